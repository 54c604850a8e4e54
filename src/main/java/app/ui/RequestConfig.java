/*
 * Immutable trim-path settings: all six fields are final and set only by the constructor, and
 * forId picks the Mode from a numeric id.
 */
package app.ui;

/**
 * A trim path: start, end and offset of the visible part of the paths, trimmed together or one by
 * one.
 */
public class RequestConfig {
    public enum Mode {
        SIMULTANEOUSLY,
        INDIVIDUALLY;

        public static Mode forId(int id) {
            // Only id 2 means INDIVIDUALLY; 1, 0 and any other value fall back to SIMULTANEOUSLY.
            return id == 2 ? INDIVIDUALLY : SIMULTANEOUSLY;
        }
    }

    public final String name;
    public final Mode type;
    public final Layer start;
    public final Layer end;
    public final Layer offset;
    public final boolean hidden;

    public RequestConfig(String name, Mode type, Layer start, Layer end, Layer offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
