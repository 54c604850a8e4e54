/*
 * A single static slot; release() nulls it so the page and its activity are no longer referenced
 * from here.
 */
package app.ui;

/**
 * Holds the home page's banner callback while the page's view lives.
 */
public class BannerManager {
    public static BannerCallback callback;

    public static void setCallback(BannerCallback bannerCallback) {
        callback = bannerCallback;
    }

    public static void release() {
        callback = null;
    }
}
