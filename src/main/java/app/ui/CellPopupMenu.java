/*
 * show() dims the activity's content with a full-screen overlay and inflates the menu into a popup
 * dropped below the cell. Each entry gets its own listener sharing the activity, item, overlay and
 * popup. The overlay is found by id and reused on later shows, and the report params carry the
 * clone's package and user id.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.tencent.MISS.R;

import java.util.HashMap;

/**
 * The popup menu of a home-grid cell: shortcut, icon disguise, one more copy, copy text and hide.
 * A dim overlay covers the screen while it shows; each entry and the dismiss hide it again.
 */
public class CellPopupMenu {
    public static PopupWindow show(FeedItemViewHolder holder, HomeFragment fragment, AppItem item, View cell) {
        // getActivity() returns null once the fragment is detached, so this must run while the
        // fragment is attached.
        Activity activity = fragment.getActivity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = content.findViewById(R.id.popup_overlay);
        // The overlay is created once per content view; added last, it draws above the existing
        // children.
        if (overlay == null) {
            overlay = new View(activity);
            overlay.setId(R.id.popup_overlay);
            overlay.setBackgroundResource(R.color.popup_overlay);
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.setVisibility(View.VISIBLE);

        View menu = LayoutInflater.from(activity).inflate(R.layout.popup_cell_menu, content, false);
        // The last argument makes the popup focusable, so it takes input focus while shown.
        PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(new DismissHideListener(overlay));
        HashMap<String, String> params = new HashMap<>();
        // For package a.b and user 10 the value is a.b_10, so clones of one package stay apart.
        params.put("package", item.packageName + "_" + item.userId);
        menu.findViewById(R.id.menu_shortcut).setOnClickListener(new ReportClickListener(activity, fragment, item, overlay, popup, params));
        menu.findViewById(R.id.menu_disguise).setOnClickListener(new DisguiseClickListener2(activity, item, overlay, popup, params));
        menu.findViewById(R.id.menu_share).setOnClickListener(new ShareReportClickListener(activity, fragment, item, overlay, popup, params));
        menu.findViewById(R.id.menu_copy).setOnClickListener(new CopyTextClickListener(activity, overlay, popup));
        menu.findViewById(R.id.menu_hide).setOnClickListener(v -> {
            // Dismissing first closes the menu before the cell's click handling runs.
            popup.dismiss();
            holder.handleItemClick(fragment, item);
        });
        popup.showAsDropDown(cell);
        return popup;
    }
}
