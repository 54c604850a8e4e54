/*
 * Dialog that holds the installer it was given and formats the installer item's url into
 * share_clone_title for its title.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tencent.MISS.R;

/**
 * Offers one more copy of a clone; confirm dismisses and runs the installer, cancel only
 * dismisses.
 */
public class ShareDialog extends Dialog {
    public final PluginInstaller installer;

    public ShareDialog(Activity activity, PluginInstaller installer) {
        super(activity);
        this.installer = installer;
        setContentView(R.layout.dialog_share);
        ((TextView) findViewById(R.id.share_title)).setText(activity.getString(R.string.share_clone_title, installer.item.url));
        findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.share_confirm).setOnClickListener(v -> {
            // Dismissal comes first, so the dialog is gone before run starts and stays gone if run
            // throws.
            dismiss();
            installer.run();
        });
    }
}
