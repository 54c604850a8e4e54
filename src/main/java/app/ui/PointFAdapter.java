/*
 * Reads a JSON point into a PointF scaled by the given factor. Arrays and objects are handed to
 * ArrayParser.parsePoint, and a bare number starts an inline x, y pair.
 */
package app.ui;

import android.graphics.PointF;

import app.strings.lookup.LookupStrings;

public class PointFAdapter implements ValueParser {
    public static final PointFAdapter INSTANCE = new PointFAdapter();

    @Override
    public Object getValue(JsonReader reader, float scale) throws JsonParseException {
        JsonReader.JsonToken token = reader.peek();
        PointF point;
        if (token == JsonReader.JsonToken.BEGIN_ARRAY) {
            point = ArrayParser.parsePoint(reader, scale);
        } else if (token == JsonReader.JsonToken.BEGIN_OBJECT) {
            point = ArrayParser.parsePoint(reader, scale);
        } else {
            // Any other token, such as a string or null, raises IllegalArgumentException rather
            // than JsonParseException.
            if (token != JsonReader.JsonToken.NUMBER) {
                throw new IllegalArgumentException(LookupStrings.unexpectedTokenMessage() + token);
            }

            // Reads two consecutive numbers as x then y. For example, 3, 4 with scale 2 gives (6,
            // 8). Any extra values are skipped, so the reader ends past the rest of the enclosing
            // container.
            point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }

        return point;
    }
}
