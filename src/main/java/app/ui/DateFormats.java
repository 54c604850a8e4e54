/*
 * Formats dates with a strict, US-locale formatter whose pattern and time zone come from shared
 * lookups. It also exposes a table of fifteen looked-up pattern strings and a date-format array of
 * the same length.
 */
package app.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.strings.lookup.LookupStrings;

public final class DateFormats {

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread builds its own
     * instance the first time it calls get() and reuses it afterwards.
     */
    public static final ThreadLocal<DateFormat> formatters = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            String pattern = LookupStrings.datePattern();
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            // With leniency off, parsing rejects out-of-range fields such as a month of 13 instead
            // of rolling them into the next year.
            sdf.setLenient(false);
            sdf.setTimeZone(CollectionUtil.TIME_ZONE);
            return sdf;
        }
    };

    public static final String[] patterns =
            {
                    LookupStrings.patternFirst(),
                    LookupStrings.patternSecond(),
                    LookupStrings.patternThird(),
                    LookupStrings.patternFourth(),
                    LookupStrings.patternFifth(),
                    LookupStrings.patternSixth(),
                    LookupStrings.patternSeventh(),
                    LookupStrings.patternEighth(),
                    LookupStrings.patternNinth(),
                    LookupStrings.patternTenth(),
                    LookupStrings.patternEleventh(),
                    LookupStrings.patternTwelfth(),
                    LookupStrings.patternThirteenth(),
                    LookupStrings.patternFourteenth(),
                    LookupStrings.patternFifteenth()
            };

    /**
     * The array has the same length as patterns, fifteen slots.
     */
    public static final DateFormat[] formats = new DateFormat[patterns.length];

    public static final String format(Date date) {
        Preconditions.checkParameterNotNull(date, LookupStrings.formatParamName());

        // Both the argument and the result are checked for null, so a null date fails before any
        // formatting happens.
        String formatted = formatters.get().format(date);
        Preconditions.checkValueNotNull(formatted, LookupStrings.formatResultName());
        return formatted;
    }
}
