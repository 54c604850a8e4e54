package app.ui;

import android.app.Activity;
import android.view.animation.LinearInterpolator;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** The activities this process tracks; both stay null until something tracks them. */
public class ActivityTracker {
    public static ArrayList<WeakReference<Activity>> activityReferences;
    public static Map activityMap;

    /**
     * The UTC date of the given milliseconds in the default locale's medium style.
     */
    public static String format(long millis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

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
