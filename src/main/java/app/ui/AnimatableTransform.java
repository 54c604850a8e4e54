/*
 * Holds four animation sources, any of which may be null, and creates no content from them.
 */
package app.ui;

import android.graphics.PointF;

/**
 * A group's transform item: animated position, scale, rotation and opacity, each optional. It
 * makes no content of its own.
 */
public class AnimatableTransform implements ContentFactory {
    public final KeyframeProvider<PointF, PointF> position;
    public final ShapeKeyframeAnimation2 scale;
    public final Layer rotation;
    public final IntKeyframeAnimation opacity;

    public AnimatableTransform(KeyframeProvider<PointF, PointF> position, ShapeKeyframeAnimation2 scale, Layer rotation,
                               IntKeyframeAnimation opacity) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    @Override
    public ContentModel createContent(AnimationDrawable2 animationDrawable, LottieComposition composition) {
        // This always returns null, so any code that creates contents from factories must accept
        // null for a transform.
        return null;
    }
}
