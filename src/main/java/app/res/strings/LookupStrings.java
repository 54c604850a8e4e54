/*
 * Every method here is static, takes no arguments and keeps no state. Each returns a fixed String,
 * and nearly all of them return a literal spelled exactly like the method's own name. Anything
 * that compares these values therefore relies on each name and its literal staying identical, down
 * to every non-ASCII mark.
 */
package app.res.strings;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * The same pattern holds for every method below except one: the literal matches the method
     * name character for character, so a rename must change the returned text in the same way.
     */
    public static String MbxCsיʿٴﹳʿˏٴـʾʾᵎˊfQWGt() {
        return "MbxCsיʿٴﹳʿˏٴـʾʾᵎˊfQWGt";
    }

    public static String VlyGyˎˉᵔיʼٴᵢˊʿˋٴـʽٴﾞٴᵔˊﹶˊpbMhL() {
        return "VlyGyˎˉᵔיʼٴᵢˊʿˋٴـʽٴﾞٴᵔˊﹶˊpbMhL";
    }

    public static String bKIjrˉᵎᵢˋˎᵎˊʽᵎˈˆⁱـʻIktcR() {
        return "bKIjrˉᵎᵢˋˎᵎˊʽᵎˈˆⁱـʻIktcR";
    }

    public static String ckwrlʻˏˆˋـˆﹳᵔﹳʽˋיˊﾞⁱᵔDxoTb() {
        return "ckwrlʻˏˆˋـˆﹳᵔﹳʽˋיˊﾞⁱᵔDxoTb";
    }

    public static String vFJUIˎˎʻʿʻʻᐧٴʻᐧᵔⁱˑᴵﾞˏˊﹳGTCvs() {
        return "vFJUIˎˎʻʿʻʻᐧٴʻᐧᵔⁱˑᴵﾞˏˊﹳGTCvs";
    }

    public static String yAlFnˏٴˉˏˋˏٴˆˉʾˊˎʽᐧVCfGn() {
        return "yAlFnˏٴˉˏˋˏٴˆˉʾˊˎʽᐧVCfGn";
    }

    /**
     * This is the one exception to the name-equals-value pattern. It forwards to extraFlag in
     * another package's Columns, so its value follows that class and not this method's name.
     */
    public static String TJQrYٴᵢʾٴˎﹳᐧˉˉˈᵎˊﹶᵢﹶˏuIsui() {
        return text.lookup.strings.Columns.extraFlag();
    }

    public static String QNonuﹳˎʼˑᵢיﹶᵔˎיʿᴵˊʻᵎʽᐧˋˆˉPkfUN() {
        return "QNonuﹳˎʼˑᵢיﹶᵔˎיʿᴵˊʻᵎʽᐧˋˆˉPkfUN";
    }

    public static String LIUClʾˉﹶיᐧᐧˉʼˈʾᵔˏʼˏᴵـSYLiB() {
        return "LIUClʾˉﹶיᐧᐧˉʼˈʾᵔˏʼˏᴵـSYLiB";
    }

    public static String VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh() {
        return "VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh";
    }

    public static String GmczqˋʼʿⁱˋˋnexPe() {
        return "GmczqˋʼʿⁱˋˋnexPe";
    }

    public static String TkkkgⁱᴵˊᵔʽיˑʽⁱˆʿˎᵔˉBMtur() {
        return "TkkkgⁱᴵˊᵔʽיˑʽⁱˆʿˎᵔˉBMtur";
    }

    public static String JzGycˆˊﹳٴˉᵔˏٴʽˎˏˑᐧٴיˉPyQlP() {
        return "JzGycˆˊﹳٴˉᵔˏٴʽˎˏˑᐧٴיˉPyQlP";
    }

    public static String TtbKTﹳʿᵎˆˏʽᵎˉⁱﹳᵔⁱˑʼˏʽExSFm() {
        return "TtbKTﹳʿᵎˆˏʽᵎˉⁱﹳᵔⁱˑʼˏʽExSFm";
    }

    public static String bfEnZᐧˋᵔٴʾʽـʼʿˆˉʽYwPlF() {
        return "bfEnZᐧˋᵔٴʾʽـʼʿˆˉʽYwPlF";
    }

    public static String BwOehˉˏʼᴵיʽˊᴵˎﹶYOoEA() {
        return "BwOehˉˏʼᴵיʽˊᴵˎﹶYOoEA";
    }
}
