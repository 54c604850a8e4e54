package text;

import app.ui.StringBuilderFactory;

/** The string helper under the name that the common file utilities use. */
public class Concat extends StringBuilderFactory {
}
