package app.ui;

/** The string helper under another name: see {@link StringBuilderFactory}. */
public class StringBuilders extends StringBuilderFactory {
}
