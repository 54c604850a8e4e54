package app.ui;

/**
 * Marker interface with no members; only the type itself matters.
 */
public interface SplashMarker {
}
