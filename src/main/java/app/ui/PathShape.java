/*
 * Immutable description of one shape-path item: its name, its position among the sibling shapes,
 * its animated outline and its hidden flag.
 */
package app.ui;

/**
 * A path item: its name, index among the shapes, animated outline and hidden flag.
 */
public class PathShape {
    public final String name;
    public final int index;
    public final PathAnimation shapePath;
    public final boolean hidden;

    public PathShape(String name, int index, PathAnimation shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }
}
