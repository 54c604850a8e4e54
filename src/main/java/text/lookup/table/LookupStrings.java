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

    public static String lCELyﹳˉﹶˎʾˊᐧˋﹶٴrEsnS() {
        return com.qihoo360.replugin.RePlugin.class.getName();
    }
}
