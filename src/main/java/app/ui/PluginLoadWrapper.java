/*
 * Decorates an AdCallback: it remembers whether the splash produced a view, and on a failed result
 * with no view it has PluginLoader.loadFallback show the video with the original callback instead
 * of passing the failure on.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Wraps the launch screen's ad callback while the splash loads, so the video takes over when the
 * splash ends without showing.
 */
public class PluginLoadWrapper implements AdCallback {
    public final PluginLoader loader;
    public final AdCallback callback;
    public boolean shown;

    public PluginLoadWrapper(PluginLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdViewReady(View view) {
        // A null view counts as not shown, so a later failure still falls back to the video.
        shown = view != null;
        callback.onAdViewReady(view);
    }

    @Override
    public void onResult(int code, Bundle extras) {
        // Negative codes are failures; a failure that comes after a view was shown is passed on
        // unchanged.
        if (code < 0 && !shown) {
            loader.loadFallback(callback);
        } else {
            callback.onResult(code, extras);
        }
    }
}
