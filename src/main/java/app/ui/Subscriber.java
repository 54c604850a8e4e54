package app.ui;

/**
 * Content that takes part in shape modification.
 */
public interface Subscriber {
}
