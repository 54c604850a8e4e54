/*
 * Immutable holder for two background values and two layer values, all set once in the
 * constructor.
 */
package app.ui;

public class PathPair {

    public final Background startX;

    public final Background startY;
    public final Layer startHandle;
    public final Layer endHandle;

    public PathPair(Background startX, Background startY, Layer startHandle, Layer endHandle) {
        this.startX = startX;
        this.startY = startY;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }
}
