/*
 * Declares the ad operations callers use: preparing and loading, ready checks before showing each
 * kind of ad, showing calls that take callbacks, and three lifecycle hooks.
 */
package app.ui;

/** The app's ads: splash, full-screen video and interstitial, and their refresh loop. */
public interface AdController {
    boolean prepare();

    boolean requestLoad();

    void startRefreshLoop();

    boolean isFullScreenReady();

    boolean isVideoReady();

    boolean isInterstitialReady();

    void showCached(AdCallback listener);

    void showFullScreenVideo(AdCallback callback);

    void showInterstitial();

    void onResume();

    void onPause();

    void onDestroy();
}
