/*
 * Icon cache shared across the process, keyed by package name or file path. getIcon and loadIcon
 * choose the source: an empty path gives an app icon from the PackageManager, with a fallback to
 * the docker's plugin manager for plugin apps, and any other path gives a bitmap loaded from that
 * file. Icons that load are kept in concurrent maps, so later calls skip the load. Failed lookups
 * are not stored and are tried again on the next call. putCacheKey only writes an entry into
 * iconKeys.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.qihoo.msdocker.MSDocker;

import java.util.concurrent.ConcurrentHashMap;

import shield.text.lookup.LookupStrings;

public class IconCache {
    public static IconCache instance;

    public final ConcurrentHashMap<String, Drawable> packageIcons = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, String> iconKeys = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Drawable> fileIcons = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Drawable> bitmapIcons = new ConcurrentHashMap<>();

    /**
     * Double-checked creation: the first check returns without locking, and the second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static IconCache getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (IconCache.class) {
            if (null == instance) {
                instance = new IconCache();
            }
        }
        return instance;
    }

    public Drawable getAppIcon(Context con, String pkgName, int userId) {
        // Only icons from a found package are stored, so a package that is missing is looked up
        // again on every call.
        if (!this.packageIcons.containsKey(pkgName)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = con.getPackageManager().getPackageInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed on the device: look it up among the docker's plugin apps
                if (-1 != userId) {
                    AppItem info = AppScanner.getInstance().getAppInfo(con, pkgName, userId);
                    // The plugin manager is asked only for entries of type 2; a userId of -1,
                    // which loadIcon and getIcon always pass, skips this fallback.
                    if (info != null && info.type == 2) {
                        packageInfo = MSDocker.pluginManager().getPackageInfo(pkgName, 0, userId);
                    }
                }
            } catch (Exception e2) {
            }
            Drawable icon;
            if (packageInfo != null) {
                icon = con.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
                this.packageIcons.put(pkgName, icon);
            } else {
                // The default icon is returned but not cached.
                icon = con.getPackageManager().getDefaultActivityIcon();
            }
            return icon;
        }
        return this.packageIcons.get(pkgName);
    }

    public Drawable getFileIcon(Context con, String filePath) {
        if (!this.fileIcons.containsKey(filePath)) {
            BitmapDrawable drawable = null;
            try {
                Bitmap bitmap = PrefUtils.loadBitmap(con, filePath);
                // A null bitmap returns null at once with nothing cached; an exception during
                // loading also leaves drawable null.
                if (bitmap == null) {
                    return null;
                }
                drawable = new BitmapDrawable(con.getResources(), bitmap);
                this.fileIcons.put(filePath, drawable);
            } catch (Exception e) {
            }
            return drawable;
        }
        return this.fileIcons.get(filePath);
    }

    public void loadIcon(ImageView view, String pkgName, String path) {
        if (view != null && view.getContext() != null) {
            Drawable drawable;
            // A null or empty path picks the app icon with userId -1, so the plugin lookup is
            // skipped.
            if (TextUtils.isEmpty(path)) {
                drawable = getAppIcon(view.getContext(), pkgName, -1);
            } else {
                drawable = getFileIcon(view.getContext(), path);
            }
            // On a null result the view keeps whatever image it already shows.
            if (drawable != null) {
                view.setImageDrawable(drawable);
            }
        }
    }

    public Drawable getIcon(Context context, String pkgName, String path) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(path)) {
            return getAppIcon(context, pkgName, -1);
        }
        return getFileIcon(context, path);
    }

    public void putCacheKey(String pkgName, int userId) {
        // The key joins the package name and the user id with a separator, so each user of the
        // same package gets its own entry.
        iconKeys.put(pkgName + LookupStrings.keySeparator() + userId, LookupStrings.cacheKeyValue());
    }
}
