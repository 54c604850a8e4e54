/*
 * Supplies the format, path prefix, file suffixes and metadata keys used when reading a package's
 * files and hashing their bytes. mapleClassesPath forwards to ArkPackageManager.ARK_LIBRARY_PATH,
 * so it always tracks that constant.
 */
package strings.runtime.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * "%02x" prints a byte value as two lowercase hex digits with a leading zero. For example, 10
     * becomes "0a" and 255 becomes "ff", so a digest built byte by byte is always twice as many
     * characters as it has bytes.
     */
    public static String byteFormat() {
        return "%02x";
    }

    public static String illegalTerminatorMessage() {
        return "illegalTerminatorMessage";
    }

    /**
     * The trailing slash means a startsWith test on an entry name matches only entries inside that
     * directory. An entry named "META-INF.txt" does not match.
     */
    public static String metaInfPrefix() {
        return "META-INF/";
    }

    public static String certMissingPrefix() {
        return "certMissingPrefix";
    }

    public static String mapleClassesSuffix() {
        return ".so";
    }

    public static String mapleClassesPath() {
        return com.qihoo360.common.file.ArkPackageManager.ARK_LIBRARY_PATH;
    }

    public static String dexSuffix() {
        return ".dex";
    }

    public static String arkMetaDataKey() {
        return "arkMetaDataKey";
    }

    public static String arkMinSdkKey() {
        return "arkMinSdkKey";
    }

    public static String arkTargetSdkKey() {
        return "arkTargetSdkKey";
    }

    public static String originalApkHashKey() {
        return "originalApkHashKey";
    }

    public static String libraryName() {
        return "libraryName";
    }
}
