/*
 * Maps an IntRange to the matching slice of a fixed text and rejects a null range.
 */
package app.ui;

import text.lookup.table.LookupStrings;

public final class TextLiteralValue extends AbstractSerializableValue implements Mapper2 {

    public final CharSequence text;

    @Override
    public Object apply(Object value) {
        // A non-IntRange argument fails with a ClassCastException before the null check.
        IntRange intRange = (IntRange) value;
        Preconditions.checkParameterNotNull(intRange, LookupStrings.wCMmnˑــﹳˆᵔʾˊﾞﹳᵔⁱٴـheRki());
        return Strings.substring(this.text, intRange);
    }

    public TextLiteralValue(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }
}
