/*
 * All three methods are abstract, so every implementation must provide each one.
 */
package app.ui;

/** Hears one upgrade: its start, its progress in percent and its result. */
public interface UpgradeCallback {
    void onStart();

    void onProgress(int progress);

    void onResult(boolean result);
}
