/*
 * Applies a shape's trim paths to its path one after another, in reverse list order.
 */
package app.ui;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that apply to one shape, applied one after another to its path.
 */
public class DrawItemList {
    /**
     * Trims in the order they were added; applyAll walks them from last to first.
     */
    public final List<AnimationContent> items = new ArrayList<>();

    public void applyAll(Path path) {
        // Runs from the last item back to the first, so the last trim added is applied first.
        for (int i = items.size() - 1; i >= 0; i--) {
            AnimationContent trim = items.get(i);
            // Start and end are percentages and the offset is degrees, so 50 becomes 0.5 and an
            // offset of 90 becomes 0.25.
            Utils.applyTrimPathIfNeeded(path, trim.startAnimation.getValue() / 100f,
                    trim.endAnimation.getValue() / 100f, trim.offsetAnimation.getValue() / 360f);
        }
    }
}
