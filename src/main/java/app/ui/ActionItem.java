/*
 * Holds the fixed data of one action entry, and reports 1 from count, where clone entries report
 * 0.
 */
package app.ui;

/**
 * An action entry at the end of the home grid (not a clone): its title, kind and icon.
 */
public class ActionItem extends AppEntry {
    public final String title;
    public final int type;
    public final int iconRes;

    public ActionItem(String title, int type, int iconRes) {
        this.title = title;
        this.type = type;
        this.iconRes = iconRes;
    }

    /** View type 1: an action row, where clones are 0. */
    @Override
    public int count() {
        return 1;
    }
}
