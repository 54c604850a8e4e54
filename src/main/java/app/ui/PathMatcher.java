/*
 * Wraps a Lottie KeyPath so key-path resolution can test each content name at a given depth and
 * build deeper paths from it. append2 and withCondition return new matchers and leave this one as
 * it was, and withCondition records the element that a fully resolved path reaches.
 */
package app.ui;

import com.airbnb.lottie.model.KeyPath;

/**
 * A key path (names, "*" and "**") matched through Lottie's KeyPath, plus the element a resolved
 * path ends at.
 */
public class PathMatcher {
    public final KeyPath keyPath;
    public QueryFilter element;

    public PathMatcher(String... keys) {
        this(new KeyPath(keys));
    }

    public PathMatcher(KeyPath keyPath) {
        this.keyPath = keyPath;
    }

    public PathMatcher append2(String key) {
        return new PathMatcher(keyPath.addKey(key));
    }

    public PathMatcher withCondition(QueryFilter element) {
        // The resolved copy shares the same KeyPath and differs only in element, so the matcher it
        // was made from stays unresolved.
        PathMatcher resolved = new PathMatcher(keyPath);
        resolved.element = element;
        return resolved;
    }

    public boolean matchesAt(String key, int depth) {
        return keyPath.matches(key, depth);
    }

    public int matchKind(String key, int depth) {
        return keyPath.incrementDepthBy(key, depth);
    }

    public boolean matchesSegment(String key, int depth) {
        return keyPath.fullyResolvesTo(key, depth);
    }

    public boolean matchesEnd(String key, int depth) {
        return keyPath.propagateToChildren(key, depth);
    }
}
