/*
 * Supplies the strings used to read device identifiers from several providers: content URIs, call
 * method names, result keys, package and action names, log tags and messages. It also holds hex
 * and MAC text formats, a digest algorithm name, and the reflection names for SystemProperties.
 * Values are literals except provider6Uri, which builds its URI from provider6Authority, and the
 * two ServicePackage methods, which delegate to their PackageName methods. No state is held.
 */
package encoded.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String defaultProviderUnsupportedMessage() {
        return "defaultProviderUnsupportedMessage";
    }

    /**
     * "%02x" gives two lowercase, zero-padded hex digits: 10 becomes "0a". Given a byte,
     * String.format adds 256 to negatives, so (byte) -1 gives "ff". Given an int, -1 gives
     * "ffffffff", so an int taken from a byte needs & 0xFF first.
     */
    public static String hexByteFormat() {
        return "%02x";
    }

    public static String ldSdkLogTag() {
        return "ldSdkLogTag";
    }

    /**
     * Same format as hexByteFormat. Joined with macSeparator, six bytes give 17 characters (12
     * digits plus 5 colons); first bytes 0x0a and 0xff start the text "0a:ff:".
     */
    public static String macByteFormat() {
        return "%02x";
    }

    public static String macSeparator() {
        return ":";
    }

    public static String oaidLogTag() {
        return "oaidLogTag";
    }

    public static String provider0Action() {
        return "provider0Action";
    }

    /**
     * The numbered provider groups share only the number in their names. No method links one group
     * to another, so editing one group leaves the rest untouched.
     */
    public static String provider0IdName() {
        return "provider0IdName";
    }

    public static String provider0Package() {
        return "provider0Package";
    }

    public static String provider1Action() {
        return "provider1Action";
    }

    public static String provider1IdUri() {
        return "content://provider1IdUri";
    }

    public static String provider1Package() {
        return "provider1Package";
    }

    public static String provider2DefaultVariant() {
        return "provider2DefaultVariant";
    }

    public static String provider2Tag() {
        return "provider2Tag";
    }

    public static String provider2UnknownVariantMessage() {
        return "provider2UnknownVariantMessage";
    }

    public static String provider2UnsupportedMessage() {
        return "provider2UnsupportedMessage";
    }

    public static String provider2VariantOne() {
        return "provider2VariantOne";
    }

    public static String provider2VariantPrefix() {
        return "provider2VariantPrefix";
    }

    public static String provider2VariantTwo() {
        return "provider2VariantTwo";
    }

    public static String provider3Key() {
        return "provider3Key";
    }

    public static String provider3Uri() {
        return "content://provider3Uri";
    }

    public static String provider5Key() {
        return "provider5Key";
    }

    public static String provider5Method() {
        return "provider5Method";
    }

    public static String provider5Uri() {
        return "content://provider5Uri";
    }

    public static String provider6Authority() {
        return "provider6Authority";
    }

    public static String provider6CheckErrorPrefix() {
        return "provider6CheckErrorPrefix";
    }

    public static String provider6ColumnName() {
        return "provider6ColumnName";
    }

    public static String provider6CursorErrorMessage() {
        return "provider6CursorErrorMessage";
    }

    public static String provider6EmptyOaidMessage() {
        return "provider6EmptyOaidMessage";
    }

    public static String provider6QueryErrorPrefix() {
        return "provider6QueryErrorPrefix";
    }

    public static String provider6ResultPrefix() {
        return "provider6ResultPrefix";
    }

    public static String provider6SelectionArg() {
        return "provider6SelectionArg";
    }

    public static String provider6Tag() {
        return "provider6Tag";
    }

    public static String provider6Uri() {
        return "content://" + provider6Authority();
    }

    public static String provider8CodeKey() {
        return "provider8CodeKey";
    }

    public static String provider8ErrorPrefix() {
        return "provider8ErrorPrefix";
    }

    public static String provider8FailurePrefix() {
        return "provider8FailurePrefix";
    }

    public static String provider8IdKey() {
        return "provider8IdKey";
    }

    public static String provider8MessageKey() {
        return "provider8MessageKey";
    }

    public static String provider8Method() {
        return "provider8Method";
    }

    public static String provider8NullBundleMessage() {
        return "provider8NullBundleMessage";
    }

    public static String provider8ResultPrefix() {
        return "provider8ResultPrefix";
    }

    public static String provider8Tag() {
        return "provider8Tag";
    }

    public static String provider8UnsupportedMessage() {
        return "provider8UnsupportedMessage";
    }

    public static String provider8Uri() {
        return "content://provider8Uri";
    }

    public static String provider9Action() {
        return "provider9Action";
    }

    public static String provider9Package() {
        return "provider9Package";
    }

    public static String provider10Key() {
        return "provider10Key";
    }

    public static String provider10Uri() {
        return "content://provider10Uri";
    }

    public static String provider11Key() {
        return "provider11Key";
    }

    public static String provider11Method() {
        return "provider11Method";
    }

    public static String provider11Uri() {
        return "content://provider11Uri";
    }

    public static String provider12Action() {
        return "provider12Action";
    }

    public static String provider12LimitedMessage() {
        return "provider12LimitedMessage";
    }

    public static String provider12Package() {
        return "provider12Package";
    }

    public static String provider13Property() {
        return "provider13Property";
    }

    public static String provider13UnsupportedMessage() {
        return "provider13UnsupportedMessage";
    }

    public static String provider14Key() {
        return "provider14Key";
    }

    public static String provider14Uri() {
        return "content://provider14Uri";
    }

    public static String provider15BindAction() {
        return "provider15BindAction";
    }

    public static String provider15BindClass() {
        return "provider15BindClass";
    }

    public static String provider15CallerExtraKey() {
        return "provider15CallerExtraKey";
    }

    public static String provider15CheckErrorPrefix() {
        return "provider15CheckErrorPrefix";
    }

    public static String provider15NotSupportedMessage() {
        return "provider15NotSupportedMessage";
    }

    public static String provider15PackageName() {
        return "provider15PackageName";
    }

    public static String provider15ServiceNullMessage() {
        return "provider15ServiceNullMessage";
    }

    public static String provider15ServicePackage() {
        // Returns provider15PackageName, so the service package and the package name are always
        // the same string.
        return provider15PackageName();
    }

    public static String provider15StartAction() {
        return "provider15StartAction";
    }

    public static String provider15StartClass() {
        return "provider15StartClass";
    }

    public static String provider15StartExtraKey() {
        return "provider15StartExtraKey";
    }

    public static String provider15Tag() {
        return "provider15Tag";
    }

    public static String readerEmptyOaidMessage() {
        return "readerEmptyOaidMessage";
    }

    public static String serviceBindFailedMessage() {
        return "serviceBindFailedMessage";
    }

    public static String serviceEmptyOaidMessage() {
        return "serviceEmptyOaidMessage";
    }

    public static String serviceUnavailableMessage() {
        return "serviceUnavailableMessage";
    }

    public static String signatureDigest() {
        // A standard MessageDigest algorithm name. SHA-1 yields 20 bytes, which hexByteFormat
        // turns into 40 hex characters.
        return "SHA-1";
    }

    public static String systemPropertiesClass() {
        // android.os.SystemProperties is not in the public SDK, so it can only be reached by
        // reflection through this class name and the "get" method name below. Hidden-API rules on
        // newer Android releases may block that lookup.
        return "android.os.SystemProperties";
    }

    public static String systemPropertiesGetMethod() {
        return "get";
    }

    public static String udidNotTrackingMessage() {
        return "udidNotTrackingMessage";
    }

    public static String udidPackageErrorPrefix() {
        return "udidPackageErrorPrefix";
    }

    public static String udidPackageName() {
        return "udidPackageName";
    }

    public static String udidServiceClass() {
        return "udidServiceClass";
    }

    public static String udidServiceNullMessage() {
        return "udidServiceNullMessage";
    }

    public static String udidServicePackage() {
        // Delegates to udidPackageName, so the service package and the package name cannot differ.
        return udidPackageName();
    }

    public static String udidTag() {
        return "udidTag";
    }

    public static String variantDefaultColumn() {
        return "variantDefaultColumn";
    }

    public static String variantDefaultUri() {
        return "content://variantDefaultUri";
    }

    public static String variantOneKey() {
        return "variantOneKey";
    }

    public static String variantOneMethod() {
        return "variantOneMethod";
    }

    public static String variantOneUri() {
        return "content://variantOneUri";
    }

    public static String variantProperty() {
        // Variant one has a key, a method and a content URI, which is the input shape of
        // ContentResolver.call. Variant two has an action and a package, which is the shape of an
        // Intent aimed at one app.
        return "variantProperty";
    }

    public static String variantTwoAction() {
        return "variantTwoAction";
    }

    public static String variantTwoPackage() {
        return "variantTwoPackage";
    }

    public static String wifiInterfaceName() {
        // NetworkInterface.getByName returns null when no interface has this name, and
        // getHardwareAddress may also return null. A MAC address read this way must handle both
        // cases.
        return "wlan0";
    }
}
