/*
 * Every path ends in finish(), so this screen never stays on top. When no installed clone matches,
 * nothing opens and launched stays false. userIdOf supplies the filter that the loop over the
 * installed clones applies.
 */
package com.tencent.MISS.ui.bridge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.msdocker.Constants;
import com.qihoo.msdocker.MSDocker;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import app.ui.IconNameUtils;
import secured.text.lookup.LookupStrings;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Opened by shortcuts and by the re-open hook: opens the clone that Constants.EXTRA_TARGET_COM
 * names, as "package" through its launch screen, or as a flattened component "package/class"
 * through the container, then finishes. The clone is the one of the user id that the caller wrote,
 * else the first clone of the package.
 */
public class JumpBridge extends Activity {
    public boolean launched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(Constants.EXTRA_TARGET_COM);
        if (target != null) {
            ComponentName component = ComponentName.unflattenFromString(target);
            // unflattenFromString returns null when the target holds no slash. A bare package then
            // keeps the whole target as its name and leaves activity null, which picks the
            // launch-screen path.
            String packageName = component != null ? component.getPackageName() : target;
            String activity = component != null ? component.getClassName() : null;
            int userId = userIdOf(getIntent());
            for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
                // A user id below zero matches every clone of the package, so the first clone the
                // container lists wins. The break stops the search at the first match either way.
                if (clone.packageName.equals(packageName) && (userId < 0 || clone.userId == userId)) {
                    if (activity == null) {
                        startActivityForResult(PluginAppLaunchActivity.intentFor(this, packageName, clone.userId, null, null), 1);
                        launched = true;
                    } else {
                        launched = MSDocker.pluginManager().launch(packageName, activity, clone.userId);
                    }
                    break;
                }
            }
        }
        finish();
    }

    /**
     * The user id at the end of the shortcut's id (IconNameUtils.buildKey) or of the re-open hook's
     * extra (package, separator, user id); -1 when neither is there.
     */
    static int userIdOf(Intent intent) {
        String key = intent.getStringExtra(LookupStrings.shortcutIdExtra());
        String separator = IconNameUtils.KEY_SEPARATOR;
        if (key == null) {
            key = intent.getStringExtra(יˉˎˊʿᴵʽʼᵎ.PlRIZˎᵢﹶﾞʼʾfoomn());
            separator = יˉˎˊʿᴵʽʼᵎ.LebgAᐧיᵎᴵʾﹳʾʿᴵˈﹳˑﹶˎˈᵢﹶʻʿˈˊʾᵎʽˆﹶyNiAU();
        }
        // The last separator is taken, so a key ending in the separator followed by 12 yields 12.
        // A missing key, or a key without the separator, gives -1.
        int at = key == null ? -1 : key.lastIndexOf(separator);
        try {
            return at < 0 ? -1 : Integer.parseInt(key.substring(at + separator.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
