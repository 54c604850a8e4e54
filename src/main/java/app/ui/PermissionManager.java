/*
 * Answers feature and version questions for the current setting, and launches or queries plugin
 * components through RePlugin. Feature checks read an integer setting from preferences and look it
 * up first in the remote config map, which loadRemoteConfig's callback fills. They fall back to a
 * local map that is parsed on first use. Launch methods build a RePlugin intent with fixed extras
 * and start it. loadRemoteConfig and fetchPluginInfo fetch a plugin binder and hand it a callback
 * wrapped in AuthCallbackBinder, and every method that reaches a plugin calls
 * Reporter.registerBinders first.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import java.util.List;
import java.util.Map;

import strings.store.table.Columns;

public class PermissionManager implements PermissionApi {
    /**
     * Shared singleton, created on the first getInstance call. It holds a PluginManager, so the
     * overrides below run only where that type does not replace them.
     */
    public static PermissionManager instance;

    /**
     * Parsed from ConfigParser.readConfig on the first feature check and then kept; nothing here
     * resets it.
     */
    public Map<Integer, FeatureConfig> localConfig;

    /**
     * Stays null until a remote callback delivers non-empty text, so feature checks use only the
     * local map before that.
     */
    public Map<Integer, FeatureConfig> remoteConfig;

    /**
     * Double-checked locking means only the first caller or callers take the lock, and at most one
     * instance is created.
     */
    public static PermissionApi getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PluginManager();
                }
            }
        }
        return instance;
    }

    @Override // app.ui.PermissionApi
    public boolean isFirstValueEqual(Context context, String appPackageName, int uid) {
        List<Integer> userIds = ((AppScanner) AppScanner.getInstance()).listUserIds(context, appPackageName);
        // A null or empty list gives false, so an app with no user ids never matches any uid.
        return userIds != null && userIds.size() > 0 && userIds.get(0).intValue() == uid;
    }

    @Override // app.ui.PermissionApi
    public String getStringSetting() {
        return PrefUtils.getString(Columns.stringSettingKey(), "");
    }

    @Override // app.ui.PermissionApi
    public int getIntSetting() {
        // Returns 2 when the preference is unset; this number is the key into both config maps.
        return PrefUtils.getInt(Columns.intSettingKey(), 2);
    }

    @Override // app.ui.PermissionApi
    public boolean isFeatureD() {
        int intSetting = getIntSetting();
        // The remote entry wins only when it exists and its flag is not -1, and -1 means "not
        // set". Example: remote fourthFlag 1 gives false even if the local entry says 0.
        if (this.remoteConfig != null) {
            FeatureConfig kTConfig = this.remoteConfig.get(Integer.valueOf(intSetting));
            if (kTConfig != null && kTConfig.fourthFlag != -1) {
                if (kTConfig.fourthFlag != 0) {
                    return false;
                }
                return true;
            }
        }
        // The local map is loaded lazily here, so the first call that misses remotely pays for
        // reading and parsing the config.
        if (this.localConfig == null) {
            this.localConfig = ConfigParser.parse(ConfigParser.readConfig(FenshenApplication.d));
        }
        FeatureConfig localEntry = this.localConfig.get(Integer.valueOf(intSetting));
        // With no usable remote entry, a missing local entry or a flag of -1 counts as disabled.
        // Only a flag of exactly 0 returns true.
        if (localEntry == null || localEntry.fourthFlag == -1) {
            return false;
        }
        if (localEntry.fourthFlag != 0) {
            return false;
        }
        return true;
    }

    /**
     * Same lookup order as isFeatureD, using thirdFlag. Example: remote entry absent, local
     * thirdFlag 0, so the result is true.
     */
    @Override // app.ui.PermissionApi
    public boolean isFeatureC() {
        int intSetting = getIntSetting();
        if (this.remoteConfig != null) {
            FeatureConfig kTConfig = this.remoteConfig.get(Integer.valueOf(intSetting));
            if (kTConfig != null && kTConfig.thirdFlag != -1) {
                if (kTConfig.thirdFlag != 0) {
                    return false;
                }
                return true;
            }
        }
        if (this.localConfig == null) {
            this.localConfig = ConfigParser.parse(ConfigParser.readConfig(FenshenApplication.d));
        }
        FeatureConfig localEntry = this.localConfig.get(Integer.valueOf(intSetting));
        if (localEntry == null || localEntry.thirdFlag == -1) {
            return false;
        }
        if (localEntry.thirdFlag != 0) {
            return false;
        }
        return true;
    }

    /**
     * Same lookup order as isFeatureD, using secondFlag.
     */
    @Override // app.ui.PermissionApi
    public boolean isFeatureB() {
        int intSetting = getIntSetting();
        if (this.remoteConfig != null) {
            FeatureConfig kTConfig = this.remoteConfig.get(Integer.valueOf(intSetting));
            if (kTConfig != null && kTConfig.secondFlag != -1) {
                if (kTConfig.secondFlag != 0) {
                    return false;
                }
                return true;
            }
        }
        if (this.localConfig == null) {
            this.localConfig = ConfigParser.parse(ConfigParser.readConfig(FenshenApplication.d));
        }
        FeatureConfig localEntry = this.localConfig.get(Integer.valueOf(intSetting));
        if (localEntry == null || localEntry.secondFlag == -1) {
            return false;
        }
        if (localEntry.secondFlag != 0) {
            return false;
        }
        return true;
    }

    /**
     * Same lookup order as isFeatureD, using firstFlag.
     */
    @Override // app.ui.PermissionApi
    public boolean isFeatureA() {
        int intSetting = getIntSetting();
        if (this.remoteConfig != null) {
            FeatureConfig kTConfig = this.remoteConfig.get(Integer.valueOf(intSetting));
            if (kTConfig != null && kTConfig.firstFlag != -1) {
                if (kTConfig.firstFlag != 0) {
                    return false;
                }
                return true;
            }
        }
        if (this.localConfig == null) {
            this.localConfig = ConfigParser.parse(ConfigParser.readConfig(FenshenApplication.d));
        }
        FeatureConfig localEntry = this.localConfig.get(Integer.valueOf(intSetting));
        if (localEntry == null || localEntry.firstFlag == -1) {
            return false;
        }
        if (localEntry.firstFlag != 0) {
            return false;
        }
        return true;
    }

    @Override // app.ui.PermissionApi
    public boolean isVersionAtLeastFour() {
        // An unset value reads as 2, so this is false until something stores 4 or more.
        return PrefUtils.getInt(Columns.minVersionKey(), 2) >= 4;
    }

    @Override // app.ui.PermissionApi
    public boolean isVersionThree() {
        // True only for a stored value of exactly 3; the default of 2 gives false.
        return PrefUtils.getInt(Columns.exactVersionKey(), 2) == 3;
    }

    @Override // app.ui.PermissionApi
    public void loadRemoteConfig() {
        // This callback is the only writer of remoteConfig in the code shown.
        PermissionCallback configCallback = new PermissionCallback() {
            @Override // app.ui.PermissionCallback
            public void onSuccess(String str) {
                // Empty or null text leaves any earlier remote map in place instead of clearing
                // it.
                if (!TextUtils.isEmpty(str)) {
                    PermissionManager.this.remoteConfig = ConfigParser.parse(str);
                }
            }

            // Errors are ignored, so the feature checks keep using the previous remote map or the
            // local fallback.
            @Override // app.ui.PermissionCallback
            public void onError(int i) {
            }
        };
        // Runs before the binder fetch, as in every other method here that reaches a plugin.
        Reporter.registerBinders();
        try {
            ((BinderStub.Stub.Proxy) BinderStub.Stub.asInterface(RePlugin.fetchBinder(Columns.configPluginName(), Columns.configBinderName()))).registerCallback(new AuthCallbackBinder(configCallback));
        } catch (Exception e) {
            // Any failure fetching or casting the binder is only logged; remoteConfig is left as
            // it was.
            Log.e(Columns.configLogTag(), Columns.configErrorMessage());
        }
    }

    @Override // app.ui.PermissionApi
    public List<String> getPluginNames(Context context) {
        return ((AppScanner) AppScanner.getInstance()).listPackageNames(context);
    }

    @Override // app.ui.PermissionApi
    public void startPlugin(Activity activity, String str) {
        Reporter.registerBinders();
        Intent createIntent = RePlugin.createIntent(Columns.startPluginName(), Columns.startActivityName());
        // Both boolean extras are always false; the caller's string travels as the only variable
        // extra.
        createIntent.putExtra(Columns.startFirstFlagKey(), false);
        createIntent.putExtra(Columns.startSecondFlagKey(), false);
        createIntent.putExtra(Columns.startArgumentKey(), str);
        RePlugin.startActivity(activity, createIntent);
    }

    @Override // app.ui.PermissionApi
    public void startPluginForResult(Activity activity, String str, int i) {
        Reporter.registerBinders();
        Intent createIntent = RePlugin.createIntent(Columns.resultPluginName(), Columns.resultActivityName());
        createIntent.putExtra(Columns.resultFirstFlagKey(), false);
        createIntent.putExtra(Columns.resultSecondFlagKey(), false);
        createIntent.putExtra(Columns.resultArgumentKey(), str);
        // The caller's request code i goes to RePlugin so the result comes back to that activity.
        RePlugin.startActivityForResult(activity, createIntent, i);
    }

    @Override // app.ui.PermissionApi
    public void startPluginWithInfo(Activity activity) {
        Reporter.registerBinders();
        Intent createIntent = RePlugin.createIntent(Columns.infoPluginName(), Columns.infoActivityName());
        // Name, id and path come from PluginInfoProvider2 and are put in as they are, nulls
        // included.
        String pluginName = PluginInfoProvider2.getInstance().getPluginName();
        createIntent.putExtra(Columns.infoNameKey(), pluginName);
        String pluginId = PluginInfoProvider2.getInstance().getPluginId();
        createIntent.putExtra(Columns.infoIdKey(), pluginId);
        String pluginPath = PluginInfoProvider2.getInstance().getPluginPath();
        createIntent.putExtra(Columns.infoPathKey(), pluginPath);
        RePlugin.startActivity(activity, createIntent);
    }

    @Override // app.ui.PermissionApi
    public void startPluginWithInfoForResult(Activity activity, int i) {
        Reporter.registerBinders();
        Intent createIntent = RePlugin.createIntent(Columns.infoResultPluginName(), Columns.infoResultActivityName());
        // Same extras as startPluginWithInfo, but with separate keys, and the launch is started
        // for a result with request code i.
        String pluginName = PluginInfoProvider2.getInstance().getPluginName();
        createIntent.putExtra(Columns.infoResultNameKey(), pluginName);
        String pluginId = PluginInfoProvider2.getInstance().getPluginId();
        createIntent.putExtra(Columns.infoResultIdKey(), pluginId);
        String pluginPath = PluginInfoProvider2.getInstance().getPluginPath();
        createIntent.putExtra(Columns.infoResultPathKey(), pluginPath);
        RePlugin.startActivityForResult(activity, createIntent, i);
    }

    @Override // app.ui.PermissionApi
    public void fetchPluginInfo(PermissionCallback callback) {
        String str = "";
        Reporter.registerBinders();
        try {
            BinderStub binderStub = BinderStub.Stub.asInterface(RePlugin.fetchBinder(Columns.fetchPluginName(), Columns.fetchBinderName()));
            // Null provider values become the empty string here, unlike the launch methods, which
            // pass them through.
            String pluginName = PluginInfoProvider2.getInstance().getPluginName() != null ? PluginInfoProvider2.getInstance().getPluginName() : str;
            String pluginId = PluginInfoProvider2.getInstance().getPluginId() != null ? PluginInfoProvider2.getInstance().getPluginId() : str;
            // The path reuses str, so it stays "" when the provider has no path.
            if (PluginInfoProvider2.getInstance().getPluginPath() != null) {
                str = PluginInfoProvider2.getInstance().getPluginPath();
            }
            ((BinderStub.Stub.Proxy) binderStub).report(pluginName, pluginId, str, new AuthCallbackBinder(callback));
        } catch (Exception e) {
            Log.e(Columns.fetchLogTag(), Columns.fetchErrorMessage());
            if (callback != null) {
                // The callback is told of a failure with code -123 only when it is not null; the
                // remote side is never reached in this case.
                callback.onError(-123);
            }
        }
    }

    @Override // app.ui.PermissionApi
    public void reportStatus() {
        // Forwards fixed arguments to Reporter.logEvent and returns nothing.
        Reporter.logEvent(2, "", -1);
    }
}
