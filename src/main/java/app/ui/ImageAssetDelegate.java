/*
 * Icon provider that draws a launch icon bitmap from a fixed package name, title and size, taking
 * only the icon size from each request.
 */
package app.ui;

import android.graphics.Bitmap;

import com.tencent.MISS.ui.splash.PluginAppLaunchBaseActivity;

public class ImageAssetDelegate implements IconProvider {
    public final String                        packageName;
    public final PluginAppLaunchBaseActivity   activity;
    public final String                        title;
    public final int                           size;

    public ImageAssetDelegate(PluginAppLaunchBaseActivity activity, String packageName, String title, int size) {
        this.activity = activity;
        this.packageName = packageName;
        this.title = title;
        this.size = size;
    }

    @Override
    public Bitmap createIcon(IconRequest iconRequest) {
        // A null request yields no bitmap instead of an exception.
        if (iconRequest != null) {
            return LaunchIconFactory.createBitmap(this.activity, this.packageName, this.title, iconRequest.iconSize, this.size);
        }
        return null;
    }
}
