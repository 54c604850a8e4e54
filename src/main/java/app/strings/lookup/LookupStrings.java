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

    public static String paramEncoding() {
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String urlTrailingMark() {
        return "urlTrailingMark";
    }

    public static String queryDelimiter() {
        return "queryDelimiter";
    }

    public static String paramSeparator() {
        return "paramSeparator";
    }

    public static String keyValueSeparator() {
        return "keyValueSeparator";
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

    public static String responseCodeFormat() {
        return "responseCodeFormat %d";
    }

    public static String getRequestLog() {
        return "getRequestLog";
    }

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
}
