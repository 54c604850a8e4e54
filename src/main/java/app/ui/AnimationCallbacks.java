package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Animatable drawable that also reports start and end events through Callback.
 */
public interface AnimationCallbacks extends Animatable {

    /**
     * Both methods are no-ops, so subclasses override only the events they need.
     */
    abstract class Callback {
        public void onAnimationStart() {
            // To be implemented by subclasses.
        }

        public void onAnimationEnd(Drawable drawable) {
            // To be implemented by subclasses.
        }
    }
}
