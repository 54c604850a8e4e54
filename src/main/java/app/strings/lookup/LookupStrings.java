/*
 * Every method is a static, stateless, no-argument String source. Most return their own name as a
 * token, but several return values that must be exact at runtime: query-string punctuation, a
 * charset name, HTTP method names, printf-style formats and SimpleDateFormat patterns. Some values
 * are derived rather than literal. They come from File.separator, Context, FileType, or another
 * method here, so they change whenever that source does.
 */
package app.strings.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String nullParamsLog() {
        return "nullParamsLog";
    }

    public static String nullParamsLogArgument() {
        return "nullParamsLogArgument";
    }

    public static String paramLog() {
        return "paramLog";
    }

    /**
     * Returns the canonical name of the JDK's UTF-8 charset constant, "UTF-8". That is a real
     * charset name, accepted by APIs such as URLEncoder.encode(String, String), not a token.
     */
    public static String paramEncoding() {
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String urlTrailingMark() {
        return "urlTrailingMark";
    }

    /**
     * This and the next two methods are the real query-string pieces. For example, a base URL
     * followed by "?", then "a", "=", "1", "&", "b", "=", "2" yields base?a=1&b=2.
     */
    public static String queryDelimiter() {
        return "?";
    }

    public static String paramSeparator() {
        return "&";
    }

    public static String keyValueSeparator() {
        return "=";
    }

    public static String builtUrlLog() {
        return "builtUrlLog";
    }

    public static String urlCleanupRegex() {
        return "urlCleanupRegex";
    }

    public static String urlCleanupReplacement() {
        return "urlCleanupReplacement";
    }

    public static String connectionHeaderName() {
        return "connectionHeaderName";
    }

    public static String connectionHeaderValue() {
        return "connectionHeaderValue";
    }

    public static String responseLog() {
        return "responseLog";
    }

    /**
     * This is a String.format pattern with one %d slot. For example, formatting it with 404 gives
     * "responseCodeFormat 404".
     */
    public static String responseCodeFormat() {
        return "responseCodeFormat %d";
    }

    public static String getRequestLog() {
        return "getRequestLog";
    }

    /**
     * This and postRequestMethod return real HTTP method names, the strings
     * HttpURLConnection.setRequestMethod accepts. Unlike the log tokens around them, they cannot
     * be arbitrary text.
     */
    public static String getRequestMethod() {
        return "GET";
    }

    public static String requestErrorLog() {
        return "requestErrorLog";
    }

    public static String postRequestLog() {
        return "postRequestLog";
    }

    public static String postRequestMethod() {
        return "POST";
    }

    public static String postToUrlLog() {
        return "postToUrlLog";
    }

    /**
     * This is a format pattern with one %s slot. Formatting it with a URL u gives "postUrlLabel "
     * followed by u.
     */
    public static String postUrlLabel() {
        return "postUrlLabel %s";
    }

    public static String postFailureLog() {
        return "postFailureLog";
    }

    public static String postResultLog() {
        return "postResultLog";
    }

    public static String postLogTag() {
        return "postLogTag";
    }

    public static String postUrlLogPrefix() {
        return "postUrlLogPrefix";
    }

    public static String postCodeLogPrefix() {
        return "postCodeLogPrefix";
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String getUrlLogPrefix() {
        return "getUrlLogPrefix";
    }

    public static String getFromUrlLog() {
        return "getFromUrlLog";
    }

    public static String getResultLog() {
        return "getResultLog";
    }

    public static String getCodeLogPrefix() {
        return "getCodeLogPrefix";
    }

    public static String clearUnsupportedMessage() {
        return "clearUnsupportedMessage";
    }

    public static String containsValueParamName() {
        return "containsValueParamName";
    }

    /**
     * This is a SimpleDateFormat pattern. The quoted 'GMT' is literal text, not a zone field, so
     * the label is only correct if the formatter using this pattern is itself set to the GMT time
     * zone.
     */
    public static String datePattern() {
        return "EEE, dd MMM yyyy HH:mm:ss 'GMT'";
    }

    public static String emptyMapText() {
        return "emptyMapText";
    }

    public static String formatParamName() {
        return "formatParamName";
    }

    public static String formatResultName() {
        return "formatResultName";
    }

    /**
     * The numbered patterns are listed alphabetically by ordinal word, not in numeric order. They
     * differ in a handful of ways: a comma or none after the day name, a space or dash inside the
     * date, a two- or four-digit year (yy or yyyy), colons or dashes in the time, and z or zzz for
     * the zone name.
     */
    public static String patternEighth() {
        return "EEE dd MMM yyyy HH:mm:ss z";
    }

    public static String patternEleventh() {
        return "EEE dd MMM yy HH:mm:ss z";
    }

    public static String patternFifteenth() {
        return "EEE MMM d yyyy HH:mm:ss z";
    }

    public static String patternFifth() {
        return "EEE, dd-MMM-yyyy HH-mm-ss z";
    }

    public static String patternFirst() {
        return "EEE, dd MMM yyyy HH:mm:ss zzz";
    }

    public static String patternFourteenth() {
        return "EEE, dd-MM-yyyy HH:mm:ss z";
    }

    public static String patternFourth() {
        return "EEE, dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternNinth() {
        return "EEE dd-MMM-yyyy HH-mm-ss z";
    }

    /**
     * This is the only pattern with EEEE, which means the full day name, combined with a two-digit
     * yy year. When parsing, SimpleDateFormat places a yy year within a window around the current
     * date.
     */
    public static String patternSecond() {
        return "EEEE, dd-MMM-yy HH:mm:ss zzz";
    }

    public static String patternSeventh() {
        return "EEE dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternSixth() {
        return "EEE, dd MMM yy HH:mm:ss z";
    }

    public static String patternTenth() {
        return "EEE dd-MMM-yy HH:mm:ss z";
    }

    /**
     * This is the only pattern with no zone letter and with the year at the end. Text parsed with
     * it is read in the parser's own time zone, which is the default zone unless one is set.
     */
    public static String patternThird() {
        return "EEE MMM d HH:mm:ss yyyy";
    }

    public static String patternThirteenth() {
        return "EEE,dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternTwelfth() {
        return "EEE,dd-MMM-yy HH:mm:ss z";
    }

    public static String putAllUnsupportedMessage() {
        return "putAllUnsupportedMessage";
    }

    public static String putUnsupportedMessage() {
        return "putUnsupportedMessage";
    }

    public static String rangeSeparator() {
        return "rangeSeparator";
    }

    public static String removeUnsupportedMessage() {
        return "removeUnsupportedMessage";
    }

    /**
     * The value is read from the extension field of FileType.ALTERNATE, so it follows that
     * constant rather than being fixed here.
     */
    public static String alternateTypeEnding() {
        return app.ui.FileType.ALTERNATE.extension;
    }

    public static String fileNamePrefix() {
        return "fileNamePrefix";
    }

    public static String fileNameStripPattern() {
        return "fileNameStripPattern";
    }

    public static String nonViewCallbackMessage() {
        return "nonViewCallbackMessage";
    }

    public static String openLogMiddle() {
        return "openLogMiddle";
    }

    public static String openLogPrefix() {
        return "openLogPrefix";
    }

    public static String renameFailedMiddle() {
        return "renameFailedMiddle";
    }

    public static String renameFailedPrefix() {
        return "renameFailedPrefix";
    }

    public static String renameFailedSuffix() {
        return "renameFailedSuffix";
    }

    public static String renameLogPrefix() {
        return "renameLogPrefix";
    }

    public static String renameLogSuffix() {
        return "renameLogSuffix";
    }

    /**
     * This is a real file suffix, unlike the log tokens around it.
     */
    public static String renameStrippedText() {
        return ".temp";
    }

    public static String unexpectedTokenMessage() {
        return "unexpectedTokenMessage";
    }

    /**
     * The name is wrapped in the platform separator on both sides, giving "/cacheDirSuffix/" where
     * the separator is "/". A directory path plus this plus a file name therefore needs no extra
     * separators.
     */
    public static String cacheDirSuffix() {
        return java.io.File.separator + "cacheDirSuffix" + java.io.File.separator;
    }

    public static String cacheFileSuffix() {
        return "cacheFileSuffix";
    }

    /**
     * Both trimFileSuffix and expiryFileSuffix return cacheFileSuffix's value, so all three always
     * match. Giving either one its own literal would make them differ.
     */
    public static String trimFileSuffix() {
        return cacheFileSuffix();
    }

    public static String expiryFileSuffix() {
        return cacheFileSuffix();
    }

    public static String logTag() {
        return "logTag";
    }

    public static String lastCleanTimeKey() {
        return "lastCleanTimeKey";
    }

    public static String cachePrefsName() {
        return "cachePrefsName";
    }

    public static String showForegroundLogTag() {
        return "showForegroundLogTag";
    }

    /**
     * This is the platform's notification service name, the key Context.getSystemService takes for
     * the NotificationManager.
     */
    public static String notificationServiceName() {
        return android.content.Context.NOTIFICATION_SERVICE;
    }

    public static String channelIdSuffix() {
        return "channelIdSuffix";
    }

    public static String channelGroupIdSuffix() {
        return "channelGroupIdSuffix";
    }

    public static String appNameLogTag() {
        return "appNameLogTag";
    }
}
