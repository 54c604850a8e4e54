package app.ui;

/** The string helper under the name some callers use. */
public class StringConcat extends StringBuilderFactory {
}
