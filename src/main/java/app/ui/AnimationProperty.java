package app.ui;

/**
 * The animatable properties under the name the ellipse content uses.
 */
public interface AnimationProperty extends DrawConstants {
}
