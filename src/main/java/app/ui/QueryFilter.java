/*
 * Key-path contract: resolveKeyPath adds matching paths to the accumulator, and addValueCallback
 * attaches callbacks to properties.
 */
package app.ui;

import java.util.List;

/**
 * An element a key path can reach, and which takes value callbacks for its properties.
 */
public interface QueryFilter {
    void resolveKeyPath(PathMatcher keyPath, int depth, List<PathMatcher> accumulator, PathMatcher currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueHolder2<T> callback);
}
