/*
 * Adds no behaviour; it only wraps a cause, as JsonException does.
 */
package app.ui;

/**
 * JsonException under the name some parsers declare.
 */
public class ReaderException extends JsonException {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
