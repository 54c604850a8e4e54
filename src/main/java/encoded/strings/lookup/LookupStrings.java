/*
 * Supplies cipher, digest, charset and file-path names, plus name tokens for tags and markers.
 * Some methods delegate to others. encryptTransformation always equals decryptTransformation and
 * processNameCharset always equals hexTextCharset, so changing the delegate changes both.
 */
package encoded.strings.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {
    public static String decryptKeyAlgorithm() {
        return "AES";
    }

    public static String decryptTransformation() {
        // ECB mode with PKCS5 padding uses no initialization vector and pads input to 16-byte AES
        // blocks. Encryption reuses this exact string, so both directions stay paired.
        return "AES/ECB/PKCS5Padding";
    }

    public static String encryptKeyAlgorithm() {
        return "AES";
    }

    public static String encryptTransformation() {
        return decryptTransformation();
    }

    public static String keyPaddingText() {
        return "0";
    }

    public static String fileKeyAlgorithm() {
        return "AES";
    }

    public static String hexSeparator() {
        return "hexSeparator";
    }

    public static String hexTextCharset() {
        // StandardCharsets.UTF_8.name() gives "UTF-8", a name that Charset.forName accepts on
        // every Java platform.
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String fileTransformation() {
        // CBC mode, unlike the transformation above, needs a 16-byte initialization vector, and
        // the same vector must be used to encrypt and to decrypt.
        return "AES/CBC/PKCS5Padding";
    }

    public static String providerAuthoritySuffix() {
        return "providerAuthoritySuffix";
    }

    public static String firstSdkClassMarker() {
        return "firstSdkClassMarker";
    }

    public static String secondSdkClassMarker() {
        return "secondSdkClassMarker";
    }

    public static String thirdSdkClassMarker() {
        return "thirdSdkClassMarker";
    }

    public static String fourthSdkClassMarker() {
        return "fourthSdkClassMarker";
    }

    public static String fifthSdkClassMarker() {
        return "fifthSdkClassMarker";
    }

    public static String processNameFilePath() {
        // On Android, reading this file gives the current process's command line, whose first
        // NUL-terminated entry is the process name.
        return "/proc/self/cmdline";
    }

    public static String processNameCharset() {
        return hexTextCharset();
    }

    public static String handlerLogTag() {
        return "handlerLogTag";
    }

    public static String handlerLogSuffix() {
        return "handlerLogSuffix";
    }

    public static String placeholderValue() {
        return "placeholderValue";
    }

    public static String placeholderExact() {
        return "placeholderExact";
    }

    public static String placeholderIgnoreCase() {
        return "placeholderIgnoreCase";
    }

    public static String placeholderAlternative() {
        return "placeholderAlternative";
    }

    public static String digestAlgorithm() {
        // An MD5 digest is 16 bytes, which print as 32 hex characters.
        return "MD5";
    }

    public static String charsetName() {
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String rejectedHash() {
        return "rejectedHash";
    }

    public static String hexPadding() {
        // This is the same text as keyPaddingText, a single zero.
        return "0";
    }

    public static String largeLogTag() {
        return "largeLogTag";
    }

    public static String logTag() {
        return "logTag";
    }

    public static String permissionCheckError() {
        return "permissionCheckError";
    }
}
