/*
 * Supplies texts for loading a library, writing error reports and building a request body of
 * device details, as stateless static calls. Every value except getBodyFormat is a literal equal
 * to its method name. The getSep accessors give the separators placed between consecutive fields,
 * in the order their names list them.
 */
package strings.lookup.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String getLoadMessage() {
        return "getLoadMessage";
    }

    public static String getLibraryName() {
        return "getLibraryName";
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String getLoadErrorPrefix() {
        return "getLoadErrorPrefix";
    }

    public static String getLoadFailurePrefix() {
        return "getLoadFailurePrefix";
    }

    public static String getErrorReportPrefix() {
        return "getErrorReportPrefix";
    }

    public static String getLabelDeviceId() {
        return "getLabelDeviceId";
    }

    public static String getSuffixDeviceId() {
        return "getSuffixDeviceId";
    }

    public static String getLabelError() {
        return "getLabelError";
    }

    public static String getReportDir() {
        return "getReportDir";
    }

    public static String getFramePrefix() {
        return "getFramePrefix";
    }

    public static String getFrameSuffix() {
        return "getFrameSuffix";
    }

    public static String getMainThreadName() {
        return "getMainThreadName";
    }

    public static String getExcludedPackageA() {
        return "getExcludedPackageA";
    }

    public static String getExcludedPackageB() {
        return "getExcludedPackageB";
    }

    /**
     * The getKey accessors name body fields and are all distinct, so none overwrites another when
     * stored in one map.
     */
    public static String getKeyDeviceId() {
        return "getKeyDeviceId";
    }

    public static String getKeyPackages() {
        return "getKeyPackages";
    }

    public static String getKeyAppKey() {
        return "getKeyAppKey";
    }

    public static String getKeyChannel() {
        return "getKeyChannel";
    }

    public static String getDrainLogPrefix() {
        return "getDrainLogPrefix";
    }

    public static String getBodyLogPrefix() {
        return "getBodyLogPrefix";
    }

    public static String getBodyPrefix() {
        return "getBodyPrefix";
    }

    /**
     * The separators from here to getSepNameSysInfo form a chain, each named for the fields before
     * and after it: device id, app key, brand, channel, model, os, sdk, rom, imsi, region, version
     * and code name, through to sys info. Reordering the fields means renaming the matching
     * separators.
     */
    public static String getSepDeviceIdAppKey() {
        return "getSepDeviceIdAppKey";
    }

    public static String getSepAppKeyBrand() {
        return "getSepAppKeyBrand";
    }

    public static String getSepBrandChannel() {
        return "getSepBrandChannel";
    }

    public static String getSepChannelModel() {
        return "getSepChannelModel";
    }

    public static String getSepModelOs() {
        return "getSepModelOs";
    }

    public static String getSepOsSdk() {
        return "getSepOsSdk";
    }

    public static String getSepSdkRom() {
        return "getSepSdkRom";
    }

    public static String getSepRomImsi() {
        return "getSepRomImsi";
    }

    public static String getSepImsiRegion() {
        return "getSepImsiRegion";
    }

    public static String getSepRegionVersion() {
        return "getSepRegionVersion";
    }

    public static String getSepVersionCodeName() {
        return "getSepVersionCodeName";
    }

    public static String getSepNameSysInfo() {
        return "getSepNameSysInfo";
    }

    /**
     * A String.format pattern with two %s slots filled in order, so arguments a and b give
     * getBodyFormat a b; a single argument throws MissingFormatArgumentException, and a third
     * argument is ignored.
     */
    public static String getBodyFormat() {
        return "getBodyFormat %s %s";
    }

    /**
     * Distinct from getLogTag, so the two tags can be filtered apart.
     */
    public static String getBodyLogTag() {
        return "getBodyLogTag";
    }

    public static String getResponseLogPrefix() {
        return "getResponseLogPrefix";
    }
}
