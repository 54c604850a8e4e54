package app.ui;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * Layout direction of a locale: 0 left-to-right, 1 right-to-left.
 */
public class LocaleUtils {
    public static int getLayoutDirection(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale);
    }
}
