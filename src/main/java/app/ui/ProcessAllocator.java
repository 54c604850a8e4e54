/*
 * Holds the set of process names the host runs and chooses a process for a plugin activity by
 * checking names against that set. The caller path tries the activity's own process, then the
 * caller's, then this process's name. setup must supply the set first: the default set is empty,
 * so every pick then gives this process.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.HashSet;

/**
 * Picks the process a plugin activity runs in: the process it asks for when the host runs a
 * process of that name, else the caller's process when the host runs that, else this process.
 */
public class ProcessAllocator {
    public int currentIndex;
    public HashSet<String> processNames = new HashSet<>();

    public void setup(int currentIndex, HashSet<String> processNames) {
        this.currentIndex = currentIndex;
        this.processNames = processNames;
    }

    public String label() {
        return Application.getProcessName();
    }

    public String pickProcess(ActivityInfo info, String plugin, String activity, Intent intent) {
        return pickProcessFrom(info, plugin, activity, intent, info.processName);
    }

    public String pickProcessFrom(ActivityInfo info, String plugin, String activity, Intent intent, String processName) {
        // Example with {"p1", "p2"}: "p1" gives "p1", while "p9" or a null name gives this
        // process's name.
        return processNames.contains(processName) ? processName : label();
    }

    public String pickProcessForCaller(ActivityInfo info, String plugin, String activity, String caller, Intent intent) {
        return pickProcessForCallerFrom(info, plugin, activity, caller, intent, info.processName);
    }

    public String pickProcessForCallerFrom(ActivityInfo info, String plugin, String activity, String caller, Intent intent, String processName) {
        // The caller's process wins only when the requested name is unknown and the caller's name
        // is known; in every other case the plain pick decides.
        if (!processNames.contains(processName) && processNames.contains(caller)) {
            return caller;
        }
        return pickProcessFrom(info, plugin, activity, intent, processName);
    }
}
