/*
 * Static checks of which process this is: its name from the platform, and whether the container
 * reports a current plugin package.
 */
package app.ui;

import android.app.Application;

import com.qihoo.msdocker.MSDocker;

/** Which process this is. */
public class ProcessInfo {
    public static String getProcessName() {
        return Application.getProcessName();
    }

    /** True in a process that runs a clone: the container has a current plugin package. */
    public static boolean isPluginProcess() {
        return MSDocker.getCurrentPluginPackageName() != null;
    }
}
