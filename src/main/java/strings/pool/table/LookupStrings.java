/*
 * Supplies the descriptor and token strings for a binder identifier service, and the names of a
 * preference store, a data directory and a data file. Every method from attachDescriptor through
 * supportedToken returns the same DESCRIPTOR constant of the IQOSService stub, so comparing any
 * two of them always yields equal strings. prefsName forwards to
 * encoded.text.strings.LookupStrings.prefsName, so both classes always hand out the same
 * preference name.
 */
package strings.pool.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * A binder descriptor must match on both ends of a transaction. Routing each role through the
     * stub's constant keeps every one of these methods in step with the stub.
     */
    public static String attachDescriptor() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String queryDescriptor() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String transactDescriptor() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String interfaceDescriptor() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String aaidToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String oaidToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String udidToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String vaidToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String serviceReadyToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    public static String supportedToken() {
        return com.qihoo.antispam.holmes.info.qdasoaid.IQOSService.Stub.DESCRIPTOR;
    }

    /**
     * This method delegates rather than holding its own literal, so a rename in the other class
     * reaches every caller of this one.
     */
    public static String prefsName() {
        return encoded.text.strings.LookupStrings.prefsName();
    }

    public static String dataDirName() {
        return "dataDirName";
    }

    public static String dataFileName() {
        return "dataFileName";
    }

    /**
     * The format holds one %s slot. For example, String.format(mkdirsErrorFormat(), "x") yields
     * "mkdirsErrorFormat x", and supplying no argument for the slot makes String.format throw.
     */
    public static String mkdirsErrorFormat() {
        return "mkdirsErrorFormat %s";
    }
}
