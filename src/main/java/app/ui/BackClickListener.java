/*
 * Click handler that finishes the Activity it was given; the title bar argument is not stored.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tencent.MISS.ui.commonui.CommonTitleBar;

public class BackClickListener implements View.OnClickListener {
    public final Context context;

    public BackClickListener(CommonTitleBar bar, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, or this cast throws ClassCastException when the click
        // happens.
        Activity activity = (Activity) context;
        activity.finish();
    }
}
