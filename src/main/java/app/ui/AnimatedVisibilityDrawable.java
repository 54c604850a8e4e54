/*
 * Gives subclasses a paint, a system duration-scale reader and a visibility fraction that is 1
 * while visible and 0 while hidden. Alpha and color filter changes go to the shared paint and
 * trigger a redraw. start and stop only flip the running flag; this class schedules no frames
 * itself.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

/**
 * Drawable of a progress indicator that shows fully while visible and not at all while hidden.
 */
public abstract class AnimatedVisibilityDrawable extends Drawable implements Animatable {
    public final Context context;
    public final ProgressSpec spec;
    public final Paint paint = new Paint();
    public final DurationScale scaleProvider = new DurationScale();
    public float fraction = 1f;
    public boolean running;

    public AnimatedVisibilityDrawable(Context context, ProgressSpec spec) {
        this.context = context;
        this.spec = spec;
        paint.setAntiAlias(true);
    }

    public static class DurationScale {
        public float getDurationScale(ContentResolver resolver) {
            // Reads the system animator duration scale, which the user can change in developer
            // settings, and returns 1 when the setting is absent.
            return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        }
    }

    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        // The fraction jumps straight to 1 or 0. The result is Drawable.setVisible's result, which
        // is true only when visibility actually changed.
        fraction = visible ? 1f : 0f;
        return super.setVisible(visible, restart);
    }

    public float getFraction() {
        return fraction;
    }

    @Override
    public void start() {
        // start only sets the flag, and stop only clears it; drawing and any frame scheduling are
        // left to subclasses.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the host to redraw, so the new alpha shows at once; setColorFilter
        // below does the same.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the alpha, so the host never treats this drawable
        // as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
