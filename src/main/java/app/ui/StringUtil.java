package app.ui;

/**
 * The string helper under the name some copies use.
 */
public class StringUtil extends StringBuilderFactory {
}
