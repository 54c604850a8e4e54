/*
 * A single-method contract a list row implements to fill itself from the entry at a position,
 * given the owning page.
 */
package app.ui;

/** A row that shows one entry of a page's list. */
public interface ItemBinder {
    void bindItem(KdProvider provider, int position, AppEntry object);
}
