package app.ui;

/**
 * The string helper under the name some copies use.
 */
public class StringBuilderUtil extends StringBuilderFactory {
}
