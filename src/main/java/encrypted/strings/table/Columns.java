/*
 * Provides thirty-eight static accessors with no state, so calls may come in any order and from
 * any thread. Thirty-six return exactly the text of their own method name, and because method
 * names in a class are unique, those results never repeat. The remaining two give the request
 * method and the content type that a form-encoded HTTP POST needs, so a caller sending such a body
 * takes both from here and keeps them paired.
 */
package encrypted.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /**
     * Returns its own name verbatim; string literals are interned, so every call yields the same
     * String instance, and identity and equals comparisons between callers agree.
     */
    public static String qMbHiיˎˎᵔᵎˎᵔʿˏـʽˋᵢoxVTZ() {
        return "qMbHiיˎˎᵔᵎˎᵔʿˏـʽˋᵢoxVTZ";
    }

    public static String YsXCvٴﹳˋˊʼʻˈˏˏᵎᐧᴵˋfAcdV() {
        return "YsXCvٴﹳˋˊʼʻˈˏˏᵎᐧᴵˋfAcdV";
    }

    public static String vMRpUʻᴵᵎʿʼˊʾٴʼˊᴵˑᵢʽᴵʾEruXI() {
        return "vMRpUʻᴵᵎʿʼˊʾٴʼˊᴵˑᵢʽᴵʾEruXI";
    }

    public static String ZZVCWﾞיʾˆⁱʼˑˑˎʼᵢٴˉˊﹶʻwUkid() {
        return "ZZVCWﾞיʾˆⁱʼˑˑˎʼᵢٴˉˊﹶʻwUkid";
    }

    public static String anUHwـˆˈʼﹳᴵˋʽˎᐧˉٴʻˏʽᴵיᴵʿˆـʽaIHMV() {
        return "anUHwـˆˈʼﹳᴵˋʽˎᐧˉٴʻˏʽᴵיᴵʿˆـʽaIHMV";
    }

    public static String sfHcHᵎᵢˆʻˏᐧᵢᴵᵢᐧʻـˑﾞˋʿʾᵢtofnq() {
        return "sfHcHᵎᵢˆʻˏᐧᵢᴵᵢᐧʻـˑﾞˋʿʾᵢtofnq";
    }

    public static String FBDAVʽᴵˏـˋﹳʿʿˉٴˈʻᐧˑʿʼAoNyV() {
        return "FBDAVʽᴵˏـˋﹳʿʿˉٴˈʻᐧˑʿʼAoNyV";
    }

    public static String hNNENⁱˏˉˑˊⁱʽﹶיᵢـˉᐧʽᵎٴDcYgn() {
        return "hNNENⁱˏˉˑˊⁱʽﹶיᵢـˉᐧʽᵎٴDcYgn";
    }

    public static String UEByuﾞᵢⁱיˑᵔﹶﾞʾˎʾﾞᵎˉʿﹶʽᵎᴵʿqumYw() {
        return "UEByuﾞᵢⁱיˑᵔﹶﾞʾˎʾﾞᵎˉʿﹶʽᵎᴵʿqumYw";
    }

    public static String fYNeJˉˎـﹳﹳˆᵔˊˈˈٴـʾʾgEeHu() {
        return "fYNeJˉˎـﹳﹳˆᵔˊˈˈٴـʾʾgEeHu";
    }

    public static String bcPbNˊʽᐧˋٴˑיˋˈˊˎˊٴˎˋʽⁱⁱʻˋﾞʾCOMPT() {
        return "bcPbNˊʽᐧˋٴˑיˋˈˊˎˊٴˎˋʽⁱⁱʻˋﾞʾCOMPT";
    }

    public static String aoKkLˆˊˎˎᵢـיˆˏᵎˉʿʿˋʽᐧXEfbW() {
        return "aoKkLˆˊˎˎᵢـיˆˏᵎˉʿʿˋʽᐧXEfbW";
    }

    public static String XBayQᵎˋˑʻﾞﹶˋˑˑⁱʿʾᵔˉᵔﾞfsoiy() {
        return "XBayQᵎˋˑʻﾞﹶˋˑˑⁱʿʾᵔˉᵔﾞfsoiy";
    }

    public static String ukgBGˆٴʽˑʻˆˋﹳˈⁱˏˊـˉﹳᵔˈـtGSsp() {
        return "ukgBGˆٴʽˑʻˆˋﹳˈⁱˏˊـˉﹳᵔˈـtGSsp";
    }

    public static String eCSocᐧʾʽﹶᐧˈˈـⁱʽʽᴵˋʻᵢʻNZjWV() {
        return "eCSocᐧʾʽﹶᐧˈˈـⁱʽʽᴵˋʻᵢʻNZjWV";
    }

    public static String PNGNNʿˎיٴٴˊˑٴٴـיᵢـˎMSOls() {
        return "PNGNNʿˎיٴٴˊˑٴٴـיᵢـˎMSOls";
    }

    public static String hHtYKⁱˎʼﹳᵔـʽᵢᴵᵔˑˈﾞⁱwhWax() {
        return "hHtYKⁱˎʼﹳᵔـʽᵢᴵᵔˑˈﾞⁱwhWax";
    }

    public static String SYMIkᵎˑʾᵢﹳʼᴵˏtUXeW() {
        return "SYMIkᵎˑʾᵢﹳʼᴵˏtUXeW";
    }

    public static String uLBryˆˊـˋʻˈᵎˉHxiQb() {
        return "uLBryˆˊـˋʻˈᵎˉHxiQb";
    }

    public static String QbzfJـᵔᵢـᴵⁱˏٴﹳٴʾˎˆᐧRTywm() {
        return "QbzfJـᵔᵢـᴵⁱˏٴﹳٴʾˎˆᐧRTywm";
    }

    public static String hwILBٴˊᵔˉʿʾˆʾᵎᵎˎᵔٴיHVpgO() {
        return "hwILBٴˊᵔˉʿʾˆʾᵎᵎˎᵔٴיHVpgO";
    }

    public static String GaGyAʾˈˑיﹶﾞـˏˎʻʼˊʻﾞwWhnf() {
        return "GaGyAʾˈˑיﹶﾞـˏˎʻʼˊʻﾞwWhnf";
    }

    public static String utJlUﹳﾞˉᵔﹶˋᵔˋˆʽˑʽٴʾKnedZ() {
        return "utJlUﹳﾞˉᵔﹶˋᵔˋˆʽˑʽٴʾKnedZ";
    }

    public static String UiotcʻˑˏﹶʻˋʽˈᴵـˎʻᐧˏﹶʿiYwwU() {
        return "UiotcʻˑˏﹶʻˋʽˈᴵـˎʻᐧˏﹶʿiYwwU";
    }

    public static String iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP() {
        return "iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP";
    }

    /**
     * The HTTP method in uppercase, since method tokens are case-sensitive;
     * HttpURLConnection.setRequestMethod rejects a spelling it does not know with a
     * ProtocolException.
     */
    public static String NTJSBˏᵎיʿʻᵢᵔⁱᵔʽᵢʽʼpDMql() {
        return "POST";
    }

    /**
     * The Content-Type for a form-encoded body, which is name=value pairs joined by & with
     * reserved characters percent-encoded and a space written as +; the pairs a=1 and b=x y become
     * a=1&b=x+y.
     */
    public static String mhZTbˆﹶᵢᵎיʻˑˋʽʻʾˑˆʽPStmU() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * From here to the end every accessor again returns its own name, so adding another method of
     * this kind needs no change elsewhere in the class.
     */
    public static String CGSlTˉᵎˈᵔﹳˈﾞˎﹳﾞˉⁱghwNg() {
        return "CGSlTˉᵎˈᵔﹳˈﾞˎﹳﾞˉⁱghwNg";
    }

    public static String yyulyʿיʻˈˎᵎˑﹳˈˆᵢʼﹳˎﹳˏZVmFP() {
        return "yyulyʿיʻˈˎᵎˑﹳˈˆᵢʼﹳˎﹳˏZVmFP";
    }

    public static String fRtxhˆﹳٴⁱⁱʼﾞـᵢʼᐧˆʼⁱﹳﾞʼˎʼﹳʾʿdsPpv() {
        return "fRtxhˆﹳٴⁱⁱʼﾞـᵢʼᐧˆʼⁱﹳﾞʼˎʼﹳʾʿdsPpv";
    }

    public static String cEkmxʻˑˉˎᴵˈᵔـʼﹶʿﹶˆˉotsib() {
        return "cEkmxʻˑˉˎᴵˈᵔـʼﹶʿﹶˆˉotsib";
    }

    public static String qKhroʻˏʾᵔˑˏᐧʻᵎיﹶˈZjWEh() {
        return "qKhroʻˏʾᵔˑˏᐧʻᵎיﹶˈZjWEh";
    }

    public static String dUgtuˏﹶᴵᐧٴᵢˑʽᵢʼʾˋﹳˉᵔـٴـٴʾʽʻrOIxL() {
        return "dUgtuˏﹶᴵᐧٴᵢˑʽᵢʼʾˋﹳˉᵔـٴـٴʾʽʻrOIxL";
    }

    public static String dZbDaᐧʽˎٴﹶˉˏـʿʼwbNKo() {
        return "dZbDaᐧʽˎٴﹶˉˏـʿʼwbNKo";
    }

    public static String brONcˑˆˉٴﹶʼʾˈـᵎʼˈʼﹶNKdjX() {
        return "brONcˑˆˉٴﹶʼʾˈـᵎʼˈʼﹶNKdjX";
    }

    public static String okhQCˊﹳˋיˏיʼﹳᐧˆˊﾞhfpds() {
        return "okhQCˊﹳˋיˏיʼﹳᐧˆˊﾞhfpds";
    }

    public static String tZlZBﹳʾﾞʾᵎᵢˎˏﹶˊBBbAi() {
        return "tZlZBﹳʾﾞʾᵎᵢˎˏﹶˊBBbAi";
    }

    public static String NUffiᵎˉˈˑʽˊʻﹳﹳﹳـˉˑˆˈvwWiR() {
        return "NUffiᵎˉˈˑʽˊʻﹳﹳﹳـˉˑˆˈvwWiR";
    }
}
