/*
 * Lets a subclass pick its grid cell by returning viewType(), which count() passes on to the
 * adapter.
 */
package app.ui;

/**
 * An entry of the home grid that a cell shows; its view type is the entry's count().
 */
public abstract class AppInfo extends AppEntry {
    public abstract int viewType();

    @Override
    public int count() {
        return viewType();
    }
}
