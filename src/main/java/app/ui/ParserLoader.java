/*
 * A shared instance whose describe returns the generic name of the value's first implemented
 * interface, such as app.ui.Mapper<java.lang.String, java.lang.Integer>.
 */
package app.ui;

/**
 * Describes function values for their toString (Kotlin's Reflection.renderLambdaToString): the
 * function interface that the value's class implements, with its type arguments.
 */
public class ParserLoader {
    public static final ParserLoader instance = new ParserLoader();

    public String describe(Object value) {
        java.lang.reflect.Type[] types = value.getClass().getGenericInterfaces();
        // A class with no interfaces falls back to its own name; value must not be null.
        return types.length > 0 ? types[0].getTypeName() : value.getClass().getName();
    }
}
