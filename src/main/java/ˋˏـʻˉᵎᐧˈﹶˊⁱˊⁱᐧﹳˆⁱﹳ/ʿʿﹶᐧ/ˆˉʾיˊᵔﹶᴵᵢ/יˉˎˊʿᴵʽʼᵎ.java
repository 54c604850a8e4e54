package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

    public static String SlZXRˎᴵʾˈˏᵎˆʽˑˎـˊʻʾʼـlSIyj() {
        return "SlZXRˎᴵʾˈˏᵎˆʽˑˎـˊʻʾʼـlSIyj";
    }

    public static String hadiRˆٴˋʿʻˊᵔˋˎﹶˏʻᵢﹳʿqifMQ() {
        return "hadiRˆٴˋʿʻˊᵔˋˎﹶˏʻᵢﹳʿqifMQ";
    }

    public static String IrUJxˋﹳﹶˑˏⁱᴵᴵˆᵎDscGn() {
        return "IrUJxˋﹳﹶˑˏⁱᴵᴵˆᵎDscGn";
    }

    public static String bTJclʾﹳʽﾞᴵـʽˎˉˈˑˑJIrrt() {
        return "bTJclʾﹳʽﾞᴵـʽˎˉˈˑˑJIrrt";
    }

    public static String awGdBᵔٴייﹳﹶˆˑˎˏˉᵢʻˉwBRJv() {
        return "awGdBᵔٴייﹳﹶˆˑˎˏˉᵢʻˉwBRJv";
    }

    public static String qByqVﾞﹶᵢﾞʿᵢﹶˏˋᐧᴵˉᵎⁱיᵢⁱʽـᐧˏiMdxS() {
        return "qByqVﾞﹶᵢﾞʿᵢﹶˏˋᐧᴵˉᵎⁱיᵢⁱʽـᐧˏiMdxS";
    }

    public static String SLksfﾞⁱⁱיייᵢᵎᵢˏᐧʽʿᵎʼﾞʾᵎPNKQl() {
        return "SLksfﾞⁱⁱיייᵢᵎᵢˏᐧʽʿᵎʼﾞʾᵎPNKQl";
    }

    public static String iinPrﾞˋﾞᵔʾⁱـˑᵎˊʽˉᵢˏᵢʿZmnbz() {
        return "iinPrﾞˋﾞᵔʾⁱـˑᵎˊʽˉᵢˏᵢʿZmnbz";
    }

    public static String xBFRVˋᴵʿיˏˆʼٴˏⁱˊᵎᐧˏˋʻᵢˋٴᴵbYOXZ() {
        return "xBFRVˋᴵʿיˏˆʼٴˏⁱˊᵎᐧˏˋʻᵢˋٴᴵbYOXZ";
    }

    public static String MfBTPᵢˈˆˋʿﾞˑˊـʾbXMZh() {
        return "MfBTPᵢˈˆˋʿﾞˑˊـʾbXMZh";
    }

    public static String yTGdtᴵᵎʾˊᐧˏʽﹳˊٴˉיˑˆzTnLW() {
        return "yTGdtᴵᵎʾˊᐧˏʽﹳˊٴˉיˑˆzTnLW";
    }

    public static String HMAVZˏˈᵎᴵˏʼˋᐧᐧˊʾﾞﾞٴxHdML() {
        return "HMAVZˏˈᵎᴵˏʼˋᐧᐧˊʾﾞﾞٴxHdML";
    }

    public static String sKixCˊʾˉʽʻʾᵢˎـﹶٴᴵـﾞˉˉˊᵔʼˊAXizN() {
        return "sKixCˊʾˉʽʻʾᵢˎـﹶٴᴵـﾞˉˉˊᵔʼˊAXizN";
    }

    public static String KZPwmﹶⁱʼˆᵢʽﾞⁱⁱʿˑʼʾـʻʻeVTJr() {
        return "KZPwmﹶⁱʼˆᵢʽﾞⁱⁱʿˑʼʾـʻʻeVTJr";
    }

    public static String oGImdʼʿˋˏˑˑᵎˋـﾞˈⁱJYIGv() {
        return "oGImdʼʿˋˏˑˑᵎˋـﾞˈⁱJYIGv";
    }

    public static String skdvlᵎᵎᐧⁱـʻʼᐧⁱᐧﹶʾʼDrcRT() {
        return "skdvlᵎᵎᐧⁱـʻʼᐧⁱᐧﹶʾʼDrcRT";
    }

    public static String RSXUuᵢᐧˑⁱיˆˉˈﹶⁱjRcnw() {
        return "RSXUuᵢᐧˑⁱיˆˉˈﹶⁱjRcnw";
    }

    public static String PaWoEᵢⁱᵎᴵʿᴵˉˎיˏʻmNyBa() {
        return "PaWoEᵢⁱᵎᴵʿᴵˉˎיˏʻmNyBa";
    }

    public static String DRBsFᐧﹳˈﾞˉﾞـﹳـיONSVd() {
        return "DRBsFᐧﹳˈﾞˉﾞـﹳـיONSVd";
    }
}
