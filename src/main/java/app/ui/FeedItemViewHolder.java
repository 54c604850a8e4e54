/*
 * Binds an AppItem to one list row. It sets the name, the icon, a badge shown while the item is
 * checked, and a count capped at 99. It also attaches two click listeners built from this holder,
 * the item and the fragment. handleItemClick clears the badge state and a matching icon cache key,
 * then shows a dialog whose cancel path hands the item to a HomeFragment. launchApp opens the
 * launch activity for a result.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import java.lang.ref.WeakReference;

import strings.encoded.table.LookupStrings;

/**
 * 条目 ViewHolder
 */
public class FeedItemViewHolder extends RecyclerView.ViewHolder implements ItemHandler {

    /**
     * 点击区域 View
     */
    public View clickArea;
    /**
     * 头像 ImageView
     */
    public ImageView avatarView;
    /**
     * 标题 TextView
     */
    public TextView titleText;
    /**
     * 条目容器 ViewGroup
     */
    public ViewGroup itemContainer;
    /**
     * 底部容器 ViewGroup
     */
    public ViewGroup footerContainer;
    /**
     * A weak reference, so the holder does not keep the fragment reachable. It is replaced on each
     * bind that passes the null checks.
     */
    public WeakReference<Fragment> fragmentRef;

    /**
     * 标记 View
     */
    public View badgeView;
    /**
     * 计数文本
     */
    public TextView countText;


    /**
     * 条目 ViewHolder
     */
    public FeedItemViewHolder(View itemView) {
        super(itemView);
        this.clickArea = itemView.findViewById(R.id.right_container);
        this.avatarView = itemView.findViewById(R.id.app_icon);
        this.titleText = itemView.findViewById(R.id.app_name);
        this.itemContainer = itemView.findViewById(R.id.bubble_parent);
        this.footerContainer = itemView.findViewById(R.id.comment_layout);
        this.badgeView = itemView.findViewById(R.id.message_number);
        this.countText = itemView.findViewById(R.id.msg_count);
        // The container is made visible once here, and bind never hides it.
        this.itemContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定数据
     */
    @Override
    public void bind(KdProvider provider, int position, AppInfo item) {
        // The provider must be a Fragment. Any other KdProvider throws ClassCastException here,
        // before the null check.
        Fragment fragment = (Fragment) provider;

        // Returns without touching any view or listener.
        if (fragment == null || item == null) {
            return;
        }

        fragmentRef = new WeakReference<>(fragment);

        // Items that are not an AppItem are ignored after fragmentRef has been set.
        if (item instanceof AppItem) {
            final AppItem appItem = (AppItem) item;
            // 设置名称
            titleText.setText(appItem.url);
            // 设置头像
            avatarView.setImageDrawable(appItem.icon);
            // 设置标记
            if (appItem.checked) {
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
            // 设置未读数
            int count = appItem.order;
            if (count > 0) {
                // 120 shows the fixed overflow text, 42 shows "42", and 0 or a negative count
                // hides the view.
                if (count > 99) {
                    countText.setText(LookupStrings.countOverflowText());
                } else {
                    countText.setText(String.valueOf(count));
                }
                countText.setVisibility(View.VISIBLE);
            } else {
                countText.setVisibility(View.GONE);
            }
            // Both listeners are rebuilt on every bind, so they always refer to the current item
            // and fragment.
            clickArea.setOnClickListener(new AppClickListener(this, appItem, fragment));
            // 设置点击事件
            itemContainer.setOnClickListener(new PopupClickListener(this, position, appItem));
        }
    }

    /**
     * Opens the clone through its launch screen.
     */
    public void launchApp(Fragment fragment, AppItem appItem) {
        // Request code 1 lets the fragment recognise this launch's result.
        fragment.startActivityForResult(PluginAppLaunchActivity.intentFor(fragment.getActivity(),
                appItem.packageName, appItem.userId, appItem.label, appItem.image), 1);
    }

    /**
     * 处理点击
     */
    public final void handleItemClick(Fragment fragment, final AppItem appItem) {
        Activity activity = fragment.getActivity();

        // Clicks are ignored while the host activity is detached or finishing, so no dialog opens
        // on a closing window.
        if (activity == null || activity.isFinishing()) return;

        if (appItem.checked) {
            appItem.checked = false;
            badgeView.setVisibility(View.GONE);
            // Clearing the flag means the next bind hides the badge too. The key removed is name,
            // separator and width.
            IconCache.getInstance().iconKeys.remove(appItem.name + LookupStrings.cacheKeySeparator() + appItem.width);
        }
        // Confirm does nothing. Cancel records the item as pending on a HomeFragment.
        ToastHelper.show(activity, appItem, new ConfirmDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // do nothing
            }

            @Override
            public void onCancel() {
                if (fragment != null && fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).setPendingApp(appItem);
                }
            }
        });
    }
}
