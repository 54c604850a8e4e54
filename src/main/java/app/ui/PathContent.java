/*
 * Draws a filled shape for an animated vector layer. The constructor creates keyframe animations
 * for fill color and opacity, plus blur and dash animations when the layer has those effects, adds
 * them to the layer and listens to them. setContents collects the path providers that follow this
 * content, and drawLayer joins their paths under the parent matrix and paints them. Each animation
 * change calls onValueChanged, which invalidates the drawable. addValueCallback overrides a
 * property by swapping the callback on the matching animation, or by replacing the color filter or
 * blur animation.
 */
package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import appstrings.encoded.table.LookupStrings;

/**
 * Shape fill content component — renders filled shape paths on canvas.
 */
public class PathContent implements Renderable, BaseKeyframeAnimation.AnimationListener, PathContent2 {

    /** Parent layer that owns the animations */
    public final LottieComposition layer;

    /** Content name/key */
    public final String contentName;

    /**
     * Reused by every draw and bounds call, and reset each time before the provider paths are
     * appended again.
     */
    public final Path path = new Path();

    /**
     * drawLayer overwrites its color each draw, and its color filter, mask filter and dash effect
     * while those animations exist.
     */
    public final Paint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Filled by setContents without duplicate checks, so calling it twice adds the same providers
     * twice.
     */
    public final List<PathProvider> pathContents = new ArrayList<>();

    public final AnimationDrawable2 drawable;

    /** Fill color animation */
    public final BaseKeyframeAnimation<Integer, Integer> fillColorAnimation;

    /** Opacity animation */
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

    /** Color filter animation */
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    /** Blur radius animation */
    public BaseKeyframeAnimation<Float, Float> blurAnimation;

    /** Last applied blur radius */
    public float lastBlurRadius;

    /** Optional effect animations applied to the paint */
    public DashPatternAnimation dashAnimation;

    /** Whether drawing is skipped */
    public final boolean hidden;

    /**
     * Blur and dash are set up before the early return, so a fill that lacks a start or end point
     * still gets them, but its color and opacity animations stay null and drawLayer draws nothing.
     */
    public PathContent(AnimationDrawable2 drawable, LottieComposition layer, ShapeFillContent fillInfo) {
        this.layer = layer;
        this.contentName = fillInfo.name;
        // The fill's reversed flag is used as hidden, which makes drawLayer return without
        // painting.
        this.hidden = fillInfo.reversed;
        this.drawable = drawable;

        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().blurriness.createAnimation();
            // Listening makes each blur change call onValueChanged and redraw.
            blurAnimation.listeners.add(this);
            layer.addAnimation(blurAnimation);
        }

        if (layer.getDashEffect() != null) {
            dashAnimation = new DashPatternAnimation(this, layer, layer.getDashEffect());
        }

        // Fill color comes from startPoint and opacity from endPoint; if either is missing, both
        // animations are left null.
        if (fillInfo.startPoint == null || fillInfo.endPoint == null) {
            fillColorAnimation = null;
            opacityAnimation = null;
            return;
        }

        // The fill type is applied only when both animations are created.
        path.setFillType(fillInfo.fillType);

        fillColorAnimation = fillInfo.startPoint.createAnimation();
        fillColorAnimation.listeners.add(this);
        layer.addAnimation(fillColorAnimation);

