/*
 * Reads colours and numbers from a JsonReader, always consuming the whole array so the reader is
 * left just after it.
 */
package app.ui;

import android.graphics.Color;

/**
 * Reads a colour ([r, g, b, a] from 0 to 1) or a number that may sit in an array.
 */
public class ColorParser {
    public static int parse(JsonReader reader) {
        reader.beginArray();
        // Each channel is scaled by 255 and truncated, so 0.5 becomes 127 and 1.0 becomes 255.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        // Any values after the third, such as an alpha, are skipped; the returned alpha is always
        // 255.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static float readValue(JsonReader reader) {
        // A bare number is read directly; in an array only the first element is used and the rest
        // are skipped.
        if (reader.peek() != JsonReader.JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
