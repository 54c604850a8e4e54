/*
 * Parses one JSON text-style object into a TextFrame, using the shared INSTANCE. Field names are
 * matched against FIELDS, and their order there fixes the switch case numbers, so adding or
 * reordering a name means moving its case too. Unknown fields are skipped. Every value is kept in
 * JSON units, because the scale argument is not applied.
 */
package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 文本样式解析类
 */
public class StyleReader implements ValueParser {
    public static final StyleReader INSTANCE = new StyleReader();
    public static final JsonReader.ReaderOptions FIELDS = JsonReader.ReaderOptions.of(
            יˉˎˊʿᴵʽʼᵎ.vGvXsˉـᴵʻˊᵎˊⁱᐧʽﹳˎLNdgU(),
            יˉˎˊʿᴵʽʼᵎ.fdtMAᵢˊˊᴵᴵᴵˉʼʽˉﹶˋxuZdX(),
            יˉˎˊʿᴵʽʼᵎ.xHkhuˆˊˈˋᐧᵎᵎـᴵʾᐧEYrzi(),
            יˉˎˊʿᴵʽʼᵎ.ewsLLˏـʾˉﾞٴʿיˏˈˆﹳᴵˉᵔٴﹶﹶyXoOH(),
            יˉˎˊʿᴵʽʼᵎ.zncuaʻﹶـᵔﹶˎˎﹶʻˆˊˋˊˉˑʻـᴵoLGAu(),
            יˉˎˊʿᴵʽʼᵎ.nqNZaʾˋٴʽᵔﹳʿʻʾʽˏˈᵔᴵˊʽיﹶʻᵢCepTE(),
            יˉˎˊʿᴵʽʼᵎ.XrJqeᐧﹳʼⁱיᴵʻˆﾞʼٴʻʻʿـᵔˊﹳᴵʿAnkUX(),
            יˉˎˊʿᴵʽʼᵎ.DlVFvʻٴˎʻـˋᴵʿˑˑﹳـʻـᵢʼᵔٴTrVpU(),
            יˉˎˊʿᴵʽʼᵎ.wQTaZﹳˉיʿⁱˆᵎﹳיʻˆˏٴﹳᵔˏـʼⁱﹶᴵNfgXT(),
            יˉˎˊʿᴵʽʼᵎ.TWNnGᵢᴵⁱʽˋיٴﾞˑˑﾞᵢOCVIv(),
            יˉˎˊʿᴵʽʼᵎ.VsEqxˉٴˑˆᵔﹳeyPNA()
    );

    /**
     * Consumes the whole object from beginObject through endObject, so the reader must sit at its
     * opening brace.
     */
    @Override
    public Object getValue(JsonReader reader, float scale) throws ReaderException {
        // A field missing from the object keeps these values: null strings, zero sizes and colors,
        // DEFAULT alignment and strokeOverFill true.
        String text = null;
        String extraText = null;
        float size = 0;
        TextFrame.Alignment align = TextFrame.Alignment.DEFAULT;
        int tracking = 0;
        float leading = 0;
        float baselineShift = 0;
        int outlineColor = 0;
        int secondColor = 0;
        float outlineWidth = 0;
        boolean strokeOverFill = true;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FIELDS)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    extraText = reader.nextString();
                    break;
                case 2:
                    // JSON numbers are read as double and then narrowed to float.
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    // Accepted indices run from 0 through DEFAULT's ordinal. If that ordinal were
                    // 2, index 1 would pick values()[1], while 3 or -1 would give DEFAULT.
                    int alignIndex = reader.nextInt();
                    // out-of-range indices fall back to the default alignment
                    if (alignIndex > TextFrame.Alignment.DEFAULT.ordinal() || alignIndex < 0) {
                        align = TextFrame.Alignment.DEFAULT;
                    } else {
                        align = TextFrame.Alignment.values()[alignIndex];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    leading = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Both color fields are decoded into an int by ColorParser instead of being
                    // read directly.
                    outlineColor = ColorParser.parse(reader);
                    break;
                case 8:
                    secondColor = ColorParser.parse(reader);
                    break;
                case 9:
                    outlineWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // Both the name and its value are skipped, so the loop continues at the next
                    // field.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Arguments follow the constructor's positional order; swapping two of the same type would
        // still compile without any error.
        return new TextFrame(text, extraText, size, align, tracking, leading, baselineShift, outlineColor, secondColor, outlineWidth, strokeOverFill);
    }
}
