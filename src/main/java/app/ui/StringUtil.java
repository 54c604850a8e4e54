package app.ui;

/** The string helper under another name. */
public class StringUtil extends StringBuilderFactory {
}
