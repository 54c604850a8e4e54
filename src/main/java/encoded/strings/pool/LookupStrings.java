/*
 * Hands out fixed strings through static methods, so that callers elsewhere get names, tags, keys
 * and message pieces from one place. Most methods return a literal. Some return platform constants
 * from File and Context, some return constants of LoaderUtil and NativeLoader, and some call
 * another method here so that several callers share one value. The class holds no state and needs
 * no call order, and every call returns an equal string. Changing a value here reaches every
 * caller that goes through the matching method, but not code that reads the underlying constant
 * directly.
 */
package encoded.strings.pool;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * The literal matches the name of the protected findLibrary method of java.lang.ClassLoader.
     * Lookups by name are case-sensitive, so any caller that finds that method by name depends on
     * this exact spelling.
     */
    public static String findLibraryMethodName() {
        return "findLibrary";
    }

    public static String emptyLibPathMessage() {
        return "emptyLibPathMessage";
    }

    public static String packageNamePlaceholder() {
        return "packageNamePlaceholder";
    }

    /**
     * Returns File.pathSeparator, which separates entries in a list of paths (":" on Unix-like
     * systems such as Android, ";" on Windows). It is not the directory separator: that comes from
     * pathSeparator() further down, despite the similar name, so splitting a list of library paths
     * must use this method.
     */
    public static String libPathSeparator() {
        return java.io.File.pathSeparator;
    }

    /**
     * This method and the config paths, item tag and item attributes below return LoaderUtil's
     * constants rather than literals, so they stay in step with that class and give the same
     * strings it uses.
     */
    public static String configSectionTag() {
        return com.qihoo360.common.file.LoaderUtil.TAG_EXT_PROP;
    }

    public static String primaryConfigPath() {
        return com.qihoo360.common.file.LoaderUtil.DEFAULT_CONFIG_PATH;
    }

    public static String secondaryConfigPath() {
        return com.qihoo360.common.file.LoaderUtil.ALT_CONFIG_PATH;
    }

    public static String itemTag() {
        return com.qihoo360.common.file.LoaderUtil.TAG_ITEM;
    }

    public static String itemKeyAttribute() {
        return com.qihoo360.common.file.LoaderUtil.ATTR_KEY;
    }

    public static String itemValueAttribute() {
        return com.qihoo360.common.file.LoaderUtil.ATTR_VALUE;
    }

    /**
     * Unlike the tag and attribute names above, this key is a literal, so a change to LoaderUtil's
     * constants does not reach it.
     */
    public static String libPathConfigKey() {
        return "libPathConfigKey";
    }

    public static String loaderLogTag() {
        return "loaderLogTag";
    }

    /**
     * Where a caller joins a Prefix and its matching Suffix around a value, the text is the two
     * method names with the value between them. For example, a value x gives
     * "loadLibraryFailedPrefix" + x + "loadLibraryFailedSuffix".
     */
    public static String loadLibraryFailedPrefix() {
        return "loadLibraryFailedPrefix";
    }

    public static String loadLibraryFailedSuffix() {
        return "loadLibraryFailedSuffix";
    }

    public static String loadedMessagePrefix() {
        return "loadedMessagePrefix";
    }

    public static String loadedMessageSuffix() {
        return "loadedMessageSuffix";
    }

    public static String extPathLoadFailedSuffix() {
        return "extPathLoadFailedSuffix";
    }

    public static String libraryPathLogTag() {
        return "libraryPathLogTag";
    }

    public static String noFilesDirMessage() {
        return "noFilesDirMessage";
    }

    public static String noParentDirMessage() {
        return "noParentDirMessage";
    }

    /**
     * Builds a new string on each call by joining "/lib/" with NativeLoader.LIB_PREFIX. The
     * leading slash is part of the result, so it goes straight after a directory path, and a
     * directory that already ends in "/" yields "//" in the joined path.
     */
    public static String nativeLibDirSegment() {
        return "/lib/" + com.qihoo360.common.file.NativeLoader.LIB_PREFIX;
    }

    /**
     * nativeLibFileSuffix, streamLibNameSuffix and extractFileSuffix all return
     * NativeLoader.SO_SUFFIX, and streamLibNamePrefix returns NativeLoader.LIB_PREFIX. File names
     * built on different code paths for the same library therefore agree: a caller joining them in
     * order gets LIB_PREFIX + name + SO_SUFFIX.
     */
    public static String nativeLibFileSuffix() {
        return com.qihoo360.common.file.NativeLoader.SO_SUFFIX;
    }

    public static String missingLibFilePrefix() {
        return "missingLibFilePrefix";
    }

    public static String missingLibFileSuffix() {
        return "missingLibFileSuffix";
    }

    public static String streamLibNamePrefix() {
        return com.qihoo360.common.file.NativeLoader.LIB_PREFIX;
    }

    public static String streamLibNameSuffix() {
        return com.qihoo360.common.file.NativeLoader.SO_SUFFIX;
    }

    public static String extractingStreamLibPrefix() {
        return "extractingStreamLibPrefix";
    }

    /**
     * Entry names inside a ZIP or APK archive always use "/" whatever the platform. This prefix
     * and "lib/" in extractEntryPrefix must therefore stay literals and not be built from
     * File.separator. The trailing slash lets a caller append an entry name directly, e.g.
     * "assets/" + name.
     */
    public static String streamLibEntryPrefix() {
        return "assets/";
    }

    public static String streamLibPermissionErrorPrefix() {
        return "streamLibPermissionErrorPrefix";
    }

    public static String streamLibExtractFailedPrefix() {
        return "streamLibExtractFailedPrefix";
    }

    public static String streamLibExtractFailedMiddle() {
        return "streamLibExtractFailedMiddle";
    }

    public static String streamLibExtractFailedSuffix() {
        return "streamLibExtractFailedSuffix";
    }

    public static String lockFailedPrefix() {
        return "lockFailedPrefix";
    }

    public static String lockFailedSuffix() {
        return "lockFailedSuffix";
    }

    public static String extractDirName() {
        return "extractDirName";
    }

    public static String extractFileSuffix() {
        return com.qihoo360.common.file.NativeLoader.SO_SUFFIX;
    }

    /**
     * Returns File.separator, which separates directory and file names ("/" on Android). It is not
     * the list separator that libPathSeparator returns.
     */
    public static String pathSeparator() {
        return java.io.File.separator;
    }

    public static String extractLogTag() {
        return "extractLogTag";
    }

    public static String mkdirFailedPrefix() {
        return "mkdirFailedPrefix";
    }

    public static String mkdirFailedSuffix() {
        return "mkdirFailedSuffix";
    }

    public static String dirPermissionErrorPrefix() {
        return "dirPermissionErrorPrefix";
    }

    public static String noExtractedFilePrefix() {
        return "noExtractedFilePrefix";
    }

    public static String noExtractedFileSuffix() {
        return "noExtractedFileSuffix";
    }

    public static String extractingFileMessagePrefix() {
        return "extractingFileMessagePrefix";
    }

    public static String extractEntryPrefix() {
        return "lib/";
    }

    public static String filePermissionErrorPrefix() {
        return "filePermissionErrorPrefix";
    }

    public static String extractFileFailedPrefix() {
        return "extractFileFailedPrefix";
    }

    public static String extractFileFailedMiddle() {
        return "extractFileFailedMiddle";
    }

    public static String extractFileFailedSuffix() {
        return "extractFileFailedSuffix";
    }

    /**
     * Each method from here to the contract strings either returns a literal equal to its own
     * method name, character for character, or returns a platform constant. A caller that compares
     * or stores one of these literals needs the exact same code points. Renaming a method does not
     * change its string unless the literal is edited as well.
     */
    public static String jMPZQـˆˎᴵﹶٴـⁱˑATvwk() {
        return "jMPZQـˆˎᴵﹶٴـⁱˑATvwk";
    }

    public static String PJHabˎיˋˉˉᵔˊⁱᵎﾞˆᵎʽᐧᵢﹳיˏˋᵔˈᵔᐧˑXgwYS() {
        return "PJHabˎיˋˉˉᵔˊⁱᵎﾞˆᵎʽᐧᵢﹳיˏˋᵔˈᵔᐧˑXgwYS";
    }

    public static String wGOUnʿˑﹶᴵʾˈˑﹶـᐧˈʻˆʼᵎﹶDmKlV() {
        return "wGOUnʿˑﹶᴵʾˈˑﹶـᐧˈʻˆʼᵎﹶDmKlV";
    }

    public static String yVCUBﹶﹶˊʿـʻʾיﾞˏˑˊˈﹶndHnx() {
        return "yVCUBﹶﹶˊʿـʻʾיﾞˏˑˊˈﹶndHnx";
    }

    public static String hBqqjـʾᵢˉʿᵢיˈᴵˏʽˋˎٴHUIWY() {
        return "hBqqjـʾᵢˉʿᵢיˈᴵˏʽˋˎٴHUIWY";
    }

    public static String oqubeיˊʿˎˊʿᵔˑNuITD() {
        return "oqubeיˊʿˎˊʿᵔˑNuITD";
    }

    public static String xuDNWʼˊʻʻˉˆﾞﾞˏˎacfYc() {
        // Returns Context.AUDIO_SERVICE, the Context.getSystemService key that yields the
        // AudioManager. The neighbouring methods return other Context service keys in the same
        // way.
        return android.content.Context.AUDIO_SERVICE;
    }

    public static String HKlRxﹳᵔـᵢʿˎˑˋᐧʾˎˏˉʼˏﹶʼˏTgmXS() {
        return android.content.Context.TELEPHONY_SERVICE;
    }

    public static String uRuWTˑـʽʾˏʿʻﹶᵢʿᵢʼʼˎJEKzU() {
        return android.content.Context.SENSOR_SERVICE;
    }

    /**
     * Returns the same TELEPHONY_SERVICE key as the method two above it, so both calls give equal
     * strings and reach the same system service.
     */
    public static String dSgwaـʻᐧʻᵎˏᐧʽⁱᵢˆⁱˆᵢYtWKj() {
        return android.content.Context.TELEPHONY_SERVICE;
    }

    public static String DSApIˈᵔʻﹳˉיʾـﾞʽʽᴵᵢᐧʻʼkywxB() {
        return "DSApIˈᵔʻﹳˉיʾـﾞʽʽᴵᵢᐧʻʼkywxB";
    }

    public static String zNctHʼיٴˎʿﾞʾᴵﹶᵔᵎᵔﾞʾٴˋPOZsb() {
        return android.content.Context.LOCATION_SERVICE;
    }

    public static String KoPVQᵔˊᵢˊᵢﹶᵢﹶﾞᵎˈʽﾞᴵʻʽSNSFE() {
        // GPS_PROVIDER is a LocationManager provider name, not a service key. It is passed to
        // LocationManager methods such as getLastKnownLocation, while the LOCATION_SERVICE key
        // above is what obtains the LocationManager itself.
        return android.location.LocationManager.GPS_PROVIDER;
    }

    public static String zWVhdʼᴵᵔﹳـˑﾞʿﹳᴵᵔﹶⁱˈⁱˋˑﹶʻיWVyNT() {
        return "zWVhdʼᴵᵔﹳـˑﾞʿﹳᴵᵔﹶⁱˈⁱˋˑﹶʻיWVyNT";
    }

    public static String ewAmMᵢᴵᐧᴵˆʽʿˆᴵLHaHj() {
        return "ewAmMᵢᴵᐧᴵˆʽʿˆᴵLHaHj";
    }

    public static String TeWhwˎˈיˏﹶיᴵʽcTkWX() {
        return "TeWhwˎˈיˏﹶיᴵʽcTkWX";
    }

    public static String KBFRYᵎיˑיˈˆˈʿˉᵎˑʿⁱᵔⁱˎYvQUe() {
        return "KBFRYᵎיˑיˈˆˈʿˉᵎˑʿⁱᵔⁱˎYvQUe";
    }

    public static String WvYxwˎˎʿˎᵎˊˏˊˎﹶˊˏʾᵎˈיyoPkl() {
        return "WvYxwˎˎʿˎᵎˊˏˊˎﹶˊˏʾᵎˈיyoPkl";
    }

    public static String AnEKHʽـʽʾᵢˊᵢˊﹶٴˏٴʽٴqvgix() {
        return "AnEKHʽـʽʾᵢˊᵢˊﹶٴˏٴʽٴqvgix";
    }

    public static String TFSksᵢˑـᐧʽˋˑˋʾⁱـʾˈᵎkKokz() {
        return "TFSksᵢˑـᐧʽˋˑˋʾⁱـʾˈᵎkKokz";
    }

    public static String tbUVhᐧﹶˊᴵᵢʽــיʻˈᵢˎDAKXp() {
        return "tbUVhᐧﹶˊᴵᵢʽــיʻˈᵢˎDAKXp";
    }

    public static String DLgyEˑᴵⁱˈʽיٴיﹳʻˑˆٴˆˏˉﹳﹶˋיGAkjd() {
        return "DLgyEˑᴵⁱˈʽיٴיﹳʻˑˆٴˆˏˉﹳﹶˋיGAkjd";
    }

    public static String gXCaeﹳᴵⁱﹶٴˆﹳﹶˎﾞʼˆˊⁱٴˆXSbWV() {
        return "gXCaeﹳᴵⁱﹶٴˆﹳﹶˎﾞʼˆˊⁱٴˆXSbWV";
    }

    public static String eMsuUˊˊﾞʼﹶⁱʾᵔיᵎᐧʽﾞʿʽﹳـʾTCqBx() {
        return "eMsuUˊˊﾞʼﹶⁱʾᵔיᵎᐧʽﾞʿʽﹳـʾTCqBx";
    }

    public static String NRWZnʾﾞⁱـˉٴᵔיˉiYcqc() {
        return "NRWZnʾﾞⁱـˉٴᵔיˉiYcqc";
    }

    public static String axaDdᵎﾞﹳיˈᴵˎٴʼˊᴵـٴˈˊʾʿـNUpDH() {
        return "axaDdᵎﾞﹳיˈᴵˎٴʼˊᴵـٴˈˊʾʿـNUpDH";
    }

    public static String JMFQlᴵˎˆˑـʻᐧʾﹶˆʿʾbuHQw() {
        return "JMFQlᴵˎˆˑـʻᐧʾﹶˆʿʾbuHQw";
    }

    public static String VVijAˈˋᵎⁱˈˈﹳˉٴʾʾʾˈﹶXosWz() {
        return "VVijAˈˋᵎⁱˈˈﹳˉٴʾʾʾˈﹶXosWz";
    }

    public static String GWlcyﾞˎٴﹳʻיٴʾٴˊᵎﹳᵔˈnzHEA() {
        return "GWlcyﾞˎٴﹳʻיٴʾٴˊᵎﹳᵔˈnzHEA";
    }

    public static String VCVIlᵎʾʻˉˎᵔʽʽᵎﹳˈˑᐧᵔﾞdeBZh() {
        return "VCVIlᵎʾʻˉˎᵔʽʽᵎﹳˈˑᐧᵔﾞdeBZh";
    }

    /**
     * From here on, the message pieces for contract, coupon, exchange, member, item, card and rule
     * results are literals equal to their method names. A caller that concatenates a Prefix, field
     * values and Suffix pieces prints these names around the values, e.g. "contractInfoPrefix" +
     * no + "contractNoSuffix".
     */
    public static String contractInfoPrefix() {
        return "contractInfoPrefix";
    }

    public static String contractNoSuffix() {
        return "contractNoSuffix";
    }

    public static String contractNameSuffix() {
        return "contractNameSuffix";
    }

    public static String contractStatusSuffix() {
        return "contractStatusSuffix";
    }

    public static String validDaysSuffix() {
        return "validDaysSuffix";
    }

    public static String payTypeSuffix() {
        return "payTypeSuffix";
    }

    public static String priceSuffix() {
        return "priceSuffix";
    }

    public static String discountSuffix() {
        return "discountSuffix";
    }

    public static String originalPriceSuffix() {
        return "originalPriceSuffix";
    }

    public static String periodSuffix() {
        return "periodSuffix";
    }

    public static String startDateSuffix() {
        return "startDateSuffix";
    }

    public static String autoRenewSuffix() {
        return "autoRenewSuffix";
    }

    public static String endDateSuffix() {
        return "endDateSuffix";
    }

    public static String levelSuffix() {
        return "levelSuffix";
    }

    public static String contractUrlSuffix() {
        return "contractUrlSuffix";
    }

    public static String tipsSuffix() {
        return "tipsSuffix";
    }

    public static String remarkSuffix() {
        return "remarkSuffix";
    }

    public static String contractErrorCodeSuffix() {
        return "contractErrorCodeSuffix";
    }

    public static String contractErrorMessageSuffix() {
        return "contractErrorMessageSuffix";
    }

    public static String couponResponsePrefix() {
        return "couponResponsePrefix";
    }

    public static String couponCountSuffix() {
        return "couponCountSuffix";
    }

    public static String usableCouponsSuffix() {
        return "usableCouponsSuffix";
    }

    public static String unusableCouponsSuffix() {
        return "unusableCouponsSuffix";
    }

    public static String couponErrorCodeSuffix() {
        return "couponErrorCodeSuffix";
    }

    public static String couponErrorMessageSuffix() {
        return "couponErrorMessageSuffix";
    }

    public static String exchangeResultPrefix() {
        return "exchangeResultPrefix";
    }

    public static String exchangeCodeSuffix() {
        return "exchangeCodeSuffix";
    }

    public static String exchangePointsSuffix() {
        return "exchangePointsSuffix";
    }

    public static String exchangeCountSuffix() {
        return "exchangeCountSuffix";
    }

    public static String exchangeErrorCodeSuffix() {
        return "exchangeErrorCodeSuffix";
    }

    public static String memberInfoPrefix() {
        return "memberInfoPrefix";
    }

    public static String memberLevelSuffix() {
        return "memberLevelSuffix";
    }

    public static String pageNoSuffix() {
        return "pageNoSuffix";
    }

    public static String itemsSuffix() {
        return "itemsSuffix";
    }

    public static String expiredItemsSuffix() {
        return "expiredItemsSuffix";
    }

    public static String levelIdsSuffix() {
        return "levelIdsSuffix";
    }

    public static String memberInfoErrorCodeSuffix() {
        return "memberInfoErrorCodeSuffix";
    }

    public static String itemPrefix() {
        return "itemPrefix";
    }

    public static String itemIdSuffix() {
        return "itemIdSuffix";
    }

    public static String itemTypeSuffix() {
        return "itemTypeSuffix";
    }

    public static String itemNameSuffix() {
        return "itemNameSuffix";
    }

    public static String cardPrefix() {
        return "cardPrefix";
    }

    public static String cardIdSuffix() {
        return "cardIdSuffix";
    }

    public static String cardTypeSuffix() {
        return "cardTypeSuffix";
    }

    public static String cardStatusSuffix() {
        return "cardStatusSuffix";
    }

    public static String cardNameSuffix() {
        return "cardNameSuffix";
    }

    public static String cardDescSuffix() {
        return "cardDescSuffix";
    }

    public static String priceTypeSuffix() {
        return "priceTypeSuffix";
    }

    public static String validTypeSuffix() {
        return "validTypeSuffix";
    }

    public static String priceTextSuffix() {
        return "priceTextSuffix";
    }

    public static String cardPriceSuffix() {
        return "cardPriceSuffix";
    }

    public static String cardOriginPriceSuffix() {
        return "cardOriginPriceSuffix";
    }

    public static String cardDiscountSuffix() {
        return "cardDiscountSuffix";
    }

    public static String cardDaysSuffix() {
        return "cardDaysSuffix";
    }

    public static String cardTagsSuffix() {
        return "cardTagsSuffix";
    }

    public static String cardRemarkSuffix() {
        return "cardRemarkSuffix";
    }

    public static String cardSortSuffix() {
        return "cardSortSuffix";
    }

    public static String ruleResponsePrefix() {
        return "ruleResponsePrefix";
    }

    public static String ruleTextSuffix() {
        return "ruleTextSuffix";
    }

    public static String ruleErrorCodeSuffix() {
        return "ruleErrorCodeSuffix";
    }

    public static String callbackLogFormat() {
        return "callbackLogFormat";
    }

    public static String callbackBundleLabel() {
        return "callbackBundleLabel";
    }

    public static String callbackErrorLog() {
        return "callbackErrorLog";
    }

    public static String layoutIdRequestLog() {
        return "layoutIdRequestLog";
    }

    public static String layoutIdErrorLog() {
        return "layoutIdErrorLog";
    }

    public static String layoutIdResultLog() {
        return "layoutIdResultLog";
    }

    /**
     * Delegates to ztBinderPluginName, as do factoryBinderPluginName, newsPluginName,
     * factoryContextPluginName and pluginsHostPluginName. All five give one plugin name, and
     * editing the literal in ztBinderPluginName changes them together.
     */
    public static String inflatePluginName() {
        return ztBinderPluginName();
    }

    public static String layoutInflaterServiceName() {
        // LAYOUT_INFLATER_SERVICE is the Context.getSystemService key that returns a
        // LayoutInflater for that context.
        return android.content.Context.LAYOUT_INFLATER_SERVICE;
    }

    public static String inflateErrorLog() {
        return "inflateErrorLog";
    }

    public static String inflateInvalidIdLog() {
        return "inflateInvalidIdLog";
    }

    public static String nullDispatchableLog() {
        return "nullDispatchableLog";
    }

    public static String callErrorLog() {
        return "callErrorLog";
    }

    public static String callBinderLog() {
        return "callBinderLog";
    }

    public static String ztBinderPluginName() {
        return "ztBinderPluginName";
    }

    public static String ztBinderName() {
        return "ztBinderName";
    }

    public static String binderHostClassName() {
        // Uses RePlugin.class.getName(), the fully qualified binary name, so the string suits
        // Class.forName and follows any rename of the class or its package. Because of the class
        // literal, running this method needs RePlugin on the class path, or it throws
        // NoClassDefFoundError.
        return com.qihoo360.replugin.RePlugin.class.getName();
    }

    public static String binderQueryMethodName() {
        // A plain method name. Reflective lookups by name are case-sensitive, so any caller that
        // uses it that way needs this exact spelling, and so do "query" and "queryPluginContext"
        // below.
        return "fetchBinder";
    }

    public static String binderFallbackLog() {
        return "binderFallbackLog";
    }

    public static String binderFallbackClassName() {
        // Also a class-literal name. contextHostClassName returns the same Factory name, and
        // contextFallbackClassName delegates to contextHostClassName, so every Factory lookup
        // names one class.
        return com.qihoo360.i.Factory.class.getName();
    }

    public static String binderFallbackMethodName() {
        return "query";
    }

    public static String binderQueryLog() {
        return "binderQueryLog";
    }

    public static String factoryBinderPluginName() {
        return ztBinderPluginName();
    }

    public static String factoryBinderName() {
        // Delegates to ztBinderName, so the factory path and the zt path ask for the same binder
        // name.
        return ztBinderName();
    }

    public static String factoryBinderNullLog() {
        return "factoryBinderNullLog";
    }

    public static String binderQueryFailedLog() {
        return "binderQueryFailedLog";
    }

    public static String newsPluginName() {
        return ztBinderPluginName();
    }

    public static String contextClassLoadLog() {
        return "contextClassLoadLog";
    }

    public static String contextHostClassName() {
        return com.qihoo360.i.Factory.class.getName();
    }

    public static String contextClassFoundLog() {
        return "contextClassFoundLog";
    }

    public static String contextQueryMethodName() {
        return "queryPluginContext";
    }

    public static String contextClassMissingLog() {
        return "contextClassMissingLog";
    }

    public static String contextFallbackLog() {
        return "contextFallbackLog";
    }

    public static String contextFallbackErrorLog() {
        return "contextFallbackErrorLog";
    }

    public static String contextFallbackClassName() {
        // Returns exactly what contextHostClassName does. contextFallbackMethodName likewise
        // returns contextQueryMethodName, so the fallback names the same class and method as the
        // first attempt.
        return contextHostClassName();
    }

    public static String contextFallbackClassFoundLog() {
        return "contextFallbackClassFoundLog";
    }

    public static String contextFallbackMethodName() {
        return contextQueryMethodName();
    }

    public static String contextFallbackClassMissingLog() {
        return "contextFallbackClassMissingLog";
    }

    public static String factoryContextLog() {
        return "factoryContextLog";
    }

    public static String factoryContextErrorLog() {
        return "factoryContextErrorLog";
    }

    public static String factoryContextPluginName() {
        return ztBinderPluginName();
    }

    public static String factoryContextResultLog() {
        return "factoryContextResultLog";
    }

    public static String factoryContextNullLog() {
        return "factoryContextNullLog";
    }

    public static String contextQueryFailedLog() {
        return "contextQueryFailedLog";
    }

    public static String contextQueryFailedErrorLog() {
        return "contextQueryFailedErrorLog";
    }

    /**
     * The keys and names from here to the end are literals equal to their method names. The one
     * exception is pluginsHostPluginName, which delegates to ztBinderPluginName.
     */
    public static String versionKey() {
        return "versionKey";
    }

    public static String nameKey() {
        return "nameKey";
    }

    public static String versionHostClassName() {
        return "versionHostClassName";
    }

    public static String versionMethodName() {
        return "versionMethodName";
    }

    public static String pluginsFieldClassName() {
        return "pluginsFieldClassName";
    }

    public static String pluginsFieldName() {
        return "pluginsFieldName";
    }

    public static String pluginsHostPluginName() {
        return ztBinderPluginName();
    }

    public static String pluginsStubClassName() {
        return "pluginsStubClassName";
    }

    public static String fetchPluginsMethodName() {
        return "fetchPluginsMethodName";
    }
}
