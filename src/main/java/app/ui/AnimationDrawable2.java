/*
 * Adds one mutable flag to LottieDrawable, false by default; nothing shown here sets it.
 */
package app.ui;

import com.airbnb.lottie.LottieDrawable;

/**
 * The drawable the contents draw into: Lottie's drawable, with the opacity-to-layers switch the
 * groups read.
 */
public class AnimationDrawable2 extends LottieDrawable {
    public boolean applyOpacityToLayers;
}
