/*
 * Most methods return their own name as a literal. The binder service and method names come from
 * the pool class, and the retry and plugin-context methods reuse those two. Changing
 * getBinderServiceName therefore also changes getRetryBinderName and getPluginContextName.
 */
package app.ui.text;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {
    public static String getIsReadyMsg() {
        return "getIsReadyMsg";
    }

    public static String getIsInitMsg() {
        return "getIsInitMsg";
    }

    public static String getInitedCallbackMsg() {
        return "getInitedCallbackMsg";
    }

    public static String getInitedCallbackErrorMsg() {
        return "getInitedCallbackErrorMsg";
    }

    public static String getReadyListenerNullMsg() {
        return "getReadyListenerNullMsg";
    }

    /**
     * The single and multi tags are distinct tokens, so the two request kinds stay
     * distinguishable.
     */
    public static String getRequestCpmDataTag() {
        return "getRequestCpmDataTag";
    }

    public static String getRequestCpmMultiDataTag() {
        return "getRequestCpmMultiDataTag";
    }

    public static String getListenerErrorMsg() {
        return "getListenerErrorMsg";
    }

    /**
     * Delegates on every call, so the value is whatever the pool class returns then, not a copy
     * kept here.
     */
    public static String getBinderServiceName() {
        return encoded.strings.pool.LookupStrings.ztBinderPluginName();
    }

    public static String getBinderMethodName() {
        return encoded.strings.pool.LookupStrings.ztBinderName();
    }

    public static String getTagInit() {
        return "getTagInit";
    }

    public static String getInitCostMsg() {
        return "getInitCostMsg";
    }

    /**
     * Returns getBinderServiceName's value, so a retry names the same service as the first
     * attempt.
     */
    public static String getRetryBinderName() {
        return getBinderServiceName();
    }

    /**
     * Tied to getBinderMethodName in the same way.
     */
    public static String getRetryBinderMethod() {
        return getBinderMethodName();
    }

    public static String getRetryLogTag() {
        return "getRetryLogTag";
    }

    public static String getRetryFailMsg() {
        return "getRetryFailMsg";
    }

    public static String getRetryCountPrefix() {
        return "getRetryCountPrefix";
    }

    public static String getRetryElapsedSuffix() {
        return "getRetryElapsedSuffix";
    }

    public static String getRetryFinalMsg() {
        return "getRetryFinalMsg";
    }

    /**
     * The plugin context shares its name with the binder service.
     */
    public static String getPluginContextName() {
        return getBinderServiceName();
    }

    public static String getAdActionSuffix() {
        return "getAdActionSuffix";
    }

    public static String getDebugKey() {
        return "getDebugKey";
    }

    public static String getChannelKey() {
        return "getChannelKey";
    }

    public static String getSspKey() {
        return "getSspKey";
    }

    public static String getProcessSuffix() {
        return "getProcessSuffix";
    }
}
