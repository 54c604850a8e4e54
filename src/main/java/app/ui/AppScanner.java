/*
 * Answers questions about the container's clones by walking the list that the plugin manager
 * returns on every call, so nothing is cached between calls. Ids and names come back in that
 * list's order. getAppInfo turns one package and user id into an AppItem with a readable label.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.qihoo.msdocker.MSDocker;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the clones that the container holds: by package, in the order they were made.
 */
public class AppScanner {
    public static final AppScanner INSTANCE = new AppScanner();

    public static AppScanner getInstance() {
        return INSTANCE;
    }

    /** The user ids of the package's clones, first clone first. */
    public List<Integer> listUserIds(Context context, String packageName) {
        List<Integer> userIds = new ArrayList<>();
        for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
            // A package cloned for several users yields one id per clone, in list order.
            if (clone.packageName.equals(packageName)) {
                userIds.add(clone.userId);
            }
        }
        return userIds;
    }

    /** The packages that have clones, each once. */
    public List<String> listPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
            // The linear contains check keeps a package's first appearance and drops its later
            // clones.
            if (!names.contains(clone.packageName)) {
                names.add(clone.packageName);
            }
        }
        return names;
    }

    /** The clone of a package for a user id as a home-grid item, or null when the container has none. */
    public AppItem getAppInfo(Context context, String packageName, int userId) {
        MSDocker docker = MSDocker.pluginManager();
        if (docker.find(packageName, userId) == null) {
            return null;
        }
        String label = packageName;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            // The label comes from the host's package manager; when that manager does not know the
            // package, the empty catch below leaves the package name as the label.
            label = pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        // No icon is loaded here, so the item starts with a null icon.
        return new AppItem(packageName, label, userId, null, docker.getInstallType(packageName, userId));
    }
}
