/*
 * Collects its contents' animations and optional blur and dash effects, each made of float Layer
 * values. getBlurMaskFilter hands out a cached filter and rebuilds it only when the radius
 * changes.
 */
package app.ui;

import android.graphics.BlurMaskFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer that owns the contents' animations; it may carry a blur and a dash effect.
 */
public class LottieComposition {
    public static class BlurEffect {
        public final Layer blurriness;

        public BlurEffect(Layer blurriness) {
            this.blurriness = blurriness;
        }
    }

    public static class DashEffect {
        public final Layer offset;
        public final Layer gap;
        public final Layer shift;
        public final Layer startOffset;

        public DashEffect(Layer offset, Layer gap, Layer shift, Layer startOffset) {
            this.offset = offset;
            this.gap = gap;
            this.shift = shift;
            this.startOffset = startOffset;
        }
    }

    public final List<FrameAnimation<?, ?>> animations = new ArrayList<>();
    public BlurEffect blurEffect;
    public DashEffect dashEffect;
    public BlurMaskFilter blurMaskFilter;
    public float blurMaskFilterRadius;

    public void addAnimation(FrameAnimation<?, ?> animation) {
        // Null animations are ignored, so the list never holds null.
        if (animation != null) {
            animations.add(animation);
        }
    }

    public BlurEffect getBlurEffect() {
        return blurEffect;
    }

    public DashEffect getDashEffect() {
        return dashEffect;
    }

    public BlurMaskFilter getBlurMaskFilter(float radius) {
        // With radius 10, the first call builds a filter and stores 10; a second call with 10
        // returns that same object. Before any build the stored radius is 0 and the filter is
        // null, so radius 0 returns null.
        if (blurMaskFilterRadius != radius) {
            // Half of the requested radius becomes the blur radius, with the NORMAL style.
            blurMaskFilter = new BlurMaskFilter(radius / 2f, BlurMaskFilter.Blur.NORMAL);
            blurMaskFilterRadius = radius;
        }
        return blurMaskFilter;
    }
}
