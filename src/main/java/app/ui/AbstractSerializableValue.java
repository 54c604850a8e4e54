/*
 * Base for serializable value providers whose text form comes from a shared describer instance
 * rather than from the object's own fields.
 */
package app.ui;

import java.io.Serializable;

import text.lookup.table.LookupStrings;

public abstract class AbstractSerializableValue<R> implements ValueProvider<R>, Serializable {
    public AbstractSerializableValue(int arity) {
    }

    public String toString() {
        // A null description makes the check below throw, so toString never returns null.
        String string = ParserLoader.instance.describe(this);
        Preconditions.checkNotNull(string, LookupStrings.ZlLZKיˆˊˆᵔᐧייٴᵎˆᴵWuJqz());
        return string;
    }
}
