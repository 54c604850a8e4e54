/*
 * Provides the charset, cipher, key and digest names that a set of encrypt, decrypt and token
 * routines share, plus self-named message and key literals.
 */
package protect.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String decryptCharset() {
        return "UTF-8";
    }

    public static String decryptErrorMessage() {
        return "decryptErrorMessage";
    }

    /**
     * A bare AES transformation names no mode or padding, so the provider picks its defaults;
     * encrypt and decrypt both return AES, which keeps the two sides matched.
     */
    public static String decryptTransformation() {
        return "AES";
    }

    public static String deviceInfoBrandKey() {
        return "deviceInfoBrandKey";
    }

    public static String deviceInfoModelKey() {
        return "deviceInfoModelKey";
    }

    public static String deviceInfoOaidKey() {
        return "deviceInfoOaidKey";
    }

    /**
     * SHA-256 always yields a 32-byte digest, whatever the length of the input.
     */
    public static String digestAlgorithm() {
        return "SHA-256";
    }

    public static String encodedTokenSeed() {
        return "encodedTokenSeed";
    }

    public static String encryptCharset() {
        return "UTF-8";
    }

    public static String encryptErrorMessage() {
        return "encryptErrorMessage";
    }

    public static String encryptTransformation() {
        return "AES";
    }

    /**
     * Used for a key spec, AES accepts only 16, 24 or 32 key bytes; any other length fails when
     * the cipher is initialised.
     */
    public static String keyAlgorithm() {
        return "AES";
    }

    public static String tokenCharset() {
        return "UTF-8";
    }

    public static String tokenErrorMessage() {
        return "tokenErrorMessage";
    }

    public static String tokenPrefix() {
        return "tokenPrefix";
    }
}
