/*
 * Single-method listener called when the set of installed plugins changes.
 */
package app.ui;

/** Told when the installed plugins change. */
public interface PluginCallback {
    void onChanged();
}
