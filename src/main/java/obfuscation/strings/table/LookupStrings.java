/*
 * Supplies strings for text handling and menu access as stateless static calls. Most accessors
 * return their own method name. A few give platform constants for the process-text action, the
 * plain-text MIME type and the read-only extra, plus a method name and a class name that suit a
 * reflective lookup.
 */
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

    /**
     * ACTION_PROCESS_TEXT exists from API level 23; a later accessor in this class returns the
     * same value by delegating here.
     */
    public static String QBqbGᵢʻᵔᵔﹶᵢˎﹳʿٴﹶʽﾞᴵRuVCJ() {
        return android.content.Intent.ACTION_PROCESS_TEXT;
    }

    public static String IUtyMᵢʼˊʾˉˑᴵᵔˑـˋᴵʿʿˈᐧˋⁱﹶEjIRn() {
        return android.content.ClipDescription.MIMETYPE_TEXT_PLAIN;
    }

    /**
     * A method name, followed by a fully qualified internal framework class name; as plain strings
     * these only resolve through reflection, where Class.forName throws ClassNotFoundException and
     * getMethod throws NoSuchMethodException if the running platform lacks them.
     */
    public static String nXyOoʾˉᵔᐧʽʽᵔˎـᴵﹳٴUUZZr() {
        return "removeItemAt";
    }

    public static String HIoIQיˎᐧʻˊⁱﹳﹳﹳᴵLSKvV() {
        return "com.android.internal.view.menu.MenuBuilder";
    }

    public static String VltwnˉˈˏˋﾞˏˋˑʿﾞʽـˊᴵbPkus() {
        return QBqbGᵢʻᵔᵔﹶᵢˎﹳʿٴﹶʽﾞᴵRuVCJ();
    }

    /**
     * EXTRA_PROCESS_TEXT_READONLY is a boolean extra; true tells the receiving activity that the
     * text cannot be replaced.
     */
    public static String bwWwqˎˉʻᴵʾﾞʽʼʾˋˆיˆᐧGkufI() {
        return android.content.Intent.EXTRA_PROCESS_TEXT_READONLY;
    }

    public static String KSMKJˋʾـˊʾʿˈﹶᵎˆـﹶـʼˆkXjMg() {
        return "KSMKJˋʾـˊʾʿˈﹶᵎˆـﹶـʼˆkXjMg";
    }

    public static String SPEOaʾʽᴵיٴﾞʻﹳــᵔﹶˉⁱﹶˉⁱﾞˋᵎmfSsO() {
        return "SPEOaʾʽᴵיٴﾞʻﹳــᵔﹶˉⁱﹶˉⁱﾞˋᵎmfSsO";
    }
}
