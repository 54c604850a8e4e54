package app.res.strings;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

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

    public static String VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh() {
        return "VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh";
    }

    public static String GmczqˋʼʿⁱˋˋnexPe() {
        return "GmczqˋʼʿⁱˋˋnexPe";
    }
}
