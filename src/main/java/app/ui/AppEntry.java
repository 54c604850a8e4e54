/*
 * Declares a single abstract count() method that subclasses implement.
 */
package app.ui;

public abstract class AppEntry {
    public abstract int count();
}
