/*
 * Draws an indeterminate progress indicator by pairing a painter with an animator. The painter
 * draws the track and the moving segments, and the animator owns the segment positions and colors.
 * The constructor links the drawable into both. setVisible keeps the animators in step with
 * visibility, and draw reads the animators' current arrays on each call.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class IndeterminateDrawable<S extends ProgressSpec> extends AnimatedVisibilityDrawable {
    public IndicatorPainter<S> indicator;
    public IndicatorAnimator<ObjectAnimator> animators;

    public IndeterminateDrawable(Context context, ProgressSpec spec, IndicatorPainter<S> painter, IndicatorAnimator<ObjectAnimator> animator) {
        super(context, spec);
        this.indicator = painter;
        painter.registerDrawable(this);
        this.animators = animator;
        animator.drawable = this;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        // Animators are cancelled whenever isRunning is false after the superclass has updated
        // visibility.
        boolean changed = super.setVisible(visible, restart, animate);
        if (!isRunning()) {
            this.animators.cancel();
        }
        scaleProvider.getDurationScale(this.context.getContentResolver());
        if (visible) {
            if (animate) {
                // Animation restarts only when animate is set on becoming visible.
                this.animators.start();
            }
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn for empty bounds, an invisible drawable or an empty clip, since
        // getClipBounds returns false when the clip is empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            // save and restore confine the transforms that prepareCanvas applies to this single
            // draw call.
            canvas.save();
            float fraction = getFraction();
            this.indicator.spec.validate();
            this.indicator.prepareCanvas(canvas, fraction);
            this.indicator.drawTrack(canvas, this.paint);
            for (int i = 0; i < this.animators.segmentColors.length; i++) {
                IndicatorPainter<S> painter = this.indicator;
                Paint paint = this.paint;
                float[] positions = this.animators.segmentPositions;
                // Positions hold two floats per segment, start then end, so segment 2 reads
                // positions[4] and positions[5]. The loop runs once per color, so the positions
                // array must be twice as long as segmentColors.
                int positionIndex = i * 2;
                painter.drawIndicator(canvas, paint, positions[positionIndex], positions[positionIndex + 1], this.animators.segmentColors[i]);
            }
            canvas.restore();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return this.indicator.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.indicator.getPreferredHeight();
    }
}
