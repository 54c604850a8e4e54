/*
 * Returns fixed strings. Most methods return a literal equal to their own name, and several only
 * forward to another method in the class, so any group that delegates to one target always yields
 * the same text. Two methods build values from outside literals or constants. One returns the
 * content scheme followed by "://". The other returns ".v5upgrade/?".
 */
package strings.table.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String NedZAﹶיʼʽـʾʾﾞˆـʾˆˏᵔﹶʻʾʼJZYhj() {
        return "NedZAﹶיʼʽـʾʾﾞˆـʾˆˏᵔﹶʻʾʼJZYhj";
    }

    public static String uXlvfʽˆﾞˎʻʿˈᵔʾٴˆʽⁱˉˏᵎˆˎgkzyk() {
        return "uXlvfʽˆﾞˎʻʿˈᵔʾٴˆʽⁱˉˏᵎˆˎgkzyk";
    }

    public static String iDykhﹳˆʽˈـʿˋᐧـʼﹶᵢﾞˆᵎᴵᐧVQxJq() {
        return android.content.ContentResolver.SCHEME_CONTENT + "://";
    }

    /**
     * The trailing "?" means any text a caller appends after this value is read as the query part
     * of a URI, not as more path.
     */
    public static String aMsDWˎˆⁱʿˏٴᴵˑʾᵢᵢʾⁱˎᵔﾞᵢᴵBQCWd() {
        return ".v5upgrade/?";
    }

    /**
     * Forwards to JALVYᐧיᐧˎﹳˈᐧˏᵔٴˆʿʼﹳEOwVM, so both return the same literal, and editing that
     * method's literal changes both.
     */
    public static String qkEKPᴵﹳˎᵢיˎﹶⁱʾʿˊיˊٴـWeRIb() {
        return JALVYᐧיᐧˎﹳˈᐧˏᵔٴˆʿʼﹳEOwVM();
    }

    public static String WtSzvיﹳˎـˑﾞᐧᵎˊˈᐧˉoNQNM() {
        return "WtSzvיﹳˎـˑﾞᐧᵎˊˈᐧˉoNQNM";
    }

    public static String AaGIDⁱʾיﾞـﹶʼˏwoYuH() {
        return "AaGIDⁱʾיﾞـﹶʼˏwoYuH";
    }

    public static String eyZQCᐧˉﾞˊˊᴵᵢˉˑᵢˋᐧˊᵎʾⁱʽˉqxjXg() {
        return "eyZQCᐧˉﾞˊˊᴵᵢˉˑᵢˋᐧˊᵎʾⁱʽˉqxjXg";
    }

    public static String ZTSsZʽˈˑᵔˉˈNjAyC() {
        return "ZTSsZʽˈˑᵔˉˈNjAyC";
    }

    public static String VjAKUـˉʽˊﾞˊˎᐧUyBrA() {
        return "VjAKUـˉʽˊﾞˊˎᐧUyBrA";
    }

    public static String JALVYᐧיᐧˎﹳˈᐧˏᵔٴˆʿʼﹳEOwVM() {
        return "JALVYᐧיᐧˎﹳˈᐧˏᵔٴˆʿʼﹳEOwVM";
    }

    public static String HuvvtˏʼﹳיﾞʽˋˆʼᵎˉᴵˑʽjIbAi() {
        return "HuvvtˏʼﹳיﾞʽˋˆʼᵎˉᴵˑʽjIbAi";
    }

    public static String zRkmTʼـˆˈˆʿᵢˈᴵˈˈᵔˏʽᵢˉﾞˋᴵʽᵎˊﹳAeJLq() {
        return "zRkmTʼـˆˈˆʿᵢˈᴵˈˈᵔˏʽᵢˉﾞˋᴵʽᵎˊﹳAeJLq";
    }

    public static String HasgoʼˉᐧﹳᵎʻˈـʿﹶיˎˑᵔITXkd() {
        return "HasgoʼˉᐧﹳᵎʻˈـʿﹶיˎˑᵔITXkd";
    }

    public static String iPKgVʿﾞˋʾٴﾞᴵᐧˈˎʼʿtMFVT() {
        return "iPKgVʿﾞˋʾٴﾞᴵᐧˈˎʼʿtMFVT";
    }

    public static String rGdSQᵎᴵᐧˊʼᵔᵎٴˈˆﹶˆᐧˉnIsyJ() {
        return "rGdSQᵎᴵᐧˊʼᵔᵎٴˈˆﹶˆᐧˉnIsyJ";
    }

    /**
     * This is one of four methods, along with hIemLʻˑـˊʽˏᵎʿᵢᵔـˑﹶﹳTXSvY, pqUmvˋיᐧᵢᵢʼˑᵔˈˎיˆˋʽbrnzw
     * and xKGEbﹳﹶʼˈﾞˊⁱٴˋᐧˏʻˏʾNXRbl, that forward to maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ. All five
     * always return one identical string.
     */
    public static String sEyroˊʻʼˋˋˆﹶˆˉʾʿˊـᐧٴᵎʾʻPwRLC() {
        return maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ();
    }

    /**
     * This and the next three methods each forward to a single literal method above, so each pair
     * stays equal whatever that literal becomes.
     */
    public static String KToqxˏᵔᐧʾfBvLq() {
        return zRkmTʼـˆˈˆʿᵢˈᴵˈˈᵔˏʽᵢˉﾞˋᴵʽᵎˊﹳAeJLq();
    }

    public static String qbJNqˎᵔˆיˏٴˏʽʼᴵˆיﾞᵎkayvt() {
        return VjAKUـˉʽˊﾞˊˎᐧUyBrA();
    }

    public static String RGYwZᵔٴˋיٴᵢʽʾـʻٴˏˊﹳQivqU() {
        return eyZQCᐧˉﾞˊˊᴵᵢˉˑᵢˋᐧˊᵎʾⁱʽˉqxjXg();
    }

    public static String hIemLʻˑـˊʽˏᵎʿᵢᵔـˑﹶﹳTXSvY() {
        return maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ();
    }

    public static String tAPvpⁱˋˎﹶـʾﹶﾞﹳٴʿʽʾˉייiwyLg() {
        return HasgoʼˉᐧﹳᵎʻˈـʿﹶיˎˑᵔITXkd();
    }

    public static String IDChwﾞᵔʿᵢיˈᐧʻyCntr() {
        return "IDChwﾞᵔʿᵢיˈᐧʻyCntr";
    }

    public static String VfbCwⁱٴᵢʻﹶﹶʽᵢﹶˈʼᴵˈﹶAvqiR() {
        return "VfbCwⁱٴᵢʻﹶﹶʽᵢﹶˈʼᴵˈﹶAvqiR";
    }

    public static String CALkQיᵔﹶˈˋٴʿʾˊﾞٴʼⁱˉייˎﾞٴﾞhLQuj() {
        return "CALkQיᵔﹶˈˋٴʿʾˊﾞٴʼⁱˉייˎﾞٴﾞhLQuj";
    }

    public static String QIoqvﹳﹶˑﹳﹶˈᵔʽﹶˋᵔˑˋˎunHJL() {
        return "QIoqvﹳﹶˑﹳﹶˈᵔʽﹶˋᵔˑˋˎunHJL";
    }

    public static String LVhQyˑˉᐧᵔʿˏʼʿﹳʾˉᵔʼﹶﾞʻEskup() {
        return "LVhQyˑˉᐧᵔʿˏʼʿﹳʾˉᵔʼﹶﾞʻEskup";
    }

    public static String wiovQˎˊᵢﹶˎˑᐧʿˑٴʼיʼᵎˑᴵʻـٴˊVvbxb() {
        return "wiovQˎˊᵢﹶˎˑᐧʿˑٴʼיʼᵎˑᴵʻـٴˊVvbxb";
    }

    public static String BPLcTˊˉⁱˆᴵᵔˈˈﹶᵎʾⁱיˋSMwSP() {
        return "BPLcTˊˉⁱˆᴵᵔˈˈﹶᵎʾⁱיˋSMwSP";
    }

    /**
     * Five methods share this literal, so changing it changes the value every one of them returns.
     */
    public static String maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ() {
        return "maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ";
    }

    public static String pqUmvˋיᐧᵢᵢʼˑᵔˈˎיˆˋʽbrnzw() {
        return maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ();
    }

    public static String xKGEbﹳﹶʼˈﾞˊⁱٴˋᐧˏʻˏʾNXRbl() {
        return maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ();
    }

    public static String oDrLpﹶٴᵔᐧⁱˊʻʻﹶᴵrGbQp() {
        return "oDrLpﹶٴᵔᐧⁱˊʻʻﹶᴵrGbQp";
    }

    public static String gRcUWﹳʿﹶʾʼﹳˆـﹳⁱٴʾˊﹳˆᵢˊᵎˎˉʽˏWYwDp() {
        return "gRcUWﹳʿﹶʾʼﹳˆـﹳⁱٴʾˊﹳˆᵢˊᵎˎˉʽˏWYwDp";
    }
}
