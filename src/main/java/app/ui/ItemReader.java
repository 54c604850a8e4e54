/*
 * Reads the fields of one JSON shape object into a PathShape, matching each name by its position
 * in the four-entry option list and skipping names that are not in it.
 */
package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 形状解析类
 */
public class ItemReader {
    public static JsonReader.ReaderOptions reader = JsonReader.ReaderOptions.of(
            יˉˎˊʿᴵʽʼᵎ.dZecvʾᵎᵢﹳﾞˎٴˆٴˆgdUAs(),
            יˉˎˊʿᴵʽʼᵎ.gnjcUⁱﹳˏﹶٴˈﾞʽᴵיˆᐧᵔיـwvCAG(),
            יˉˎˊʿᴵʽʼᵎ.OnnuIˆﾞᐧـᵎᐧـʼʾˑIWMVs(),
            יˉˎˊʿᴵʽʼᵎ.TDAGYʾʿˋיᐧᐧˏⁱיˆʼﾞˈˉˈˑᵢʻﹳـﹳﹶlafsi()
    );

    /**
     * Expects the reader to be inside the object already and leaves closing it to the caller.
     * Fields missing from the input leave the shape visible, unnamed, with matte type 0 and no
     * animation.
     */
    public static PathShape read(JsonReader reader, ParseContext parseContext) throws ReaderException {
        boolean isHidden = false;
        String name = null;
        int matteType = 0;
        PathAnimation animation = null;
        while (reader.hasNext()) {
            // The static options field has to be qualified because the parameter named reader
            // hides it.
            switch (reader.selectName(ItemReader.reader)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    matteType = reader.nextInt();
                    break;
                case 2:
                    animation = AppState.readPathAnimation(reader, parseContext);
                    break;
                case 3:
                    isHidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new PathShape(name, matteType, animation, isHidden);
    }
}
