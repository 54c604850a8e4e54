/*
 * Supplies fixed strings through static calls: four log texts, each equal to its own method name,
 * and one interface descriptor that five accessors return unchanged.
 */
package encoded.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class StringTable {
    public static String unwrapListenerLog() {
        return "unwrapListenerLog";
    }

    public static String wrapListenerLog() {
        return "wrapListenerLog";
    }

    public static String callbackLog() {
        return "callbackLog";
    }

    public static String parserFoundLog() {
        return "parserFoundLog";
    }

    /**
     * The only literal for the descriptor; every accessor below delegates here, so editing this
     * one value keeps all callers that compare descriptors in agreement.
     */
    public static String descriptor() {
        return "com.qihoo.news.zt.core.IZtBinder";
    }

    public static String attachDescriptor() {
        return descriptor();
    }

    public static String queryDescriptor() {
        return descriptor();
    }

    public static String transactDescriptor() {
        return descriptor();
    }

    public static String interfaceDescriptor() {
        return descriptor();
    }

    public static String interfaceToken() {
        return descriptor();
    }
}
