/*
 * Contract for a feature and plugin service: setting getters, feature and version flags,
 * remote-config loading, and calls that list the plugins and start their screens, with or without
 * a request code for a result. fetchPluginInfo gives its answer through a PermissionCallback, not
 * a return value.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Feature flags, member levels and the pay plugin's screens, as PermissionManager gives them.
 */
public interface PermissionApi {
    boolean isFirstValueEqual(Context context, String appPackageName, int uid);

    String getStringSetting();

    int getIntSetting();

    boolean isFeatureD();

    boolean isFeatureC();

    boolean isFeatureB();

    boolean isFeatureA();

    boolean isVersionAtLeastFour();

    boolean isVersionThree();

    void loadRemoteConfig();

    List<String> getPluginNames(Context context);

    void startPlugin(Activity activity, String str);

    void startPluginForResult(Activity activity, String str, int i);

    void startPluginWithInfo(Activity activity);

    void startPluginWithInfoForResult(Activity activity, int i);

    void fetchPluginInfo(PermissionCallback callback);

    void reportStatus();
}
