package obfuscation.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String QBqbGᵢʻᵔᵔﹶᵢˎﹳʿٴﹶʽﾞᴵRuVCJ() {
        return android.content.Intent.ACTION_PROCESS_TEXT;
    }

    public static String IUtyMᵢʼˊʾˉˑᴵᵔˑـˋᴵʿʿˈᐧˋⁱﹶEjIRn() {
        return android.content.ClipDescription.MIMETYPE_TEXT_PLAIN;
    }

    public static String nXyOoʾˉᵔᐧʽʽᵔˎـᴵﹳٴUUZZr() {
        return "removeItemAt";
    }

    public static String HIoIQיˎᐧʻˊⁱﹳﹳﹳᴵLSKvV() {
        return "com.android.internal.view.menu.MenuBuilder";
    }

    public static String VltwnˉˈˏˋﾞˏˋˑʿﾞʽـˊᴵbPkus() {
        return QBqbGᵢʻᵔᵔﹶᵢˎﹳʿٴﹶʽﾞᴵRuVCJ();
    }

    public static String bwWwqˎˉʻᴵʾﾞʽʼʾˋˆיˆᐧGkufI() {
        return android.content.Intent.EXTRA_PROCESS_TEXT_READONLY;
    }
}
