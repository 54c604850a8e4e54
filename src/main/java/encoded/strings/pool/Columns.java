/*
 * Every method returns its own name, except the token and transact methods, which return the
 * descriptor of their group. So the four oaidService tokens and its transact descriptor all equal
 * oaidServiceDescriptor, and changing that one literal changes all six.
 */
package encoded.strings.pool;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /**
     * Each brand method returns a distinct value, and secondBrandOfVendorProvider3 differs from
     * brandOfVendorProvider3.
     */
    public static String brandOfVendorProvider0() {
        return "brandOfVendorProvider0";
    }

    public static String brandOfVendorProvider1() {
        return "brandOfVendorProvider1";
    }

    public static String brandOfVendorProvider2() {
        return "brandOfVendorProvider2";
    }

    public static String brandOfVendorProvider3() {
        return "brandOfVendorProvider3";
    }

    public static String brandOfVendorProvider5() {
        return "brandOfVendorProvider5";
    }

    public static String brandOfVendorProvider6() {
        return "brandOfVendorProvider6";
    }

    public static String brandOfVendorProvider7() {
        return "brandOfVendorProvider7";
    }

    public static String brandOfVendorProvider8() {
        return "brandOfVendorProvider8";
    }

    public static String brandOfVendorProvider9() {
        return "brandOfVendorProvider9";
    }

    public static String brandOfVendorProvider10() {
        return "brandOfVendorProvider10";
    }

    public static String brandOfVendorProvider11() {
        return "brandOfVendorProvider11";
    }

    public static String brandOfVendorProvider12() {
        return "brandOfVendorProvider12";
    }

    public static String brandOfVendorProvider13() {
        return "brandOfVendorProvider13";
    }

    public static String brandOfVendorProvider14() {
        return "brandOfVendorProvider14";
    }

    public static String brandOfVendorProvider15() {
        return "brandOfVendorProvider15";
    }

    /**
     * The default, supported and unsupported log prefixes are three distinct values, each named
     * for its case.
     */
    public static String defaultProviderLogPrefix() {
        return "defaultProviderLogPrefix";
    }

    public static String deviceIdQueryDescriptor() {
        // deviceIdQueryToken returns this same literal, so the descriptor and its token always
        // compare equal.
        return "deviceIdQueryDescriptor";
    }

    public static String deviceIdQueryToken() {
        return deviceIdQueryDescriptor();
    }

    public static String fallbackProviderSupportedLog() {
        return "fallbackProviderSupportedLog";
    }

    public static String identityQueryDescriptor() {
        // identityQueryToken and identityQueryTransactDescriptor both return this value, so all
        // three compare equal.
        return "identityQueryDescriptor";
    }

    public static String identityQueryToken() {
        return identityQueryDescriptor();
    }

    public static String identityQueryTransactDescriptor() {
        return identityQueryDescriptor();
    }

    public static String oaidServiceDescriptor() {
        // Five methods return this literal: the get, limited, release and supported tokens and the
        // transact descriptor.
        return "oaidServiceDescriptor";
    }

    public static String oaidServiceGetOaidToken() {
        return oaidServiceDescriptor();
    }

    public static String oaidServiceLimitedToken() {
        return oaidServiceDescriptor();
    }

    public static String oaidServiceReleaseToken() {
        return oaidServiceDescriptor();
    }

    public static String oaidServiceSupportedToken() {
        return oaidServiceDescriptor();
    }

    public static String oaidServiceTransactDescriptor() {
        return oaidServiceDescriptor();
    }

    public static String oaidValueDescriptor() {
        // oaidValueToken and oaidValueTransactDescriptor return this value as well.
        return "oaidValueDescriptor";
    }

    public static String oaidValueToken() {
        return oaidValueDescriptor();
    }

    public static String oaidValueTransactDescriptor() {
        return oaidValueDescriptor();
    }

    public static String secondBrandOfVendorProvider3() {
        return "secondBrandOfVendorProvider3";
    }

    public static String supportedProviderLogPrefix() {
        return "supportedProviderLogPrefix";
    }

    public static String udidServiceDescriptor() {
        // No other method delegates here, so the udid service descriptor has no token or transact
        // twin.
        return "udidServiceDescriptor";
    }

    public static String unsupportedProviderLogPrefix() {
        // The unsupported prefix and suffix are distinct values, so text built with both gets two
        // different markers around it.
        return "unsupportedProviderLogPrefix";
    }

    public static String unsupportedProviderLogSuffix() {
        return "unsupportedProviderLogSuffix";
    }
}
