/*
 * Callbacks the home page implements on top of KdProvider, for the launch task and the grid.
 */
package app.ui;

/**
 * The home page as LaunchTask and the grid see it: it takes the shortcut helper picked for the
 * device and a load listener.
 */
public interface AppListener extends KdProvider {
    void onHelperCreated(ShortcutBase helper);

    void setLoadListener(LoadListener listener);
}
