package app.ui;

/**
 * Runs the plugin info request when the provider reports it is due,
 * then loads the remote config if the manager allows it.
 */
public class PluginUpdateChecker {
    public static long lastCheckTime;

    public static void checkForUpdates() {
        if (!PluginInfoProvider2.getInstance().isDue()) {
            return;
        }
        // Marked checked before the request starts, so a failed request is not retried until the
        // provider reports due again.
        PluginInfoProvider2.getInstance().markChecked();
        ((PluginManager) PluginManager.getInstance()).fetchPluginInfo(new PermissionCallback() {
                @Override
                public void onSuccess(String data) {
                    // The returned data is not read. The remote config loads only when the
                    // manager's version check passes.
                    if (((PluginManager) PluginManager.getInstance()).isVersionAtLeastFour()) {
                        ((PluginManager) PluginManager.getInstance()).loadRemoteConfig();
                    }
                }

                @Override
                public void onError(int code) {
                }
            });
    }
}
