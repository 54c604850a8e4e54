/*
 * A click listener that passes every click to RewardTaskViewHolder.requestRewardTask, using the
 * activity it was built with.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/** The reward dialog's button: asks the reward service for a reward task. */
public class ItemActionHandler implements View.OnClickListener {
    public final RewardTaskViewHolder holder;
    public final Activity activity;

    public ItemActionHandler(RewardTaskViewHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * The clicked view plays no part; the stored activity is the only argument.
     */
    @Override
    public void onClick(View v) {
        RewardTaskViewHolder.requestRewardTask(activity);
    }
}
