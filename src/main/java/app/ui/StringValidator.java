package app.ui;

import strings.encoded.table.LookupStrings;

/**
 * A {@link Mapper} that checks the given string for null and returns it unchanged.
 */
public final class StringValidator extends AbstractSerializableValue implements Mapper {
    public static final StringValidator INSTANCE = new StringValidator();

    public StringValidator() {
        super(1);
    }

    @Override
    public Object apply(Object value) {
        // Input that is not a String throws here. Null passes the cast and fails the check, and
        // any other String comes back as the same reference.
        String text = (String) value;
        Preconditions.checkNotNull(text, LookupStrings.stringParamName());
        return text;
    }
}
