/*
 * Looks the icon up through IconCache, converts it to a bitmap and scales it to a square of the
 * requested size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** The icon of the clone being launched, drawn for an image of the launch animations. */
public class LaunchIconFactory {
    /** The icon file, or the package's icon when there is none, as a square bitmap; null without one. */
    public static Bitmap createBitmap(Context context, String packageName, String iconPath, int size, int userId) {
        Drawable icon = IconCache.getInstance().getIcon(context, packageName, iconPath);
        Bitmap bitmap = icon == null ? null : ActivityStyler.toBitmap(icon);
        // A size of 0 or less returns the bitmap unscaled. Scaling uses filtering, and a 48 by 32
        // icon at size 64 becomes 64 by 64, stretched.
        return bitmap == null || size <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}
