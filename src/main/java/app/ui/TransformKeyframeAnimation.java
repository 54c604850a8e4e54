/*
 * Built once from an AnimatableTransform. It creates an animation for each of position, scale,
 * rotation and opacity that the transform has, and leaves the others null. The animations are
 * registered with a composition and given a listener. getMatrix then reads their current values
 * into one reused Matrix, and applyValueCallback lets a caller override opacity or position.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

/**
 * Runs a transform's animations and turns their current values into a matrix.
 */
public class TransformKeyframeAnimation {
    /**
     * Reused by every getMatrix call, so a matrix returned earlier changes on the next call. Copy
     * it if it must be kept.
     */
    public final Matrix matrix = new Matrix();
    public final BaseKeyframeAnimation<PointF, PointF> position;
    public final BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public final BaseKeyframeAnimation<Float, Float> rotation;
    public final BaseKeyframeAnimation<Integer, Integer> opacity;

    public TransformKeyframeAnimation(AnimatableTransform transform) {
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        opacity = transform.opacity == null ? null : transform.opacity.createAnimation();
    }

    public void addAnimationsToLayer(LottieComposition layer) {
        // Unlike addListener, this passes the fields on even when they are null.
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(opacity);
    }

    public void addListener(FrameAnimation.AnimationListener listener) {
        BaseKeyframeAnimation<?, ?>[] all = {position, scale, rotation, opacity};
        for (BaseKeyframeAnimation<?, ?> animation : all) {
            if (animation != null) {
                animation.listeners.add(listener);
            }
        }
    }

    public Matrix getMatrix() {
        // The pre-operations apply in reverse order: a point is scaled first, then rotated, then
        // translated. For example, position (10, 0), rotation 90 and scale (2, 2) send (1, 0) to
        // (2, 0), then (0, 2), then (10, 2). Opacity never enters the matrix.
        matrix.reset();
        if (position != null) {
            PointF point = position.getValue();
            matrix.preTranslate(point.x, point.y);
        }
        if (rotation != null) {
            matrix.preRotate(rotation.getValue());
        }
        if (scale != null) {
            ScaleXY scaleXY = scale.getValue();
            matrix.preScale(scaleXY.getScaleX(), scaleXY.getScaleY());
        }
        return matrix;
    }

    @SuppressWarnings("unchecked")
    public <T> void applyValueCallback(T property, ValueHolder2<T> callback) {
        // Keys are matched by identity against the DrawConstants keys. Any other key, or one whose
        // animation is absent, is ignored. The unchecked cast relies on the caller pairing each
        // key with a callback of the matching type.
        if (property == DrawConstants.TRANSFORM_OPACITY && opacity != null) {
            opacity.valueCallback = (ValueHolder2<Integer>) callback;
        } else if (property == DrawConstants.TRANSFORM_POSITION && position != null) {
            position.valueCallback = (ValueHolder2<PointF>) callback;
        }
    }
}
