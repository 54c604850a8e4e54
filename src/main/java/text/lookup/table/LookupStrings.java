/*
 * Returns fixed strings. Most methods return a literal equal to their own name. Two methods take
 * their values from outside: one gives the fully qualified name of the RePlugin class, and one
 * gives the platform's clipboard service name.
 */
package text.lookup.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String ZlLZKיˆˊˆᵔᐧייٴᵎˆᴵWuJqz() {
        return "ZlLZKיˆˊˆᵔᐧייٴᵎˆᴵWuJqz";
    }

    public static String wCMmnˑــﹳˆᵔʾˊﾞﹳᵔⁱٴـheRki() {
        return "wCMmnˑــﹳˆᵔʾˊﾞﹳᵔⁱٴـheRki";
    }

    /**
     * Class.getName returns the binary name of the RePlugin class as loaded at runtime. The value
     * therefore always matches the class actually present, even if it sits in a different package
     * than a hand-written literal would assume.
     */
    public static String lCELyﹳˉﹶˎʾˊᐧˋﹶٴrEsnS() {
        return com.qihoo360.replugin.RePlugin.class.getName();
    }

    public static String BTEGmˊˊᵎʾﹳᵎיˈﹳᵎˈˉˉokZEJ() {
        return "BTEGmˊˊᵎʾﹳᵎיˈﹳᵎˈˉˉokZEJ";
    }

    public static String DukchʿʼˊיʽᵔˊᴵٴᵔיﾞᵢᵎﾞˏᴵʿGTayq() {
        return "DukchʿʼˊיʽᵔˊᴵٴᵔיﾞᵢᵎﾞˏᴵʿGTayq";
    }

    public static String EPatMʼˈʻˊˈᴵʻᵔˏיʾﾞˋˆˏˎDzTpw() {
        return "EPatMʼˈʻˊˈᴵʻᵔˏיʾﾞˋˆˏˎDzTpw";
    }

    public static String JtdgUٴᵎﾞـˑˎᵢˈˏOWPAA() {
        return "JtdgUٴᵎﾞـˑˎᵢˈˏOWPAA";
    }

    public static String LsAhuˉᵢˊﾞˑʼʿᵔʼʻotpCR() {
        return "LsAhuˉᵢˊﾞˑʼʿᵔʼʻotpCR";
    }

    public static String MhQaVʼﹶʾיˉʿᵎˋʽٴʻʾPYIYt() {
        return "MhQaVʼﹶʾיˉʿᵎˋʽٴʻʾPYIYt";
    }

    public static String OaQsRˋᵢٴˑʿٴʻʾʼˏʾـʽˑﹶᐧﹶﹳwCgBx() {
        return "OaQsRˋᵢٴˑʿٴʻʾʼˏʾـʽˑﹶᐧﹶﹳwCgBx";
    }

    public static String cjvLxʾـˑᵎﹶʽʾᵎᵔʾʾﹳˊˉᵢـeVESh() {
        return "cjvLxʾـˑᵎﹶʽʾᵎᵔʾʾﹳˊˉᵢـeVESh";
    }

    public static String hXdnDᐧיˉᐧٴˎⁱיʾﾞᵎˑᐧˋᵎˈwzgTR() {
        return "hXdnDᐧיˉᐧٴˎⁱיʾﾞᵎˑᐧˋᵎˈwzgTR";
    }

    public static String lHpgaﹳﹶʻﾞⁱˋˋˋᴵᵎʾᵔzonbq() {
        return "lHpgaﹳﹶʻﾞⁱˋˋˋᴵᵎʾᵔzonbq";
    }

    public static String qAHlBʽˑᐧʾᵔיʿʿﹳיᵢˋʽˊˈcjkVJ() {
        return "qAHlBʽˑᐧʾᵔיʿʿﹳיᵢˋʽˊˈcjkVJ";
    }

    public static String woSXKˋˉˎᵔˎﹶˎـˊᵎـˎʾᐧˋˊʽᴵDwyFW() {
        return "woSXKˋˉˎᵔˎﹶˎـˊᵎـˎʾᐧˋˊʽᴵDwyFW";
    }

    /**
     * Returns Context.CLIPBOARD_SERVICE, the name passed to getSystemService to obtain the
     * ClipboardManager. Using the constant keeps it equal to the name the platform expects.
     */
    public static String tqBaeˆﹳˈˆﾞˉˊˉrvIiI() {
        return android.content.Context.CLIPBOARD_SERVICE;
    }

    public static String dFqwUʻᵔʽʼᵢﹶˏˎˊᵔᵎᴵhmeEU() {
        return "dFqwUʻᵔʽʼᵢﹶˏˎˊᵔᵎᴵhmeEU";
    }

    public static String eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh() {
        return "eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh";
    }
}
