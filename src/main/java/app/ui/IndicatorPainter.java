/*
 * An abstract painter bound to a ProgressSpec subtype. Subclasses report a preferred size, set up
 * a canvas for a fraction, and draw the track and each segment between a start and an end in one
 * colour.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Draws the track and the indicator segments of one kind of progress indicator.
 */
public abstract class IndicatorPainter<S extends ProgressSpec> {
    public S spec;
    public Drawable drawable;

    public IndicatorPainter(S spec) {
        this.spec = spec;
    }

    public void registerDrawable(Drawable drawable) {
        // Replaces any earlier drawable; the field stays null until this call or a direct
        // assignment sets it.
        this.drawable = drawable;
    }

    public abstract int getPreferredWidth();

    public abstract int getPreferredHeight();

    public abstract void prepareCanvas(Canvas canvas, float fraction);

    public abstract void drawTrack(Canvas canvas, Paint paint);

    public abstract void drawIndicator(Canvas canvas, Paint paint, float start, float end, int color);
}
