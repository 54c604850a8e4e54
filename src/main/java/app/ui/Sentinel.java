package app.ui;

/**
 * Supplies the file cache's directory.
 */
public interface Sentinel {
}
