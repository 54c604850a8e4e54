/*
 * These are stateless static String sources for hex encoding, zip entry paths and X.509
 * certificate names.
 */
package app.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /**
     * Index i holds the lowercase hex digit for i. For example, byte 0x3c splits into nibbles 3
     * and 12, which map to "3" and "c".
     */
    public static String hexDigits() {
        return "0123456789abcdef";
    }

    public static String zipShortPrefix() {
        return "zipShortPrefix";
    }

    public static String zipPathSeparator() {
        return "/";
    }

    public static String hijackPathMarker() {
        return "../";
    }

    public static String skippedEntryPrefix() {
        return "META-INF/";
    }

    /**
     * Both certificate types are "X.509", the type name CertificateFactory.getInstance accepts.
     */
    public static String principalCertificateType() {
        return "X.509";
    }

    public static String signatureCertificateType() {
        return "X.509";
    }

    /**
     * This value is decodedNamePrefix followed by the "#" that ends hexBegin. In RFC 4514 naming,
     * it marks a CN whose value is written as hex-encoded bytes rather than text.
     */
    public static String encodedNamePrefix() {
        return "CN=#";
    }

    public static String nameEnd() {
        return ",";
    }

    public static String hexBegin() {
        return "=#";
    }

    public static String decodedNamePrefix() {
        return "CN=";
    }
}
