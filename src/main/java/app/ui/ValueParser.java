/*
 * Reads one value from a JsonReader, scaled by the given factor.
 */
package app.ui;

public interface ValueParser<V> {
    V getValue(JsonReader reader, float scale) throws JsonException;
}
