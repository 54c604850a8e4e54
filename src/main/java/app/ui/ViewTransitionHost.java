package app.ui;

/**
 * The transition that posts view bound updates.
 */
public class ViewTransitionHost {
}
