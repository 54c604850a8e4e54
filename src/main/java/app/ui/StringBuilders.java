package app.ui;

/** The string helper under the name that its callers use. */
public class StringBuilders extends StringBuilderFactory {
}
