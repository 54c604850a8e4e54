/*
 * A subclass with the same single-cause constructor; catching JsonException also catches it.
 */
package app.ui;

/**
 * JsonException under the name some parsers declare.
 */
public class JsonParseException extends JsonException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
