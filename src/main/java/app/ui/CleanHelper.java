/*
 * Frees memory by recording when a clean starts in the preferences and then asking the container
 * to stop each clone it reports as running.
 */
package app.ui;

import android.app.Activity;

import com.qihoo.msdocker.MSDocker;

import java.util.List;

/** Frees memory by stopping the clones that run in the container. */
public class CleanHelper {
    public static final String KEY_LAST_CLEAN = "clean_memory_last_time";

    /** Notes when the clean started. */
    public static void prepareClean(Activity activity) {
        // The value is the wall-clock time in milliseconds, stored under KEY_LAST_CLEAN, so other
        // code can read when the last clean happened.
        PrefUtils.putLong(KEY_LAST_CLEAN, System.currentTimeMillis());
    }

    /** Stops every running clone; returns how many were stopped. */
    public static int clean(Activity activity) {
        MSDocker docker = MSDocker.pluginManager();
        List<MSDocker.Clone> running = docker.getRunningClones();
        for (MSDocker.Clone clone : running) {
            docker.killApplication(clone.packageName, clone.userId);
        }
        // The count is the size of the list taken before any kill, so it counts clones asked to
        // stop, not clones proven stopped.
        return running.size();
    }
}
