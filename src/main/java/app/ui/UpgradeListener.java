/*
 * Relays each upgrade callback to a static V5UpgradeProvider method, together with the tag given
 * at construction; the provider passed to the constructor is not kept.
 */
package app.ui;

import com.qihoo360.main.upgrade.V5UpgradeProvider;

public class UpgradeListener implements UpgradeCallback {

    public final String tag;

    public UpgradeListener(V5UpgradeProvider provider, String tag) {
        this.tag = tag;
    }

    @Override
    public void onResult(boolean success) {
        V5UpgradeProvider.notifyResult(tag, success);
    }

    @Override
    public void onStart() {
        V5UpgradeProvider.notifyDone(tag);
    }

    @Override
    public void onProgress(int total) {
        V5UpgradeProvider.notifyProgress(tag, total);
    }
}
