package app.ui;

/** The string helper under the name that the solver copies use. */
public class StringBuilders extends StringBuilderFactory {
}