        opacityAnimation = fillInfo.endPoint.createAnimation();
        opacityAnimation.listeners.add(this);
        layer.addAnimation(opacityAnimation);
    }

    /** Called when keyframe animations update. */
    @Override
    public void onValueChanged() {
        // invalidateSelf asks the drawable's host to redraw it, so drawLayer then runs with the
        // new values.
        drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public void setContents(List<ContentModel> before, List<ContentModel> after) {
        // Only content listed after this one is considered, and only entries that provide a path
        // are kept; the before list is ignored.
        for (int i = 0; i < after.size(); i++) {
            ContentModel d = after.get(i);
            if (d instanceof PathProvider) {
                pathContents.add((PathProvider) d);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Returns before any paint setup or trace call when hidden or when either animation is
        // null.
        if (hidden || fillColorAnimation == null || opacityAnimation == null) return;

        // The color is taken from the current keyframe at the interpolated progress.
        final int color = ((ColorKeyframeAnimation) fillColorAnimation).getIntValue(
                ((ColorKeyframeAnimation) fillColorAnimation).getCurrentKeyframe(),
                ((ColorKeyframeAnimation) fillColorAnimation).getInterpolatedProgress()
        );
        // Alpha = (parent alpha / 255) * (opacity / 100) * 255
        float alphaComp = (parentAlpha / 255.0f) * opacityAnimation.getValue() / 100.0f;
        // With parentAlpha 255 and opacity 50, alphaComp is 1.0 * 50 / 100 = 0.5 and alpha is
        // (int) 127.5 = 127. The mask 16777215 keeps the low 24 RGB bits and the clamped alpha
        // fills the top byte, so an opacity above 100 still yields at most 255.
        int alpha = (int) (alphaComp * 255.0f);

        // Preserve RGB, replace alpha
        paint.setColor((16777215 & color) | (IntInterpolator.clamp(alpha, 0, 255) << 24));

        // Apply color filter if animated
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Apply blur if animated
        if (blurAnimation != null) {
            float r = blurAnimation.getValue();
            // A radius of 0 removes the mask filter; a new filter is requested only when the
            // radius differs from the last draw's, so an unchanged radius keeps the filter already
            // on the paint.
            if (r == 0.0f) {
                paint.setMaskFilter(null);
            } else if (r != lastBlurRadius) {
                BlurMaskFilter blurFilter = layer.getBlurMaskFilter(r);
                paint.setMaskFilter(blurFilter);
            }
            // Stored even when 0, so after a 0 radius, returning to any nonzero radius compares
            // against 0 and requests a new filter.
            lastBlurRadius = r;
        }

        // Apply extra effects if present
        if (dashAnimation != null) {
            // The dash effect is applied to the paint on every draw, not only when its values
            // change.
            dashAnimation.applyTo(paint);
        }

        // Build path from provider paths with the parent matrix
        path.reset();
        // Each provider path is transformed by parentMatrix as it is appended; with no providers
        // an empty path is drawn.
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
        TraceUtil.endSection(LookupStrings.fillDrawTraceLabel());
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean forStrokes) {
        // Builds the same combined path as drawLayer, so bounds do not depend on a prior draw.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        // For example, bounds of (10, 20, 30, 40) become (9, 19, 31, 41) after the outset below.
        path.computeBounds(outBounds, false);
        // Outset bounds by one pixel on each side
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void resolveKeyPath(PathMatcher keyPath, int depth, List<PathMatcher> keyPathList, PathMatcher currentKeyPath) {
        // Key-path matching is handed off with this content as the match target.
        IntInterpolator.matchKeyPath(keyPath, depth, keyPathList, currentKeyPath, this);
    }

    /** Handle property updates (fill color, opacity, color filter, blur and effects). */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, ValueHolder2<T> callback) {
        // Properties are compared by reference to the DrawConstants keys; any other property is
        // ignored.
        if (property == DrawConstants.COLOR) { // Fill color
            BaseKeyframeAnimation<Integer, Integer> color = fillColorAnimation;
            ValueHolder2<Integer> previous = color.valueCallback;
            if (previous != null) {
                // The old callback is detached from its animation before the new one is attached,
                // so it stops receiving updates; passing null clears the override.
                previous.setAnimation((BaseKeyframeAnimation) null);
            }
            color.valueCallback = (ValueHolder2<Integer>) (ValueHolder2<?>) callback;
        } else if (property == DrawConstants.OPACITY) { // Opacity
            BaseKeyframeAnimation<Integer, Integer> opacity = opacityAnimation;
            ValueHolder2<Integer> previous = opacity.valueCallback;
            if (previous != null) {
                previous.setAnimation((BaseKeyframeAnimation) null);
            }
            opacity.valueCallback = (ValueHolder2<Integer>) (ValueHolder2<?>) callback;
        } else if (property == DrawConstants.COLOR_FILTER) { // Color filter
            if (colorFilterAnimation != null) {
                // The previous color filter animation is removed from the layer's list so the
                // layer no longer holds it.
                layer.animations.remove(colorFilterAnimation);
            }
            // A null callback leaves no color filter animation; otherwise the callback is wrapped
            // in a new animation registered like the others.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new SimpleKeyframeAnimation(callback, null);
                colorFilterAnimation.listeners.add(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == DrawConstants.BLUR_RADIUS) { // Blur
            // If the layer supplied a blur animation, only its callback is swapped; otherwise a
            // new animation is created around the callback and registered.
            if (blurAnimation != null) {
                ValueHolder2<Float> previous = blurAnimation.valueCallback;
                if (previous != null) {
                    previous.setAnimation((BaseKeyframeAnimation) null);
                }
                blurAnimation.valueCallback = (ValueHolder2<Float>) (ValueHolder2<?>) callback;
            } else {
                blurAnimation = new SimpleKeyframeAnimation(callback, null);
                blurAnimation.listeners.add(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == DrawConstants.DASH_OFFSET) {
            // Every dash property takes effect only when the layer had a dash effect; otherwise
            // the callback is dropped.
            if (dashAnimation != null) {
                BaseKeyframeAnimation target = dashAnimation.offsetAnimation;
                ValueHolder2 previous = target.valueCallback;
                if (previous != null) {
                    previous.setAnimation((BaseKeyframeAnimation) null);
                }
                target.valueCallback = callback;
            }
        } else if (property == DrawConstants.DASH_PATTERN) {
            if (dashAnimation != null) {
                // The pattern is set through setPatternCallback instead of by directly swapping a
                // valueCallback.
                dashAnimation.setPatternCallback((ValueHolder2) callback);
            }
        } else if (property == DrawConstants.DASH_GAP) {
            if (dashAnimation != null) {
                BaseKeyframeAnimation target = dashAnimation.gapAnimation;
                ValueHolder2 previous = target.valueCallback;
                if (previous != null) {
                    previous.setAnimation((BaseKeyframeAnimation) null);
                }
                target.valueCallback = callback;
            }
        } else if (property == DrawConstants.DASH_SHIFT) {
            if (dashAnimation != null) {
                BaseKeyframeAnimation target = dashAnimation.shiftAnimation;
                ValueHolder2 previous = target.valueCallback;
                if (previous != null) {
                    previous.setAnimation((BaseKeyframeAnimation) null);
                }
                target.valueCallback = callback;
            }
        } else if (property == DrawConstants.DASH_START) {
            if (dashAnimation != null) {
                BaseKeyframeAnimation target = dashAnimation.startOffsetAnimation;
                ValueHolder2 previous = target.valueCallback;
                if (previous != null) {
                    previous.setAnimation((BaseKeyframeAnimation) null);
                }
                target.valueCallback = callback;
            }
        }
    }
}
