/*
 * Forwards only the check's outcome to the provider, false on failure and true on success;
 * progress and package updates are ignored.
 */
package app.ui;

import com.qihoo360.main.upgrade.V5UpgradeProvider;
import com.qihoo360.v5.UpdatePackageInfo;

/** Hands the outcome of an update check to the provider: success means an update was found. */
public class CheckUpgradeCallback implements ProgressListener {
    public final V5UpgradeProvider provider;

    public CheckUpgradeCallback(V5UpgradeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onFailure() {
        provider.handleCheckResult(false);
    }

    @Override
    public void onSuccess() {
        provider.handleCheckResult(true);
    }

    @Override
    public void onPackageUpdated(UpdatePackageInfo info) {
    }
}
