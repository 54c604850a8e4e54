/*
 * An immutable pair of the home fragment and its activity, fixed in the constructor.
 */
package app.ui;

import android.app.Activity;

/**
 * The home page and its activity, for the banner to show in.
 */
public class BannerCallback {
    public final HomeFragment fragment;
    public final Activity activity;

    public BannerCallback(HomeFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
