/*
 * Returns Binder interface descriptors and log, bundle and extra key strings. The five other
 * descriptor methods all return stubDescriptor, so any stub code (attachInterface,
 * queryLocalInterface) and proxy code (writeInterfaceToken) that uses them shares one string.
 */
package encoded.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {
    /**
     * Parcel.enforceInterface throws a SecurityException when the token in a transaction differs
     * from the expected descriptor. Both processes of a Binder call must therefore hold this exact
     * value, and it can only change together with every peer.
     */
    public static String stubDescriptor() {
        return "com.qihoo.news.zt.core.IZtCallback";
    }

    public static String attachDescriptor() {
        return stubDescriptor();
    }

    public static String queryDescriptor() {
        return stubDescriptor();
    }

    public static String transactDescriptor() {
        return stubDescriptor();
    }

    public static String proxyInterfaceDescriptor() {
        return stubDescriptor();
    }

    public static String proxyTokenDescriptor() {
        return stubDescriptor();
    }

    public static String noLayoutIdMessage() {
        return "noLayoutIdMessage";
    }

    public static String containerLogTag() {
        return "containerLogTag";
    }

    public static String containerLogMessage() {
        return "containerLogMessage";
    }

    public static String adErrorLogTag() {
        return "adErrorLogTag";
    }

    public static String adErrorLogPrefix() {
        return "adErrorLogPrefix";
    }

    public static String genericLoadLogTag() {
        return "genericLoadLogTag";
    }

    public static String genericLoadLogPrefix() {
        return "genericLoadLogPrefix";
    }

    public static String multiLoadLogTag() {
        return "multiLoadLogTag";
    }

    public static String multiLoadLogMessage() {
        return "multiLoadLogMessage";
    }

    public static String singleLoadLogTag() {
        return "singleLoadLogTag";
    }

    public static String singleLoadLogPrefix() {
        return "singleLoadLogPrefix";
    }

    public static String releaseHashCodeKey() {
        return "releaseHashCodeKey";
    }

    public static String releaseTypeKey() {
        return "releaseTypeKey";
    }

    public static String releaseTypeValue() {
        return "releaseTypeValue";
    }

    public static String refreshExtraKey() {
        return "refreshExtraKey";
    }

    /**
     * Delegates to refreshExtraKey, so the default and explicit refresh paths read and write the
     * same extra.
     */
    public static String refreshDefaultExtraKey() {
        return refreshExtraKey();
    }
}
