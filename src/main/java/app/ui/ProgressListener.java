/*
 * Callbacks for one update run: progress percentages, failure, success, and each updated package.
 */
package app.ui;

import com.qihoo360.v5.UpdatePackageInfo;

/** Hears an update run of UpgradeManager for one type or key. */
public interface ProgressListener {
    void onProgress(int percent);

    void onFailure();

    void onSuccess();

    void onPackageUpdated(UpdatePackageInfo info);
}
