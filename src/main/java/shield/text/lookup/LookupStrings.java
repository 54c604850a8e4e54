/*
 * Holds message, key, parameter and event strings for request and result handling as stateless
 * static calls.
 */
package shield.text.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String resultAlreadySetMessage() {
        return "resultAlreadySetMessage";
    }

    public static String unhandledFailureMessage() {
        return "unhandledFailureMessage";
    }

    /**
     * Returns its own name, not an underscore, and
     * strings.encoded.table.LookupStrings.cacheKeySeparator delegates here, so editing this value
     * changes both.
     */
    public static String keySeparator() {
        return "keySeparator";
    }

    public static String cacheKeyValue() {
        return "cacheKeyValue";
    }

    public static String emptyBodyMessage() {
        return "emptyBodyMessage";
    }

    public static String httpErrorPrefix() {
        return "httpErrorPrefix";
    }

    public static String nameParamLabel() {
        return "nameParamLabel";
    }

    public static String valueParamLabel() {
        return "valueParamLabel";
    }

    public static String bodyParamLabel() {
        return "bodyParamLabel";
    }

    /**
     * Uppercase because HTTP method tokens are case-sensitive; HttpURLConnection.setRequestMethod
     * rejects unknown spellings with a ProtocolException.
     */
    public static String requestMethod() {
        return "POST";
    }

    public static String resultCodeKey() {
        return "resultCodeKey";
    }

    public static String rewardClickEvent() {
        return "rewardClickEvent";
    }

    /**
     * The name that Context.getSystemService maps to a ConnectivityManager.
     */
    public static String connectivityService() {
        return android.content.Context.CONNECTIVITY_SERVICE;
    }

    public static String disguiseClickEvent() {
        return "disguiseClickEvent";
    }
}
