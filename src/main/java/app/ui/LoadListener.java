package app.ui;

/**
 * Listens to the home page's loading of clones.
 */
public interface LoadListener {
}
