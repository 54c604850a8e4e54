package com.tencent.MISS.ui.bridge;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;

import com.qihoo.msdocker.Constants;
import com.qihoo.msdocker.MSDocker;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

/**
 * Opened by shortcuts and by the re-open hook: opens the clone that Constants.EXTRA_TARGET_COM
 * names, as "package" through its launch screen, or as a flattened component "package/class"
 * through the container, then finishes.
 */
public class JumpBridge extends Activity {
    public boolean launched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(Constants.EXTRA_TARGET_COM);
        if (target != null) {
            ComponentName component = ComponentName.unflattenFromString(target);
            String packageName = component != null ? component.getPackageName() : target;
            String activity = component != null ? component.getClassName() : null;
            for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
                if (clone.packageName.equals(packageName)) {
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
}
