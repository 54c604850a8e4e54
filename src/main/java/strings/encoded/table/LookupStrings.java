/*
 * Gathers parameter names, messages and labels for TLS connection setup, keys for configuration
 * entries, two descriptor accessors and plugin log texts, all as stateless static calls. Nearly
 * every value is a literal equal to its method name, which keeps the values distinct within the
 * class. The exceptions are transactDescriptor, which repeats interfaceDescriptor, and
 * cacheKeySeparator, which reads the separator of shield.text.lookup.LookupStrings.
 */
package strings.encoded.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * Because this and every other literal accessor returns its own method name, a string seen at
     * run time traces back to exactly one accessor in this class.
     */
    public static String arrayParamName() {
        return "arrayParamName";
    }

    public static String certificateTypeExpression() {
        return "certificateTypeExpression";
    }

    public static String chainParamName() {
        return "chainParamName";
    }

    public static String cipherSuiteLabel() {
        return "cipherSuiteLabel";
    }

    public static String cipherSuiteParamName() {
        return "cipherSuiteParamName";
    }

    public static String handshakePrefix() {
        return "handshakePrefix";
    }

    public static String initializerParamName() {
        return "initializerParamName";
    }

    /**
     * The invalid, null and rejected accessors each return a different literal, so a null input,
     * an invalid one and a rejected one can be told apart by their text alone.
     */
    public static String invalidCipherSuiteMessage() {
        return "invalidCipherSuiteMessage";
    }

    public static String invalidProtocolMessage() {
        return "invalidProtocolMessage";
    }

    public static String localCertificatesLabel() {
        return "localCertificatesLabel";
    }

    public static String localCertificatesParamName() {
        return "localCertificatesParamName";
    }

    public static String nullCipherSuiteMessage() {
        return "nullCipherSuiteMessage";
    }

    public static String nullProtocolMessage() {
        return "nullProtocolMessage";
    }

    public static String peerCertificatesFnParamName() {
        return "peerCertificatesFnParamName";
    }

    public static String peerCertificatesLabel() {
        return "peerCertificatesLabel";
    }

    public static String rejectedCipherSuite() {
        return "rejectedCipherSuite";
    }

    public static String rejectedCipherSuiteAlt() {
        return "rejectedCipherSuiteAlt";
    }

    public static String rejectedProtocol() {
        return "rejectedProtocol";
    }

    public static String removeUnsupportedMessage() {
        return "removeUnsupportedMessage";
    }

    public static String sessionParamName() {
        return "sessionParamName";
    }

    public static String stringParamName() {
        return "stringParamName";
    }

    public static String tlsVersionLabel() {
        return "tlsVersionLabel";
    }

    public static String tlsVersionParamName() {
        return "tlsVersionParamName";
    }

    /**
     * The configuration keys from here to updateUrlKey are all distinct, so entries stored under
     * them in one map never overwrite each other.
     */
    public static String enableDeflateKey() {
        return "enableDeflateKey";
    }

    public static String idleMetaKey() {
        return "idleMetaKey";
    }

    public static String primarySpecKey() {
        return "primarySpecKey";
    }

    public static String referrerPolicyKey() {
        return "referrerPolicyKey";
    }

    public static String runtimeMetaKey() {
        return "runtimeMetaKey";
    }

    public static String secondarySpecFirstKey() {
        return "secondarySpecFirstKey";
    }

    public static String secondarySpecSecondKey() {
        return "secondarySpecSecondKey";
    }

    public static String swipeMetaKey() {
        return "swipeMetaKey";
    }

    public static String updateUrlKey() {
        return "updateUrlKey";
    }

    public static String interfaceDescriptor() {
        return "interfaceDescriptor";
    }

    /**
     * Delegates to interfaceDescriptor, so both descriptor accessors always return the same text
     * and change together.
     */
    public static String transactDescriptor() {
        return interfaceDescriptor();
    }

    public static String countOverflowText() {
        return "countOverflowText";
    }

    /**
     * Reads keySeparator from shield.text.lookup.LookupStrings, which returns its own name rather
     * than the underscore that strings.encoded.lookup.LookupStrings uses, so this class depends on
     * that one.
     */
    public static String cacheKeySeparator() {
        return shield.text.lookup.LookupStrings.keySeparator();
    }

    public static String animationImageAssetId() {
        return "animationImageAssetId";
    }

    public static String pluginAvailableLogPrefix() {
        return "pluginAvailableLogPrefix";
    }

    public static String pluginInitializedLogPrefix() {
        return "pluginInitializedLogPrefix";
    }

    public static String pluginLoadedLogLabel() {
        return "pluginLoadedLogLabel";
    }
}
