/*
 * Extends MiscUtils so its static helpers come along, and adds an int interpolate that forwards to
 * lerp, one shared mutable point, and key path matching.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * Lottie's maths helpers (lerp, clamp), the pen position shared by path building, and key path
 * matching for named contents.
 */
public class IntInterpolator extends MiscUtils {
    /**
     * A single static point that every caller reads and overwrites, so a value set by one caller
     * is reliable only until another caller writes it.
     */
    public static final PointF currentPoint = new PointF();

    public static int interpolate(int start, int end, float progress) {
        return lerp(start, end, progress);
    }

    /**
     * Adds the content to the results when the key path ends at its name.
     */
    public static void matchKeyPath(PathMatcher keyPath, int depth, List<PathMatcher> accumulator,
                                    PathMatcher currentPartialKeyPath, PathContent2 content) {
        // Only matching contents are added; the accumulator is appended to and never cleared here.
        if (keyPath.matchesSegment(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.append2(content.getName()).withCondition(content));
        }
    }
}
