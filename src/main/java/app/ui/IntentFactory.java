package app.ui;

/** The string helper under the name that many callers use. */
public class IntentFactory extends StringBuilderFactory {
}
