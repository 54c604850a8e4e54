/*
 * Splash listener that passes the manager, as a ZtLoader, and the manager's listener on to
 * SplashAdListener, then stores the splash view on owner.
 */
package app.ui;

import android.os.Bundle;

import com.qihoo.news.zt.sdk.ZtAdSplashView;

/** The splash listener of one prepare: SplashAdListener for the manager's splash view. */
public class SplashLoadCallback extends SplashAdListener {
    public SplashLoadCallback(FullScreenAdManager manager, int type, int slot, Bundle bundle, boolean[] loadFlags, ZtAdSplashView view) {
        // manager must also be a ZtLoader, or the cast throws ClassCastException.
        super((ZtLoader) manager, type, slot, manager.listener, bundle, loadFlags);
        owner.splashView = view;
    }
}
