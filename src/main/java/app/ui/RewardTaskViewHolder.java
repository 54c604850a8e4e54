/*
 * Row holder for a reward-list item. bindItem shows the item's title and icon and keeps the item.
 * Clicking the root of a type 1 item initializes the reward SDK, shows a dialog wired to an
 * ItemActionHandler and counts a report. requestRewardTask checks for any connected network, then
 * fetches task info from the SDK. It either records that every task is finished or submits the
 * task, and it shows a toast on failure.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralemex.qreward.plugin.entity.RewardTaskInfo;
import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.R;
import com.tencent.MISS.qreward.QRewardSdk;

import java.lang.ref.WeakReference;

import shield.text.lookup.LookupStrings;

public class RewardTaskViewHolder extends RecyclerView.ViewHolder implements ItemBinder, View.OnClickListener {
    public View root;
    public TextView title;
    public ImageView icon;

    public ActionItem data;

    public RewardTaskViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.reward_root);
        icon = itemView.findViewById(R.id.reward_icon);
        title = itemView.findViewById(R.id.reward_title);
        // Only the root view is given this listener, which is why onClick compares v with root.
        root.setOnClickListener(this);
    }

    @Override
    public void bindItem(KdProvider provider, int position, AppEntry object) {
        // A provider that is non-null but not a Fragment fails this cast; a null provider passes
        // the cast and returns below.
        Fragment fragment = (Fragment) provider;
        if (fragment == null || object == null) {
            return;
        }

        new WeakReference<>(fragment);
        // object must be an ActionItem, or this cast throws.
        data = (ActionItem) object;
        title.setText(data.title);
        icon.setImageResource(data.iconRes);
    }

    @Override
    public void onClick(View v) {
        if (v == root) {
            if (null == data) {
                return;
            }

            // Items of any other type do nothing when clicked.
            if (1 == data.type) {
                // show dialog
                Activity activity = (Activity) v.getContext();

                // The SDK is initialized on each such click, before the dialog is created.
                QRewardSdk.init();
                DisguiseListItem dialog = new DisguiseListItem(activity, new ItemActionHandler(this, activity));
                dialog.show();

                ReportClient.countReport(LookupStrings.rewardClickEvent());
            }
        }
    }

    public static void requestRewardTask(Context con) {
        boolean isConnected = false;

        if (con != null) {
            try {
                // Any network in a connected state is enough. An exception, or a missing service,
                // leaves isConnected false, and the no-network toast is shown.
                ConnectivityManager conn = (ConnectivityManager) con.getApplicationContext().getSystemService(LookupStrings.connectivityService());
                if (conn != null) {
                    NetworkInfo[] info = conn.getAllNetworkInfo();
                    if (info != null) {
                        for (int i = 0; i < info.length; i++) {
                            if (info[i].isConnected()) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {}
        }

        // A null context also stops here, because isConnected can only become true inside the null
        // check, so con is non-null below.
        if (!isConnected) {
            PrefUtils.showToast(R.string.reward_no_network);
            return;
        }

        con.getApplicationContext();
        QRewardSdk.fetchTaskInfo(new QRewardSdk.Callback() {
            @Override
            public void onResult(int requestId, Object result) {
                if (result instanceof RewardTaskInfo) {
                    // Status 4 is treated as finished: the all-done toast is shown, status 4 and a
                    // count of 0 are stored, and nothing is submitted.
                    if (((RewardTaskInfo) result).getStatus().intValue() == 4) {
                        PrefUtils.showToast(R.string.reward_all_done);
                        TaskPrefs.setStatus(4);
                        TaskPrefs.setCount(0);
                        return;
                    }
                    QRewardSdk.submitTask(result);
                } else {
                    // A result of any type other than RewardTaskInfo is treated as a failure.
                    PrefUtils.showToast(R.string.reward_failed);
                }
            }

            @Override
            public void onFailure(int i) {
                // The failure code is ignored; every failure shows the same toast.
                PrefUtils.showToast(R.string.reward_failed);
            }
        });
    }
}
