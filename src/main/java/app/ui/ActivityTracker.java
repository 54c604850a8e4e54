package app.ui;

import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads animatable values: an object whose "k" is either one static value or a list of keyframes
 * ({"t": start frame, "s": start value, "e": end value}); a keyframe without end runs to the next.
 */
public class ActivityTracker {
    public static final JsonReader.ReaderOptions VALUE_NAMES = JsonReader.ReaderOptions.of("k");
    public static final JsonReader.ReaderOptions KEYFRAME_NAMES = JsonReader.ReaderOptions.of("t", "s", "e");

    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, ParseContext context, ValueParser parser) {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(VALUE_NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.JsonToken.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>((T) parser.getValue(reader, 1f)));
            } else {
                reader.beginArray();
                if (reader.peek() != JsonReader.JsonToken.BEGIN_OBJECT) {
                    keyframes.add(new Keyframe<>((T) parser.getValue(reader, 1f)));
                }
                while (reader.hasNext()) {
                    keyframes.add(parseKeyframe(reader, context, parser));
                }
                reader.endArray();
            }
        }
        reader.endObject();
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = keyframes.get(i + 1).startValue;
            }
        }
        return keyframes;
    }

    @SuppressWarnings("unchecked")
    private static <T> Keyframe<T> parseKeyframe(JsonReader reader, ParseContext context, ValueParser parser) {
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = (T) parser.getValue(reader, 1f);
                    break;
                case 2:
                    endValue = (T) parser.getValue(reader, 1f);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe<>(context, startValue, endValue, new LinearInterpolator(), null, null, startFrame, null);
    }

    public static Layer parseLayer(JsonReader reader, ParseContext context, boolean isDp) {
        return new Layer(parseKeyframes(reader, context, FloatParser.INSTANCE));
    }

    public static PointKeyframeAnimatable parsePoint(JsonReader reader, ParseContext context) {
        return new PointKeyframeAnimatable(parseKeyframes(reader, context, PointFAdapter.INSTANCE));
    }

    public static KeyframeList parseKeyframeList(JsonReader reader, ParseContext context) {
        ValueParser<Integer> integers = (r, scale) -> Math.round(ColorParser.readValue(r) * scale);
        return new KeyframeList(parseKeyframes(reader, context, integers));
    }
}
