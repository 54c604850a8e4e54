/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.ui;

public final class ContentException extends RuntimeException {
    public ContentException(String message) {
        super(message);
    }
}
