/*
 * Singleton parser that reads a number with ColorParser.readValue and multiplies it by scale.
 */
package app.ui;

public class FloatParser implements ValueParser {
    public static final FloatParser INSTANCE = new FloatParser();

    @Override
    public Object getValue(JsonReader reader, float scale) throws JsonException {
        return ColorParser.readValue(reader) * scale;
    }
}
