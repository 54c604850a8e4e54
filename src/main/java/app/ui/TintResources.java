package app.ui;

/**
 * Marks resources that already tint the drawables they load.
 */
public interface TintResources {
}
