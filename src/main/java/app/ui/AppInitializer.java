/*
 * A process-wide flag, volatile so other threads see the change; initialize() sets it and nothing
 * here clears it.
 */
package app.ui;

/** Set once the launch screen has started in this process; the re-open bridge works only after that. */
public class AppInitializer {
    public static volatile boolean enabled;

    public static void initialize() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
