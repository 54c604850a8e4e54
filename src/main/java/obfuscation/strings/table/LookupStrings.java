package obfuscation.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String riNLFﹳˋﾞﹶיˏˏﹶʼᵢˉˆᵎـﾞᐧˎʾـﹶⁱʽzsaLT() {
        return "riNLFﹳˋﾞﹶיˏˏﹶʼᵢˉˆᵎـﾞᐧˎʾـﹶⁱʽzsaLT";
    }

    public static String gGKDPˑˏˆˎˎᵎˆˏʼᐧˏˑˑˋˉvSxLo() {
        return "gGKDPˑˏˆˎˎᵎˆˏʼᐧˏˑˑˋˉvSxLo";
    }

    public static String wiXunᴵʻʿٴﹶᵎˊᐧˑﾞʻˑﹳﹶᐧʿᐧᵎˏʼיBuomD() {
        return "wiXunᴵʻʿٴﹶᵎˊᐧˑﾞʻˑﹳﹶᐧʿᐧᵎˏʼיBuomD";
    }

    public static String vvpNlˉˎיˉˑʼـʿpCHWQ() {
        return "vvpNlˉˎיˉˑʼـʿpCHWQ";
    }

    public static String ryYodٴⁱﹳـʻﹳˈⁱʽʿʽˎʼˑˊʻᴵˏgAoZl() {
        return "ryYodٴⁱﹳـʻﹳˈⁱʽʿʽˎʼˑˊʻᴵˏgAoZl";
    }

    public static String ucaSgˉʻˑˆﹶˏʻʾᵢᴵʻᵔˈˈGpRwN() {
        return "ucaSgˉʻˑˆﹶˏʻʾᵢᴵʻᵔˈˈGpRwN";
    }

    public static String kHWZdʽᵎˊˑˊˎˉˆˏᵔٴˉˈʼʾˆʽᐧــˎQBXko() {
        return "kHWZdʽᵎˊˑˊˎˉˆˏᵔٴˉˈʼʾˆʽᐧــˎQBXko";
    }

    public static String wQgTSᵔᵔـיʼـˆﹶˏᴵIzoHv() {
        return "wQgTSᵔᵔـיʼـˆﹶˏᴵIzoHv";
    }

    public static String pODmoᵔʿᵢˆˋˎـᐧٴˉﹶᐧᵔˊˊⁱـﹶᵎᵎTdnjP() {
        return "pODmoᵔʿᵢˆˋˎـᐧٴˉﹶᐧᵔˊˊⁱـﹶᵎᵎTdnjP";
    }

    public static String PUTgdʾˎﾞʾᵔˎʿﾞˈʼʼٴﹳʼٴˎʽʽktwxA() {
        return "PUTgdʾˎﾞʾᵔˎʿﾞˈʼʼٴﹳʼٴˎʽʽktwxA";
    }

    public static String exXrYـʾᵔᵢˏٴˏʿיﾞᵢˎNAjQW() {
        return "exXrYـʾᵔᵢˏٴˏʿיﾞᵢˎNAjQW";
    }

    public static String KSMKJˋʾـˊʾʿˈﹶᵎˆـﹶـʼˆkXjMg() {
        return "KSMKJˋʾـˊʾʿˈﹶᵎˆـﹶـʼˆkXjMg";
    }

    public static String SPEOaʾʽᴵיٴﾞʻﹳــᵔﹶˉⁱﹶˉⁱﾞˋᵎmfSsO() {
        return "SPEOaʾʽᴵיٴﾞʻﹳــᵔﹶˉⁱﹶˉⁱﾞˋᵎmfSsO";
    }
}
