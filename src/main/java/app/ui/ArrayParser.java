/*
 * Reads one point from a JSON reader in either form and multiplies both coordinates by scale, so
 * [10, 20] with scale 2 gives (20, 40).
 */
package app.ui;

import android.graphics.PointF;

/**
 * Reads a point written as [x, y] or as an object of x and y.
 */
public class ArrayParser {
    public static final JsonReader.ReaderOptions POINT_NAMES = JsonReader.ReaderOptions.of("x", "y");

    public static PointF parsePoint(JsonReader reader, float scale) {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Values after the first two, such as a third coordinate, are skipped so the reader
            // ends past the array.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                    case 0:
                        x = ColorParser.readValue(reader);
                        break;
                    case 1:
                        y = ColorParser.readValue(reader);
                        break;
                    default:
                        // Names other than x and y are skipped along with their values; a
                        // coordinate that is absent stays 0.
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
