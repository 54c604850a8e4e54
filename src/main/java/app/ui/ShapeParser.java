/*
 * Reads one shape object from a JSON stream into a ShapeContent. Field names are matched by their
 * position in NAMES, and one nested object is matched against NESTED_NAMES. Unknown names are
 * skipped together with their values. Parsing of keyframes and points is handed to ActivityTracker
 * helpers. Missing fields fall back to defaults before construction.
 */
package app.ui;

import android.graphics.Path;

import java.util.Collections;

import text.lookup.table.LookupStrings;

public class ShapeParser {

    /**
     * The switch in parse uses each name's position as its case number, so reordering these
     * entries changes which field lands where.
     */
    public static final JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of(LookupStrings.BTEGmˊˊᵎʾﹳᵎיˈﹳᵎˈˉˉokZEJ(), LookupStrings.woSXKˋˉˎᵔˎﹶˎـˊᵎـˎʾᐧˋˊʽᴵDwyFW(), LookupStrings.OaQsRˋᵢٴˑʿٴʻʾʼˏʾـʽˑﹶᐧﹶﹳwCgBx(), LookupStrings.MhQaVʼﹶʾיˉʿᵎˋʽٴʻʾPYIYt(), LookupStrings.hXdnDᐧיˉᐧٴˎⁱיʾﾞᵎˑᐧˋᵎˈwzgTR(), LookupStrings.DukchʿʼˊיʽᵔˊᴵٴᵔיﾞᵢᵎﾞˏᴵʿGTayq(), LookupStrings.LsAhuˉᵢˊﾞˑʼʿᵔʼʻotpCR(), LookupStrings.cjvLxʾـˑᵎﹶʽʾᵎᵔʾʾﹳˊˉᵢـeVESh());

    /**
     * Position 0 is an integer index; position 1 is the keyframes parsed with that index.
     */
    public static final JsonReader.ReaderOptions NESTED_NAMES = JsonReader.ReaderOptions.of(LookupStrings.EPatMʼˈʻˊˈᴵʻᵔˏיʾﾞˋˆˏˎDzTpw(), LookupStrings.JtdgUٴᵎﾞـˑˎᵢˈˏOWPAA());

    public static ShapeContent parse(JsonReader jsonReader, ParseContext context) throws JsonException {
        String name = null;
        Direction direction = null;
        // Defaults for absent fields: winding fill, not hidden, and null for the others.
        Path.FillType fillType = Path.FillType.WINDING;
        ShapeKeyframeAnimationBuilder animation = null;
        PointKeyframeAnimatable ver = null;
        PointKeyframeAnimatable hor = null;
        KeyframeList keyframeList = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    jsonReader.beginObject();
                    // Starts at -1 and is passed to the keyframe parse as read so far, so an index
                    // that comes after the keyframes in the object does not reach them.
                    int index = -1;
                    while (jsonReader.hasNext()) {
                        int option = jsonReader.selectName(NESTED_NAMES);
                        if (option != 0) {
                            if (option != 1) {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                                continue;
                            } else {
                                animation = new ShapeKeyframeAnimationBuilder(ActivityTracker.parseKeyframes(jsonReader, context, new IndexHolder(index)));
                                continue;
                            }
                        } else {
                            index = jsonReader.nextInt();
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 2:
                    keyframeList = ActivityTracker.parseKeyframeList(jsonReader, context);
                    break;
                case 3:
                    // Only 1 gives POSITIVE; any other integer gives NEGATIVE.
                    direction = jsonReader.nextInt() == 1 ? Direction.POSITIVE : Direction.NEGATIVE;
                    break;
                case 4:
                    ver = ActivityTracker.parsePoint(jsonReader, context);
                    break;
                case 5:
                    hor = ActivityTracker.parsePoint(jsonReader, context);
                    break;
                case 6:
                    // Only 1 selects WINDING; any other integer selects EVEN_ODD.
                    fillType = jsonReader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        KeyframeList keyframes = keyframeList;
        // Without a keyframe list, a single keyframe built from 100 is used, so the result always
        // has at least one.
        if (keyframeList == null) {
            keyframes = new KeyframeList(Collections.singletonList(new Keyframe(100)));
        }
        return new ShapeContent(name, direction, fillType, animation, keyframes, ver, hor, null, null, hidden);
    }
}
