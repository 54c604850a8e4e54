/*
 * Each method returns the same literal on every call, so callers can compare results with equals.
 */
package app.ui.text;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /** The title bar's title attribute, declared in res/values/attrs.xml. */
    public static String getAttributeKey() {
        return "ui_title";
    }

    /** The prefix of a raw attribute value that refers to a resource id ("@2131...)". */
    public static String getValuePrefix() {
        // Stripping this one-character prefix leaves the numeric id: "@2131230720" leaves
        // 2131230720.
        return "@";
    }
}
