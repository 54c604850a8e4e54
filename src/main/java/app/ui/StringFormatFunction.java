/*
 * Function that maps a non-null String key to the result of StringBuilderFactory.concat over a
 * fresh builder, the stored prefix and the key.
 */
package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public final class StringFormatFunction extends AbstractSerializableValue
        implements Mapper2 {

    public final String prefix;

    public StringFormatFunction(String prefix) {
        super(1);
        this.prefix = prefix;
    }

    @Override
    public Object apply(Object value) {
        // A non-String argument fails here with ClassCastException.
        String key = (String) value;
        Preconditions.checkParameterNotNull(key, יˉˎˊʿᴵʽʼᵎ.AKxarˏˎʾˏʿיᵢﹳיᴵـˊᵔʿʻᵢwIHPD());
        StringBuilder builder = new StringBuilder();
        return StringBuilderFactory.concat(builder, this.prefix, key);
    }
}
