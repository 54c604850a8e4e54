/*
 * Provides one static, mutable slot that any code can read or replace; it is null until something
 * sets it.
 */
package app.ui;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animation that the home page shows, shared until the page's view goes.
 */
public class AnimationHolder {
    public static LottieAnimationView animation;
}
