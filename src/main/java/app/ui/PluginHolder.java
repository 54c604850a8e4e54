/*
 * Process-wide slot for the one plugin-change listener; assigning it replaces any earlier
 * listener.
 */
package app.ui;

/** Holds the callback told when the installed plugins change. */
public class PluginHolder {
    public static PluginCallback callback;
}
