/*
 * An unchecked wrapper, so callers of the reader need not declare IOException; the cause keeps the
 * original error.
 */
package app.ui;

/**
 * Malformed or unreadable JSON.
 */
public class JsonException extends RuntimeException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
