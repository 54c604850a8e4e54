/*
 * Holds global debug flags; both start off and only enabled can be changed at run time.
 */
package app.ui;

/** Debug switches of the app's own code; a release build keeps them off. */
public class DebugFlags {
    public static boolean enabled = false;
    public static final boolean debugEnabled = false;
}
