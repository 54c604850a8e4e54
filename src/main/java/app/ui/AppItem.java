/*
 * Builds the grid model of one clone on top of DisguiseItem. It passes the package name and user
 * id to the parent constructor and keeps its own copies of the label, user id, icon and install
 * type.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A clone in the home grid: a package cloned for a user id. Its name and width are the package and
 * the user id, the keys of its "new" mark in IconCache; url is the label that the cell shows.
 */
public class AppItem extends DisguiseItem {
    public String label;
    public int userId;
    /** The last install status the container reported, 0 once the clone was opened. */
    public int state;
    /** How the container installed it (MSDocker's install type). */
    public int type;

    public AppItem(String packageName, String label, int userId, Drawable icon, int type) {
        super(packageName, userId, 0, 0, 0, null, null, label, packageName, null, null, null, true);
        this.label = label;
        this.userId = userId;
        this.icon = icon;
        this.type = type;
    }
}
