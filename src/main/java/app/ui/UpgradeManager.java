/*
 * A process-wide singleton holding the application context, listener lists keyed by type name or
 * plugin name, the names of downloaded files, and busy flags. Each startUpgrade stores its
 * listener and then calls run. run raises the flag for its type, builds an UpdatePackageInfo and a
 * fresh UpdateCallback, and hands them to UpdateService: check for CHECK, update for every other
 * type. The handle and mark methods take the per-run arrays and lists as arguments, so each run's
 * totals and awaited names stay out of the manager's own fields.
 */
package app.ui;

import android.content.Context;

import com.qihoo.antivirus.update.UpdateFileInfo;
import com.qihoo.antivirus.update.UpdateService;
import com.qihoo360.v5.UpdatePackageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs update checks and updates through the update service, one UpdateCallback per run, and
 * keeps the listeners of each type (or plugin name) and the busy flags.
 */
public class UpgradeManager {
    public enum UpdateType { CHECK, UPGRADE, DOWNLOAD, STANDARD, DATA, KEYED }

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    static UpgradeManager instance;

    public final Context context;
    public final Map<String, List<ProgressListener>> listeners = new HashMap<>();
    public final List<String> downloadedFiles = new ArrayList<>();
    /**
     * isUpdating is true while any of the three updating flags is set. run clears checking itself,
     * while the others are cleared only through their setters.
     */
    boolean checking, started, downloadUpdating, standardUpdating, dataUpdating;

    UpgradeManager(Context context) {
        this.context = context;
    }

    public static synchronized UpgradeManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the first caller's activity is not held for the
            // life of the process.
            instance = new UpgradeManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isChecking() {
        return checking;
    }

    public boolean isUpdating() {
        return downloadUpdating || standardUpdating || dataUpdating;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setDownloadUpdating(boolean updating) {
        downloadUpdating = updating;
    }

    public void setStandardUpdating(boolean updating) {
        standardUpdating = updating;
    }

    public void setDataUpdating(boolean updating) {
        dataUpdating = updating;
    }

    public void addCallback(String key, ProgressListener listener) {
        // Locking the map keeps two first callers for one key from each creating a list and losing
        // one. A listener added twice is stored twice.
        synchronized (listeners) {
            List<ProgressListener> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            list.add(listener);
        }
    }

    public void startUpgrade(boolean force, UpdateType type, ProgressListener listener) {
        if (listener != null) {
            // The key is the enum's name, so DOWNLOAD listeners are stored under "DOWNLOAD".
            addCallback(String.valueOf(type), listener);
        }
        run(type, null);
    }

    /** Fetches the one file named after the plugin. */
    public void startUpgrade(boolean force, String pluginName, ProgressListener listener) {
        if (listener != null) {
            addCallback(pluginName, listener);
        }
        // Plugin runs always use KEYED, so no busy flag is raised. The plugin name goes into both
        // the package info and the update call.
        run(UpdateType.KEYED, pluginName);
    }

    void run(UpdateType type, String typeKey) {
        // |= only ever raises a flag. A DOWNLOAD run sets downloadUpdating and leaves flags raised
        // by other runs as they are.
        checking |= type == UpdateType.CHECK;
        downloadUpdating |= type == UpdateType.DOWNLOAD;
        standardUpdating |= type == UpdateType.STANDARD;
        dataUpdating |= type == UpdateType.DATA;
        // Every type-based run passes a null typeKey, so its package info names the app's own
        // package.
        UpdatePackageInfo packageInfo = new UpdatePackageInfo(typeKey != null ? typeKey : context.getPackageName());
        // Each run gets new lists and one-element arrays, so counts and names from earlier runs
        // never carry over. The arrays act as mutable counters passed by reference, as
        // handleFileUpdate does with totalSizes.
        UpdateCallback callback = new UpdateCallback(this, new ArrayList(), new long[1], packageInfo, type, typeKey, new ArrayList(), new int[1], new ArrayList());
        try {
            if (type == UpdateType.CHECK) {
                UpdateService.check(callback);
            } else {
                // All non-CHECK types reach the same update call. Only KEYED runs give it a
                // non-null typeKey.
                UpdateService.update(context, typeKey, callback);
            }
        } finally {
            // In finally, so checking returns to false whether check returns or throws.
            checking &= type != UpdateType.CHECK;
        }
    }

    /** Sizes the run by the files announced and notes their names as awaited. */
    public void handleFileUpdate(long[] totalSizes, UpdatePackageInfo packageInfo, List<UpdateFileInfo> list, UpdateType type, String typeKey, List files, String desc) {
        // The total restarts at zero, so a second call replaces it rather than adding to it. For
        // example, files of sizes 300 and 200 give 500 and add both names. A null list leaves 0
        // and the names unchanged.
        totalSizes[0] = 0;
        if (list == null) {
            return;
        }
        for (UpdateFileInfo info : list) {
            totalSizes[0] += info.size;
            files.add(info.name);
        }
    }

    public void handleDownloadedFiles(List<String> names) {
        // Appends without dropping duplicates, and nothing here clears the list.
        downloadedFiles.addAll(names);
    }

    /** The data file arrived: it is no longer awaited. */
    public void markDataFileUpdated(List files, String fileName, UpdateType type) {
        // Only the last path segment is compared: "/data/x/rules.dat" removes "rules.dat". Only
        // the first equal entry is removed, and a name not in the list changes nothing.
        files.remove(new File(fileName).getName());
    }
}
