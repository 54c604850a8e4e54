/*
 * Supplies four setting keys and the plugin, activity, binder, flag and argument names for config,
 * start, result, info and fetch requests. The setting keys come from methods of another class.
 * minVersionKey and exactVersionKey call the same method there, so they always return the same
 * key. The request groups reuse each other by delegation: every plugin-name method returns
 * configPluginName, fetchBinderName returns configBinderName, the result group returns the start
 * values and the info-result group returns the info values. A request and its reply are therefore
 * always built from identical strings.
 */
package strings.store.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /**
     * This method and intSettingKey each call a different method of that class, so they can differ
     * from one another.
     */
    public static String stringSettingKey() {
        return ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ.FQAMnⁱﹶـʽⁱٴᵔˑˑᴵⁱᵔﾞᵎˑᵢosUwx();
    }

    public static String intSettingKey() {
        return ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ.sdQJwˆᵢˑⁱˑﾞᵔﹶˊﹳˊˊﾞיshGpb();
    }

    /**
     * This method and exactVersionKey make the same call. A setting stored under one is found
     * under the other, and only a change there can make them differ.
     */
    public static String minVersionKey() {
        return ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ.FkddkⁱﹳﹳˋٴˉʼﾞXHeOX();
    }

    public static String exactVersionKey() {
        return ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ.FkddkⁱﹳﹳˋٴˉʼﾞXHeOX();
    }

    public static String configPluginName() {
        return "configPluginName";
    }

    public static String configBinderName() {
        return "configBinderName";
    }

    public static String configLogTag() {
        return "configLogTag";
    }

    public static String configErrorMessage() {
        return "configErrorMessage";
    }

    /**
     * Delegates to configPluginName, so this returns "configPluginName", as do resultPluginName,
     * infoPluginName, infoResultPluginName and fetchPluginName.
     */
    public static String startPluginName() {
        return configPluginName();
    }

    public static String startActivityName() {
        return "startActivityName";
    }

    public static String startFirstFlagKey() {
        return "startFirstFlagKey";
    }

    public static String startSecondFlagKey() {
        return "startSecondFlagKey";
    }

    public static String startArgumentKey() {
        return "startArgumentKey";
    }

    public static String resultPluginName() {
        return configPluginName();
    }

    /**
     * Each result method returns its start counterpart. For example, resultFirstFlagKey() gives
     * "startFirstFlagKey", so a result can be read with the same keys the start request was
     * written with.
     */
    public static String resultActivityName() {
        return startActivityName();
    }

    public static String resultFirstFlagKey() {
        return startFirstFlagKey();
    }

    public static String resultSecondFlagKey() {
        return startSecondFlagKey();
    }

    public static String resultArgumentKey() {
        return startArgumentKey();
    }

    public static String infoPluginName() {
        return configPluginName();
    }

    /**
     * infoActivityName has its own literal, unlike the start and result groups. The info and
     * infoResult methods share it through delegation.
     */
    public static String infoActivityName() {
        return "infoActivityName";
    }

    public static String infoNameKey() {
        return "infoNameKey";
    }

    public static String infoIdKey() {
        return "infoIdKey";
    }

    public static String infoPathKey() {
        return "infoPathKey";
    }

    public static String infoResultPluginName() {
        return configPluginName();
    }

    public static String infoResultActivityName() {
        return infoActivityName();
    }

    public static String infoResultNameKey() {
        return infoNameKey();
    }

    public static String infoResultIdKey() {
        return infoIdKey();
    }

    public static String infoResultPathKey() {
        return infoPathKey();
    }

    public static String fetchPluginName() {
        return configPluginName();
    }

    public static String fetchBinderName() {
        return configBinderName();
    }

    /**
     * Unlike fetchPluginName and fetchBinderName, the fetch log tag and error message are this
     * group's own literals. They do not share text with configLogTag or configErrorMessage.
     */
    public static String fetchLogTag() {
        return "fetchLogTag";
    }

    public static String fetchErrorMessage() {
        return "fetchErrorMessage";
    }
}
