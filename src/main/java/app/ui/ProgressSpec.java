/*
 * Base for progress-indicator specs; each subclass checks its own values in validate.
 */
package app.ui;

/**
 * Sizes and colours of a progress indicator; each kind checks its own values.
 */
public abstract class ProgressSpec {
    public abstract void validate();
}
