/*
 * createShortcut turns a target into a launcher broadcast. It takes a bitmap from the given icon
 * or from the installed app's icon, and it wraps a JumpBridge launch intent that carries the
 * target and the shortcut id. It then sends the install action with the name and icon. Both guide
 * hooks are no-ops here, and hasShortcut always answers false.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.qihoo.msdocker.Constants;
import com.tencent.MISS.ui.bridge.JumpBridge;

import secured.text.lookup.LookupStrings;

/**
 * Puts a shortcut to a clone on the home screen through the launcher's install broadcast, for
 * launchers before Android 8; subclasses use ShortcutManager or guide the user first.
 */
public class ShortcutBase implements ShortcutCallback {
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    public final Context context;

    public ShortcutBase(Context context) {
        this.context = context;
    }

    public void createShortcut(String target, String name, Drawable icon, int type, boolean fromGuide, String id) {
        // If no icon is given and the package is not installed, the bitmap is null and the
        // broadcast still goes out.
        Bitmap bitmap = icon != null ? ActivityStyler.toBitmap(icon) : getAppIcon(context, target);
        // The shortcut opens JumpBridge, which receives the target and id as extras, rather than
        // opening the target app itself.
        Intent launch = new Intent(context, JumpBridge.class);
        launch.setAction(Intent.ACTION_MAIN);
        launch.putExtra(Constants.EXTRA_TARGET_COM, target);
        launch.putExtra(LookupStrings.shortcutIdExtra(), id);
        Intent install = new Intent(ACTION_INSTALL_SHORTCUT);
        install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        install.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        install.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
        context.sendBroadcast(install);
    }

    /** Launchers before Android 8 cannot be asked; a shortcut counts as absent. */
    public boolean hasShortcut(String id) {
        return false;
    }

    /** Called once the user went through the settings guide; the base has nothing to add. */
    public void confirmShortcut(boolean fromGuide) {
    }

    /** Called once the user confirmed the launcher's guide; the base has nothing to add. */
    public void onGuideConfirmed(boolean fromGuide) {
    }

    /** The icon of an installed package ("package" or "package/class"), or null. */
    public static Bitmap getAppIcon(Context context, String target) {
        // target must not be null; "com.x.y/com.x.y.Main" gives "com.x.y", and a name with no
        // slash is kept whole.
        int slash = target.indexOf('/');
        String packageName = slash < 0 ? target : target.substring(0, slash);
        try {
            return ActivityStyler.toBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
