/*
 * Hands out fixed strings through a large set of stateless static accessors. Most return a literal
 * that matches the method's own identifier. The rest return protocol or format text (HTTP version
 * strings, a POST method with a form-encoded content type, a timestamp pattern, a digest name, a
 * charset name), Android keys for system services and broadcasts, names taken from library
 * classes, or another accessor's result. Forwarding accessors tie groups together, so editing a
 * target's literal changes every accessor that forwards to it. The class has no fields, so no
 * result depends on the order of calls.
 */
package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

    /**
     * Like most accessors here, it returns a literal identical to its own identifier. Such
     * literals are interned, so repeated calls return the same instance. The text changes only if
     * the literal is edited, not if the method is renamed.
     */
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

    public static String AKxarˏˎʾˏʿיᵢﹳיᴵـˊᵔʿʻᵢwIHPD() {
        return "AKxarˏˎʾˏʿיᵢﹳיᴵـˊᵔʿʻᵢwIHPD";
    }

    public static String AMXzPᵢˊˉʿﹶᴵᐧˎʾﾞـᴵᴵˑⁱʻFhTMx() {
        return "AMXzPᵢˊˉʿﹶᴵᐧˎʾﾞـᴵᴵˑⁱʻFhTMx";
    }

    public static String BRfmtⁱʿʼـˉʾᵔﹳˋיrCBeW() {
        return "BRfmtⁱʿʼـˉʾᵔﹳˋיrCBeW";
    }

    public static String CARDPᵔˆﹳˈˉᵔˈـˉـﹶᐧـˈˉˈˑHkoxE() {
        return "CARDPᵔˆﹳˈˉᵔˈـˉـﹶᐧـˈˉˈˑHkoxE";
    }

    /**
     * Returns a four-character literal whose last character is a space. A startsWith test with it
     * therefore fails on text that has the three letters but no space after them.
     */
    public static String CWrAAˊʻˊᵎˆˎˉـˆʾـˊʽـXSfcw() {
        return "ICY ";
    }

    public static String ClEbXﹶᵎᵢʾיᵔᴵˆʽʿᵔʻᵔᵎToDKA() {
        return "ClEbXﹶᵎᵢʾיᵔᴵˆʽʿᵔʻᵔᵎToDKA";
    }

    public static String CzkzgʻـʾᐧﹳˆﹳـʼˆᵔˆYylKK() {
        return "CzkzgʻـʾᐧﹳˆﹳـʼˆᵔˆYylKK";
    }

    public static String DBFdpˈˆᴵˈـᐧﾞˎᐧᵔˑʻˈˈˊיʼיᵔˉʿᵎUfncW() {
        return "DBFdpˈˆᴵˈـᐧﾞˎᐧᵔˑʻˈˈˊיʼיᵔˉʿᵎUfncW";
    }

    public static String DSGKtʽˋᐧﾞˋˋˉⁱיˉʻˆˆʻˎDGjDd() {
        return "DSGKtʽˋᐧﾞˋˋˉⁱיˉʻˆˆʻˎDGjDd";
    }

    /**
     * Seven characters, a common prefix of the literals returned by OtFfdˋᵔᐧﹳˋᴵﹳﾞˈʻﾞˈˈDsQXY and
     * zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl. A startsWith check with it accepts both, and charAt(7) of the
     * tested text then holds the minor digit, '0' or '1' for those two.
     */
    public static String EXQloˋʿٴᵢˆʾⁱˉיᵎﹳᐧˉʿktZfx() {
        return "HTTP/1.";
    }

    public static String FGmWCʼʻˉᵎˋיٴᐧᐧˎﹶﹳˑﾞˆᴵˋʼaaOyG() {
        return "FGmWCʼʻˉᵎˋיٴᐧᐧˎﹶﹳˑﾞˆᴵˋʼaaOyG";
    }

    public static String FRheTᴵⁱˑᵢʼˏـˉᵎᵢٴˏˑʾˑᴵˋᴵETYkQ() {
        return "FRheTᴵⁱˑᵢʼˏـˉᵎᵢٴˏˑʾˑᴵˋᴵETYkQ";
    }

    public static String FafRgﾞˋʽˋﾞﹳᵢـˉᐧʻᵎᐧʻʾʾʻWjZZj() {
        return "FafRgﾞˋʽˋﾞﹳᵢـˉᐧʻᵎᐧʻʾʾʻWjZZj";
    }

    public static String GVuIgʼיʿﾞﹶˈʿʿᐧיʿʼـᐧˑˈﹶˎXCjsU() {
        return "GVuIgʼיʿﾞﹶˈʿʿᐧיʿʼـᐧˑˈﹶˎXCjsU";
    }

    public static String GqKFCʼⁱⁱᴵـᵢˈˋᵢᴵـʾⁱʿXoKXO() {
        return "GqKFCʼⁱⁱᴵـᵢˈˋᵢᴵـʾⁱʿXoKXO";
    }

    public static String HeLwHﹶˊⁱᵢʻʻˉᴵˋﾞﹶEDGQZ() {
        return "HeLwHﹶˊⁱᵢʻʻˉᴵˋﾞﹶEDGQZ";
    }

    public static String KXWbjⁱᐧᵎᴵˏٴᵢˋˊʾˆיʻˑʻᵔFaFvf() {
        return "KXWbjⁱᐧᵎᴵˏٴᵢˋˊʾˆיʻˑʻᵔFaFvf";
    }

    public static String KZDkmⁱˉˊʻـˏʼˆʾﾞʼˉˈᵢJPezU() {
        return "KZDkmⁱˉˊʻـˏʼˆʾﾞʼˉˈᵢJPezU";
    }

    public static String KhEPzˈﹳﾞˑʻـﾞٴˑˏᵎʼⁱﾞiFMyg() {
        return "KhEPzˈﹳﾞˑʻـﾞٴˑˏᵎʼⁱﾞiFMyg";
    }

    public static String LpDeAʽᵎˆʻʾᴵـᵔﹳʾˉᵎʻᐧPNvzM() {
        return "LpDeAʽᵎˆʻʾᴵـᵔﹳʾˉᵎʻᐧPNvzM";
    }

    public static String LryMjˆˏᴵﹶﾞˎʻיⁱʻˉʾᐧﾞᴵٴoWAnf() {
        return "LryMjˆˏᴵﹶﾞˎʻיⁱʻˉʾᐧﾞᴵٴoWAnf";
    }

    public static String LtgIeˉᴵˈﹶˊʿᵔˏʻᵎʾיʿﾞebZFs() {
        return "LtgIeˉᴵˈﹶˊʿᵔˏʻᵎʾיʿﾞebZFs";
    }

    public static String MHlBAⁱᵢﹶـˋˆˊˊـʻʼʼˏˑˉᵢٴـVvRqy() {
        return "MHlBAⁱᵢﹶـˋˆˊˊـʻʼʼˏˑˉᵢٴـVvRqy";
    }

    public static String MXIdJٴʽﹶـﾞʼˎˈˆٴˑᵎיـᵢˆˉﹳuJMzE() {
        return "MXIdJٴʽﹶـﾞʼˎˈˆٴˑᵎיـᵢˆˉﹳuJMzE";
    }

    public static String NZxkJʾⁱﹳʿˎˈʾⁱⁱﹳᵔٴـˑᐧʽMQuQu() {
        return "NZxkJʾⁱﹳʿˎˈʾⁱⁱﹳᵔٴـˑᐧʽMQuQu";
    }

    public static String NcSfLˑᵔﹶʾᵔʿʽﾞʿˆˏʽdtwMi() {
        return "NcSfLˑᵔﹶʾᵔʿʽﾞʿˆˏʽdtwMi";
    }

    /**
     * Exactly eight characters, and it differs from zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl's result only in
     * the last digit. A full equals() comparison tells the two apart; the seven-character prefix
     * from EXQloˋʿٴᵢˆʾⁱˉיᵎﹳᐧˉʿktZfx does not.
     */
    public static String OtFfdˋᵔᐧﹳˋᴵﹳﾞˈʻﾞˈˈDsQXY() {
        return "HTTP/1.0";
    }

    public static String PANxjʿﹳـٴˊﹳﹶˎʾיʻˋʿᴵˆʽˆᵔʾᴵˎˑnrOBU() {
        return "PANxjʿﹳـٴˊﹳﹶˎʾיʻˋʿᴵˆʽˆᵔʾᴵˎˑnrOBU";
    }

    public static String PHfLRˎˈᴵʻˋʼﹶᵢˆﹶSmvvu() {
        return "PHfLRˎˈᴵʻˋʼﹶᵢˆﹶSmvvu";
    }

    public static String PezSRˊﹳᵢˊﹶˉיˎʾᴵˈـlFhZl() {
        return "PezSRˊﹳᵢˊﹶˉיˎʾᴵˈـlFhZl";
    }

    public static String QBLPSʿⁱᵎــʿـﹳᵎˋˑˏᵔʼᵎᵢﹶʽhzHtq() {
        return "QBLPSʿⁱᵎــʿـﹳᵎˋˑˏᵔʼᵎᵢﹶʽhzHtq";
    }

    public static String QhFvOˈﾞʿﹶˈٴᴵʻיᐧˎˈvlVda() {
        return "QhFvOˈﾞʿﹶˈٴᴵʻיᐧˎˈvlVda";
    }

    public static String QiUoBˈיˋﹶʻיﾞⁱʼⁱˊיwVDBQ() {
        return "QiUoBˈיˋﹶʻיﾞⁱʼⁱˊיwVDBQ";
    }

    public static String QnBvrˆˉˋˎˊٴʾﹶʾיˉʾˉﾞᵎᵢyckBk() {
        return "QnBvrˆˉˋˎˊٴʾﹶʾיˉʾˉﾞᵎᵢyckBk";
    }

    public static String RtNAzʿʾʾˋˊʻˋˆᵔʽיٴˎﾞgKsSx() {
        return "RtNAzʿʾʾˋˊʻˋˆᵔʽיٴˎﾞgKsSx";
    }

    public static String UgJemᐧﹳˉˈᐧʽᴵᐧʾـᵎᴵʽˑʾˈـʼhluQX() {
        return "UgJemᐧﹳˉˈᐧʽᴵᐧʾـᵎᴵʽˑʾˈـʼhluQX";
    }

    public static String UnRyWʿˎʿˏᵎˆxIhdn() {
        return "UnRyWʿˎʿˏᵎˆxIhdn";
    }

    public static String UpJjGٴˑᐧᵔˆᵎיﾞˉʼˊʿʽʾʽᵔOcNji() {
        return "UpJjGٴˑᐧᵔˆᵎיﾞˉʼˊʿʽʾʽᵔOcNji";
    }

    public static String VsrxYˋʽʽʿⁱˋˊʻˉᐧʾʿᴵﹳⁱˆwjSlt() {
        return "VsrxYˋʽʽʿⁱˋˊʻˉᐧʾʿᴵﹳⁱˆwjSlt";
    }

    public static String XZoWvˊﾞˉˊᴵʿˋיˉˊˏⁱYYXlD() {
        return "XZoWvˊﾞˉˊᴵʿˋיˉˊˏⁱYYXlD";
    }

    public static String YsvsXˆˏᵔᵔˆﹶzyKwS() {
        return "YsvsXˆˏᵔᵔˆﹶzyKwS";
    }

    public static String ZvfUzˉˎˏʼˆٴʼﾞˏˊᵎʿﹶיˋˋᵎﹶeGkLc() {
        return "ZvfUzˉˎˏʼˆٴʼﾞˏˊᵎʿﹶיˋˋᵎﹶeGkLc";
    }

    public static String aUsPCﾞﹶᵢﾞᐧᵢᵢʻᵢˉˊˎʼˈwKwgF() {
        return "aUsPCﾞﹶᵢﾞᐧᵢᵢʻᵢˉˊˎʼˈwKwgF";
    }

    public static String aaUWuﹶˈˆـٴﹶٴᐧᵢﹶˉٴיﾞˎQkxeb() {
        return "aaUWuﹶˈˆـٴﹶٴᐧᵢﹶˉٴיﾞˎQkxeb";
    }

    public static String apIyoᵢᵔˏʽٴᵎـˋʾˋٴיˎˈיⁱˋˈʽdaTme() {
        return "apIyoᵢᵔˏʽٴᵎـˋʾˋٴיˎˈיⁱˋˈʽdaTme";
    }

    /**
     * Reads the name from the java.nio StandardCharsets constant, so the result equals
     * hStoDˆﹶᐧﹳˎʼʾˉᵎˉˈﾞʼᵢXsoJj's literal. Passing either one to Charset.forName yields the same
     * UTF-8 charset.
     */
    public static String bfaQYʻٴᐧᴵˊʽˏʼˉˉᵎﹶﹶﹳʾˊiNxOy() {
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String eEEYAᐧˉᐧˆﹶיᐧᵔˉᵔⁱᵢᵢᐧﾞˉᴵˆٴʿⁱﹳsNnHh() {
        return "eEEYAᐧˉᐧˆﹶיᐧᵔˉᵔⁱᵢᵢᐧﾞˉᴵˆٴʿⁱﹳsNnHh";
    }

    public static String fJzNcᵎⁱᴵʾˈᵔﾞˈᴵˏʾᵢיﾞxetiV() {
        return "fJzNcᵎⁱᴵʾˈᵔﾞˈᴵˏʾᵢיﾞxetiV";
    }

    public static String gBMDSⁱᵢʾᵔˆﹳˑﹶʽˑـEXwCw() {
        return "gBMDSⁱᵢʾᵔˆﹳˑﹶʽˑـEXwCw";
    }

    public static String hzghzᵢˑʿᵢˆـﹶᐧﾞʿˊʻٴʽbSeSx() {
        return "hzghzᵢˑʿᵢˆـﹶᐧﾞʿˊʻٴʽbSeSx";
    }

    public static String iOAFtᵎᐧʻᵢʾٴˑـᵢᴵˉʼShqDq() {
        return "iOAFtᵎᐧʻᵢʾٴˑـᵢᴵˉʼShqDq";
    }

    public static String jAQqcᵎᵎᵢᵢʾʼﹳⁱᵔʼﾞʼˊˋʻᵔbGXmo() {
        return "jAQqcᵎᵎᵢᵢʾʼﹳⁱᵔʼﾞʼˊˋʻᵔbGXmo";
    }

    public static String ktgPyٴˑʽⁱᵢʻˈˉـᵔⁱᵢⁱʾˋᐧˎˊiJWFD() {
        return "ktgPyٴˑʽⁱᵢʻˈˉـᵔⁱᵢⁱʾˋᐧˎˊiJWFD";
    }

    public static String lhqvEⁱᴵᴵˏʼˆˆﹳᐧˑﾞʽˈˆˋˎˆʼﾞˋˎˆˎᵔVjnPV() {
        return "lhqvEⁱᴵᴵˏʼˆˆﹳᐧˑﾞʽˈˆˋˎˆʼﾞˋˎˆˎᵔVjnPV";
    }

    public static String nByxBـʻˉﹶᵔʻˑᐧʿᵎhzjJI() {
        return "nByxBـʻˉﹶᵔʻˑᐧʿᵎhzjJI";
    }

    public static String nIhQNʻﾞᐧٴᐧיˏˑˎᐧᴵˑﹳˑٴˋtAnnu() {
        return "nIhQNʻﾞᐧٴᐧיˏˑˎᐧᴵˑﹳˑٴˋtAnnu";
    }

    public static String ozVBmˉﾞʻˆـᵎⁱיʻﹳˉʼrJyWL() {
        return "ozVBmˉﾞʻˆـᵎⁱיʻﹳˉʼrJyWL";
    }

    public static String pStPvיˏⁱʽˏʼـʾʿˑـﾞʾˋrImrh() {
        return "pStPvיˏⁱʽˏʼـʾʿˑـﾞʾˋrImrh";
    }

    public static String pqSoIˋʾᐧʽˑᵔיᵢﹶٴˋˎᵢᴵᵢﹶﾞᵢjpjnd() {
        return "pqSoIˋʾᐧʽˑᵔיᵢﹶٴˋˎᵢᴵᵢﹶﾞᵢjpjnd";
    }

    public static String qUEZeٴﹶٴʿˑﹶﹳᵎʻﹶʽˋʿʿʿˏxMPSB() {
        return "qUEZeٴﹶٴʿˑﹶﹳᵎʻﹶʽˋʿʿʿˏxMPSB";
    }

    public static String rFFXcˊʽﾞـˈיᵢיᵎˋᐧᐧᐧˆVVhZY() {
        return "rFFXcˊʽﾞـˈיᵢיᵎˋᐧᐧᐧˆVVhZY";
    }

    public static String riOzjᵎٴˑﹳᵔᐧـʿʾʽﾞʿـˎᵎʻˈʼWUxyc() {
        return "riOzjᵎٴˑﹳᵔᐧـʿʾʽﾞʿـˎᵎʻˈʼWUxyc";
    }

    public static String rjXGjᵢʾʾˎˑⁱʿʽmRswB() {
        return "rjXGjᵢʾʾˎˑⁱʿʽmRswB";
    }

    public static String stnilʽˉᐧٴʼʿˏˈᵔᵢhDgvg() {
        return "stnilʽˉᐧٴʼʿˏˈᵔᵢhDgvg";
    }

    public static String tqGfHיⁱיˊﾞˈˈﹶˊʻʼˈnYGaH() {
        return "tqGfHיⁱיˊﾞˈˈﹶˊʻʼˈnYGaH";
    }

    public static String uciuZᐧⁱـיـˋʿˊˎˏʽﹶˑٴʾʿʿᴵⁱˏRbKIr() {
        return "uciuZᐧⁱـיـˋʿˊˎˏʽﹶˑٴʾʿʿᴵⁱˏRbKIr";
    }

    public static String uoRvqᵢﾞـʼʾʿᵢˋˊˏˏⁱˊᵔBeBXO() {
        return "uoRvqᵢﾞـʼʾʿᵢˋˊˏˏⁱˊᵔBeBXO";
    }

    public static String vKVKGﹶˆᵢˏˈיʾˑᐧﾞᵢٴˏﹳʿⁱﹶᵔJwrDc() {
        return "vKVKGﹶˆᵢˏˈיʾˑᐧﾞᵢٴˏﹳʿⁱﹶᵔJwrDc";
    }

    public static String wDvRoﹳᵔᵢٴˆˊـˉﾞˆʾˈʾˊˊﾞˉoOzlZ() {
        return "wDvRoﹳᵔᵢٴˆˊـˉﾞˆʾˈʾˊˊﾞˉoOzlZ";
    }

    public static String wFicVˋיᵔʾⁱˋˈʼʻˋʻˊˋʻᐧˎᐧᵎﹶᐧMthwL() {
        return "wFicVˋיᵔʾⁱˋˈʼʻˋʻˊˋʻᐧˎᐧᵎﹶᐧMthwL";
    }

    /**
     * Pairs with OtFfdˋᵔᐧﹳˋᴵﹳﾞˈʻﾞˈˈDsQXY: both start with the same seven-character prefix, so code
     * that needs the exact version must compare all eight characters.
     */
    public static String zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl() {
        return "HTTP/1.1";
    }

    public static String zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO() {
        return "zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO";
    }

    public static String ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG() {
        return "ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG";
    }

    /**
     * Returns a one-character separator. For example, "a/b".split with it gives two parts, and a
     * leading slash gives an empty first part: "/a" splits into "" and "a".
     */
    public static String StNmhᵔˎᴵˆʻʼᵎʾˆᵢˏᵢᵎʿᵎˈˉᵢﾞٴIuyMb() {
        return "/";
    }

    public static String PlRIZˎᵢﹶﾞʼʾfoomn() {
        return "PlRIZˎᵢﹶﾞʼʾfoomn";
    }

    public static String LebgAᐧיᵎᴵʾﹳʾʿᴵˈﹳˑﹶˎˈᵢﹶʻʿˈˊʾᵎʽˆﹶyNiAU() {
        return "LebgAᐧיᵎᴵʾﹳʾʿᴵˈﹳˑﹶˎˈᵢﹶʻʿˈˊʾᵎʽˆﹶyNiAU";
    }

    public static String XdDAkˋˈٴˋⁱﹳˉᵔﾞᵔᵎﾞⁱˎᵎzADGd() {
        return "XdDAkˋˈٴˋⁱﹳˉᵔﾞᵔᵎﾞⁱˎᵎzADGd";
    }

    public static String ZIEacﹳﹳـⁱˈʽˑʻˈـᵎˈᵎˎـʾDefis() {
        return "ZIEacﹳﹳـⁱˈʽˑʻˈـᵎˈᵎˎـʾDefis";
    }

    public static String tofoAʽـᴵʻˎʻˏﹳʼʽˉﾞᐧʼʻᵎᵎـיᐧﹶיtxOGo() {
        return "tofoAʽـᴵʻˎʻˏﹳʼʽˉﾞᐧʼʻᵎᵎـיᐧﹶיtxOGo";
    }

    public static String CPKFKˈיﹳˋⁱᵎʾʻᵔᵢʻᐧᐧˋˉـⁱﹶMPQPC() {
        return "CPKFKˈיﹳˋⁱᵎʾʻᵔᵢʻᐧᐧˋˉـⁱﹶMPQPC";
    }

    public static String EbuJOˏˑˆˈˊˎˈˊﹳⁱﹶˎˆˆﹳᵔⁱˊRJFRV() {
        return "EbuJOˏˑˆˈˊˎˈˊﹳⁱﹶˎˆˆﹳᵔⁱˊRJFRV";
    }

    public static String rKquwʽᵢʿᴵˎﹳᐧʼˏʿʽʻﾞASgBf() {
        return "rKquwʽᵢʿᴵˎﹳᐧʼˏʿʽʻﾞASgBf";
    }

    public static String LfKwQٴᵎˏﹳᵔᵎᵎﹶﾞﹳʼᵢיﹶʿˑיʿـˆJKugQ() {
        return "LfKwQٴᵎˏﹳᵔᵎᵎﹶﾞﹳʼᵢיﹶʿˑיʿـˆJKugQ";
    }

    /**
     * Returns the platform key that Context.getSystemService maps to the InputMethodManager.
     * Reading the constant instead of writing the text keeps this key identical to the system's.
     */
    public static String kTEriˋᵔᵢˆˑـᵢᐧﹳˋˈـייـʿˋˏʾʼˉOuTXQ() {
        return android.content.Context.INPUT_METHOD_SERVICE;
    }

    /**
     * Text equal to the name of the Android ViewGroup method getChildDrawingOrder. It is a plain
     * literal, so nothing here checks it against that method's name or signature.
     */
    public static String DVKDeˑˈˆٴˆˈˈﹶˉᵎʽʻﹳᵢˋʽOOjxW() {
        return "getChildDrawingOrder";
    }

    public static String DHZlpـٴﹶʽᴵٴʽʾﹳיʿᴵˑHPKHq() {
        return "DHZlpـٴﹶʽᴵٴʽʾﹳיʿᴵˑHPKHq";
    }

    public static String DlVFvʻٴˎʻـˋᴵʿˑˑﹳـʻـᵢʼᵔٴTrVpU() {
        return "DlVFvʻٴˎʻـˋᴵʿˑˑﹳـʻـᵢʼᵔٴTrVpU";
    }

    public static String EtQIaٴˏˈˏᵢᐧᵢᵢʿʽﹳʼᵢˎᵢᴵᴵqbNmd() {
        return "EtQIaٴˏˈˏᵢᐧᵢᵢʿʽﹳʼᵢˎᵢᴵᴵqbNmd";
    }

    public static String OnnuIˆﾞᐧـᵎᐧـʼʾˑIWMVs() {
        return "OnnuIˆﾞᐧـᵎᐧـʼʾˑIWMVs";
    }

    public static String QomPdʾⁱˆﾞᴵﾞˆᵢיﹳיˑwBaKO() {
        return "QomPdʾⁱˆﾞᴵﾞˆᵢיﹳיˑwBaKO";
    }

    public static String SjBtoٴˉٴᵢʼʼˈᵔᐧᐧˋˊˈˊNXONs() {
        return "SjBtoٴˉٴᵢʼʼˈᵔᐧᐧˋˊˈˊNXONs";
    }

    public static String TDAGYʾʿˋיᐧᐧˏⁱיˆʼﾞˈˉˈˑᵢʻﹳـﹳﹶlafsi() {
        return "TDAGYʾʿˋיᐧᐧˏⁱיˆʼﾞˈˉˈˑᵢʻﹳـﹳﹶlafsi";
    }

    public static String TWNnGᵢᴵⁱʽˋיٴﾞˑˑﾞᵢOCVIv() {
        return "TWNnGᵢᴵⁱʽˋיٴﾞˑˑﾞᵢOCVIv";
    }

    public static String VsEqxˉٴˑˆᵔﹳeyPNA() {
        return "VsEqxˉٴˑˆᵔﹳeyPNA";
    }

    public static String VyQzpˎʽʾיᐧˏⁱˉᐧᵎᵎˊﹶˈʼʼnfzNk() {
        return "VyQzpˎʽʾיᐧˏⁱˉᐧᵎᵎˊﹶˈʼʼnfzNk";
    }

    public static String XrJqeᐧﹳʼⁱיᴵʻˆﾞʼٴʻʻʿـᵔˊﹳᴵʿAnkUX() {
        return "XrJqeᐧﹳʼⁱיᴵʻˆﾞʼٴʻʻʿـᵔˊﹳᴵʿAnkUX";
    }

    public static String ZVFMaᴵˏˑˏʿʽﾞﾞˋᐧˎﹶᵔʿYcjdi() {
        return "ZVFMaᴵˏˑˏʿʽﾞﾞˋᐧˎﹶᵔʿYcjdi";
    }

    public static String bJcHzיˎˑˊʼˎˊˎˋˑᵔʾˈיʻﹳٴᴵQXYra() {
        return "bJcHzיˎˑˊʼˎˊˎˋˑᵔʾˈיʻﹳٴᴵQXYra";
    }

    public static String dZecvʾᵎᵢﹳﾞˎٴˆٴˆgdUAs() {
        return "dZecvʾᵎᵢﹳﾞˎٴˆٴˆgdUAs";
    }

    public static String ewsLLˏـʾˉﾞٴʿיˏˈˆﹳᴵˉᵔٴﹶﹶyXoOH() {
        return "ewsLLˏـʾˉﾞٴʿיˏˈˆﹳᴵˉᵔٴﹶﹶyXoOH";
    }

    public static String fdtMAᵢˊˊᴵᴵᴵˉʼʽˉﹶˋxuZdX() {
        return "fdtMAᵢˊˊᴵᴵᴵˉʼʽˉﹶˋxuZdX";
    }

    public static String gnjcUⁱﹳˏﹶٴˈﾞʽᴵיˆᐧᵔיـwvCAG() {
        return "gnjcUⁱﹳˏﹶٴˈﾞʽᴵיˆᐧᵔיـwvCAG";
    }

    public static String npPXsˎٴיٴᵔʿﾞˑˆﾞˎˊˏʻˈᴵehBTw() {
        return "npPXsˎٴיٴᵔʿﾞˑˆﾞˎˊˏʻˈᴵehBTw";
    }

    public static String nqNZaʾˋٴʽᵔﹳʿʻʾʽˏˈᵔᴵˊʽיﹶʻᵢCepTE() {
        return "nqNZaʾˋٴʽᵔﹳʿʻʾʽˏˈᵔᴵˊʽיﹶʻᵢCepTE";
    }

    public static String vGvXsˉـᴵʻˊᵎˊⁱᐧʽﹳˎLNdgU() {
        return "vGvXsˉـᴵʻˊᵎˊⁱᐧʽﹳˎLNdgU";
    }

    public static String wQTaZﹳˉיʿⁱˆᵎﹳיʻˆˏٴﹳᵔˏـʼⁱﹶᴵNfgXT() {
        return "wQTaZﹳˉיʿⁱˆᵎﹳיʻˆˏٴﹳᵔˏـʼⁱﹶᴵNfgXT";
    }

    public static String xHkhuˆˊˈˋᐧᵎᵎـᴵʾᐧEYrzi() {
        return "xHkhuˆˊˈˋᐧᵎᵎـᴵʾᐧEYrzi";
    }

    public static String zncuaʻﹶـᵔﹶˎˎﹶʻˆˊˋˊˉˑʻـᴵoLGAu() {
        return "zncuaʻﹶـᵔﹶˎˎﹶʻˆˊˋˊˉˑʻـᴵoLGAu";
    }

    /**
     * Target of kfARDـʾˑـʽʿᴵˑⁱˑˈˈـⁱיⁱיٴᵔˑˏMOrDQ and UzpySⁱʻˏﹳˑˏـˆיʿᐧˋˋᐧˆbpaIG. All three return
     * this one literal, so editing it here changes the result of each.
     */
    public static String qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ() {
        return "qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ";
    }

    /**
     * Returns qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ's result instead of holding a token of its own, so
     * the two always agree.
     */
    public static String kfARDـʾˑـʽʿᴵˑⁱˑˈˈـⁱיⁱיٴᵔˑˏMOrDQ() {
        return qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ();
    }

    /**
     * A second accessor that forwards to qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ. Its result always equals
     * that of kfARDـʾˑـʽʿᴵˑⁱˑˈˈـⁱיⁱיٴᵔˑˏMOrDQ.
     */
    public static String UzpySⁱʻˏﹳˑˏـˆיʿᐧˋˋᐧˆbpaIG() {
        return qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ();
    }

    public static String sdQJwˆᵢˑⁱˑﾞᵔﹶˊﹳˊˊﾞיshGpb() {
        return "sdQJwˆᵢˑⁱˑﾞᵔﹶˊﹳˊˊﾞיshGpb";
    }

    public static String FQAMnⁱﹶـʽⁱٴᵔˑˑᴵⁱᵔﾞᵎˑᵢosUwx() {
        return "FQAMnⁱﹶـʽⁱٴᵔˑˑᴵⁱᵔﾞᵎˑᵢosUwx";
    }

    public static String FkddkⁱﹳﹳˋٴˉʼﾞXHeOX() {
        return "FkddkⁱﹳﹳˋٴˉʼﾞXHeOX";
    }

    public static String svHASˎˑﾞʻᐧﹳـˉᐧʽˈﹶˋʽfwDVG() {
        return "svHASˎˑﾞʻᐧﹳـˉᐧʽˈﹶˋʽfwDVG";
    }

    public static String nXAgyˆˆʼˆˊˎᵎﹶﾞˎʽʾـᐧʽˑpdrSn() {
        return "nXAgyˆˆʼˆˊˎᵎﹶﾞˎʽʾـᐧʽˑpdrSn";
    }

    public static String CvCeeʾⁱʾˑʾˉʿˎᵎᵔʼˊbOrkk() {
        return "CvCeeʾⁱʾˑʾˉʿˎᵎᵔʼˊbOrkk";
    }

    /**
     * Target of GGYccˊᵎʻˊﾞᐧـʿˋʻᴵـmqwUU, which returns this same literal.
     */
    public static String vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi() {
        return "vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi";
    }

    /**
     * Returns vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi's literal, so the two accessors can never disagree.
     */
    public static String GGYccˊᵎʻˊﾞᐧـʿˋʻᴵـmqwUU() {
        return vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi();
    }

    public static String YmuGaᵎʾᐧˏʼʿᐧʼˆـʻˊᴵˆDyHrJ() {
        return "YmuGaᵎʾᐧˏʼʿᐧʼˆـʻˊᴵˆDyHrJ";
    }

    public static String uMRfBᵢﹳʻﹶˑⁱᵔʿjCzKg() {
        return "uMRfBᵢﹳʻﹶˑⁱᵔʿjCzKg";
    }

    /**
     * Builds the binary name of the QHStatAgent class from its class literal, so the text follows
     * the class if its package changes. The class must be loadable when this runs; otherwise a
     * NoClassDefFoundError is thrown.
     */
    public static String egmdKʻﹶʾᵢᐧˋʼᵎˉʼʽᴵrzGlF() {
        return com.qihoo.sdk.report.QHStatAgent.class.getName();
    }

    /**
     * A fixed literal whose text does not echo the accessor's identifier, so renaming this method
     * leaves the value unchanged.
     */
    public static String AeXhLﹳיﾞˈˑʾʼˎʻˑOyfeR() {
        return "isDebug";
    }

    /**
     * A short fixed literal, the same on every call. It is not derived from any class, so nothing
     * here ties it to a real method of that name.
     */
    public static String ovOBIˎˈﹶﹶʿᵢˋˑˏـﾞᴵˑᵎـˑdwvOL() {
        return "init";
    }

    public static String GklbTʿﾞˋˏˎˑˊᵎᐧˉʼـᵎٴʽᵔˋʾNjmWJ() {
        return "GklbTʿﾞˋˏˎˑˊᵎᐧˉʼـᵎٴʽᵔˋʾNjmWJ";
    }

    public static String TgcheʽˑᵔˈⁱᴵــˊˋⁱᴵˆʿʼˉˑﹳRwQyB() {
        return "TgcheʽˑᵔˈⁱᴵــˊˋⁱᴵˆʿʼˉˑﹳRwQyB";
    }

    public static String xLgynﹳˏᐧᴵיˉיˉﹶʻᐧʾʻSAswd() {
        return "xLgynﹳˏᐧᴵיˉיˉﹶʻᐧʾʻSAswd";
    }

    public static String TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ() {
        return "TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ";
    }

    /**
     * Returns the platform Intent action broadcast when the user is present after the device is
     * unlocked. ZxspiٴᐧـיﾞˎʽʿˋˈⁱˑˈﹳˑـˏˑnIZFi forwards to this method.
     */
    public static String GukZLˑʼʿﾞᵢˉˑˆᵢˆʿʼᵔᵔﹳˆhuGrB() {
        return android.content.Intent.ACTION_USER_PRESENT;
    }

    /**
     * Returns the same platform action as ObowFʻˑـˏˊˑᴵᵢˎﹳˊﹶulKoJ in LookupStrings, so results from
     * the two classes are equal. BJyOSˊˉᵎˊˎﾞˑˏᵢﹶـˊˏᵎANKSR forwards to this accessor.
     */
    public static String yHjYSˋⁱᴵᵔٴٴʿʽˆGfBXI() {
        return android.net.ConnectivityManager.CONNECTIVITY_ACTION;
    }

    /**
     * Takes two steps: it calls yHjYSˋⁱᴵᵔٴٴʿʽˆGfBXI, which reads
     * ConnectivityManager.CONNECTIVITY_ACTION, so both accessors stay in step with the platform
     * key.
     */
    public static String BJyOSˊˉᵎˊˎﾞˑˏᵢﹶـˊˏᵎANKSR() {
        return yHjYSˋⁱᴵᵔٴٴʿʽˆGfBXI();
    }

    /**
     * Forwards GukZLˑʼʿﾞᵢˉˑˆᵢˆʿʼᵔᵔﹳˆhuGrB's result, so it always yields
     * Intent.ACTION_USER_PRESENT.
     */
    public static String ZxspiٴᐧـיﾞˎʽʿˋˈⁱˑˈﹳˑـˏˑnIZFi() {
        return GukZLˑʼʿﾞᵢˉˑˆᵢˆʿʼᵔᵔﹳˆhuGrB();
    }

    /**
     * Computes the same class name as egmdKʻﹶʾᵢᐧˋʼᵎˉʼʽᴵrzGlF, but on its own path rather than by
     * forwarding. equals() between the two is true, yet a change to one does not reach the other.
     */
    public static String SLqCuʽʾﹳˑⁱʼיⁱOtCAx() {
        return com.qihoo.sdk.report.QHStatAgent.class.getName();
    }

    /**
     * A fixed literal, independent of this accessor's identifier, returned unchanged on every
     * call.
     */
    public static String ahkizᐧˎˆⁱⁱٴʾⁱᵔʾˏˉmiLCZ() {
        return "onReady";
    }

    public static String lyOdEˆⁱʻﾞˊᵎﾞᴵʿᵎᴵˉﾞיⁱʿˊˑˆᐧⁱיDojdi() {
        return "lyOdEˆⁱʻﾞˊᵎﾞᴵʿᵎᴵˉﾞיⁱʿˊˑˆᐧⁱיDojdi";
    }

    public static String DmVOQʼʼᵢⁱٴʿᐧᴵⁱᵎˊﾞʿﹶﾞʾVDFHF() {
        return "DmVOQʼʼᵢⁱٴʿᐧᴵⁱᵎˊﾞʿﹶﾞʾVDFHF";
    }

    public static String xSUnFˈיﹶⁱˉˈʽˎᴵˋⁱRCnwl() {
        return "xSUnFˈיﹶⁱˉˈʽˎᴵˋⁱRCnwl";
    }

    public static String vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT() {
        return "vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT";
    }

    public static String CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm() {
        return "CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm";
    }

    public static String VUAXrﾞˋᵢˏˉﹳﾞʿᵢʾﾞᵔᐧᴵEAlPB() {
        return "VUAXrﾞˋᵢˏˉﹳﾞʿᵢʾﾞᵔᐧᴵEAlPB";
    }

    public static String BwTbcˉᵔˆⁱᵔᐧʼˈـʼˑⁱﹶיᴵˆᵔˆˑⁱLXhxH() {
        return "BwTbcˉᵔˆⁱᵔᐧʼˈـʼˑⁱﹶיᴵˆᵔˆˑⁱLXhxH";
    }

    public static String LLuwpˎـʿᴵᵔʿﾞᴵⁱˉˉʾHHdan() {
        return "LLuwpˎـʿᴵᵔʿﾞᴵⁱˉˉʾHHdan";
    }

    public static String LTQJJᴵˆˈᐧʽᵎﾞˏיـﹶᴵـٴٴᴵˏٴᐧˎCBNKd() {
        return "LTQJJᴵˆˈᐧʽᵎﾞˏיـﹶᴵـٴٴᴵˏٴᐧˎCBNKd";
    }

    public static String YStdIᵎʼʽﹶـˊˎˆˆˎᵢˎʿʽˎⁱlIIhH() {
        return "YStdIᵎʼʽﹶـˊˎˆˆˎᵢˎʿʽˎⁱlIIhH";
    }

    public static String QeIPNʼˎʽˏٴˏˑᴵˈˈˆˆﹳˉᴵˑˊﹶˉKhhvV() {
        return "QeIPNʼˎʽˏٴˏˑᴵˈˈˆˆﹳˉᴵˑˊﹶˉKhhvV";
    }

    public static String iwdDHˉـʾʼˈיᵔˈkidki() {
        return "iwdDHˉـʾʼˈיᵔˈkidki";
    }

    public static String wVkmQʿˑᵔᵢˈﹶˏʾⁱﹳᵢˋᐧˑʿʿיˎCsozq() {
        return "wVkmQʿˑᵔᵢˈﹶˏʾⁱﹳᵢˋᐧˑʿʿיˎCsozq";
    }

    public static String uiqiwᵔˆﹶˉٴʿٴיﹳᐧᵎᵔﾞᵢˎʼˉﹶᴵʼᵔˏTFkYk() {
        return "uiqiwᵔˆﹶˉٴʿٴיﹳᐧᵎᵔﾞᵢˎʼˉﹶᴵʼᵔˏTFkYk";
    }

    public static String CzITrˋˋᐧⁱʻˎﾞᵎﹳˆʼᵔˑʾˏˊᵢˏʼיʾˑglzQI() {
        return "CzITrˋˋᐧⁱʻˎﾞᵎﹳˆʼᵔˑʾˏˊᵢˏʼיʾˑglzQI";
    }

    public static String fKGmGﹶᴵʽᵎˋﹳﾞʽיᐧʾʻˊˎqgFBg() {
        return "fKGmGﹶᴵʽᵎˋﹳﾞʽיᐧʾʻˊˎqgFBg";
    }

    public static String kafisˆˈᐧˉˎˎﾞⁱﾞʿʼﹳˈˎˏʿיᵢʾJFigF() {
        return "kafisˆˈᐧˉˎˎﾞⁱﾞʿʼﹳˈˎˏʿיᵢʾJFigF";
    }

    public static String NwDYcˏﾞיﹶᵢﹳᵔˑˈـⁱʼʼˑˑˏٴﹶkDwDF() {
        return "NwDYcˏﾞיﹶᵢﹳᵔˑˈـⁱʼʼˑˑˏٴﹶkDwDF";
    }

    public static String ZszITᴵˋᵎˆˏˈʽיᵢʾᵢʻˏᐧibVgw() {
        return "ZszITᴵˋᵎˆˏˈʽיᵢʾᵢʻˏᐧibVgw";
    }

    public static String dUIZkʻـˎⁱˋˑʿˎⁱـʻיʼﾞRrEht() {
        return "dUIZkʻـˎⁱˋˑʿˎⁱـʻיʼﾞRrEht";
    }

    public static String TlXyJˋʿٴⁱᐧˏᐧᵢٴﾞEAKoS() {
        return "TlXyJˋʿٴⁱᐧˏᐧᵢٴﾞEAKoS";
    }

    public static String GAdipᵢٴʼᴵﹶˏﾞᵔᵢﹶᴵˋᵎˑˋـᵢᐧᵢˎwLisy() {
        return "GAdipᵢٴʼᴵﹶˏﾞᵔᵢﹶᴵˋᵎˑˋـᵢᐧᵢˎwLisy";
    }

    public static String vlnVvᵔʿיﹳˉיˉﹳٴˊʼﹶˑᵢʽʾˈˆcmqFF() {
        return "vlnVvᵔʿיﹳˉיˉﹳٴˊʼﹶˑᵢʽʾˈˆcmqFF";
    }

    public static String NaVxRـᵔˋٴˈﾞʼˏʾˊˆAjNpf() {
        return "NaVxRـᵔˋٴˈﾞʼˏʾˊˆAjNpf";
    }

    public static String CAxGcⁱᵎˉˈᵢᴵˋᵎˎⁱⁱˆʼˆᴵـkSJIZ() {
        return "CAxGcⁱᵎˉˈᵢᴵˋᵎˎⁱⁱˆʼˆᴵـkSJIZ";
    }

    public static String MhisPٴˆˊᐧˑٴʼᵎʿˆˏיˑـʻᵎᴵˏSIHyr() {
        return "MhisPٴˆˊᐧˑٴʼᵎʿˆˏיˑـʻᵎᴵˏSIHyr";
    }

    public static String FpsjtʻˋⁱˑˏˋʻﹶـٴⁱﾞٴʾˉˋʿﹶˊייʼNuDVC() {
        return "FpsjtʻˋⁱˑˏˋʻﹶـٴⁱﾞٴʾˉˋʿﹶˊייʼNuDVC";
    }

    /**
     * HTTP method text in upper case. HTTP method tokens are case-sensitive, so "post" would count
     * as a different method.
     */
    public static String kmTFoⁱᴵʾᵎʼʽʿיˊﹶٴˈיٴhbRgs() {
        return "POST";
    }

    /**
     * Media type for form-encoded bodies. Pairs are written as key=value and joined with &, spaces
     * become + and other reserved bytes become %XX. For example, a=1 and b="x y" encode as
     * a=1&b=x+y.
     */
    public static String HsggYʼˑˎﾞᐧᵢʾˈʿﹶﹶᵎʻˈᴵﾞPvQnO() {
        return "application/x-www-form-urlencoded";
    }

    public static String oGYlNⁱʽٴˊיˏˑﹶˉﹶـᴵOMSQY() {
        return "oGYlNⁱʽٴˊיˏˑﹶˉﹶـᴵOMSQY";
    }

    public static String xIRebˑـᵎᴵʿˆˎˏˏˑˑﹶᵎʿzilRy() {
        return "xIRebˑـᵎᴵʿˆˎˏˏˑˑﹶᵎʿzilRy";
    }

    /**
     * Forwards to rtDdEﹳⁱˈˎˈʿﹳʽˉˊʾﾞDhMqP, which is declared further down. Java resolves methods
     * regardless of where they sit in the class, so the forward call is legal.
     */
    public static String igpvuٴˈᵎᴵʻʽxAFfs() {
        return rtDdEﹳⁱˈˎˈʿﹳʽˉˊʾﾞDhMqP();
    }

    /**
     * Forwards to tRJsVᴵⁱˑˑⁱʾˏᴵיˈˊٴˉˉˊˆwITKe and returns that method's own-name literal.
     */
    public static String OfgZlˈʽˑˉˈﹳˆʾʾˋיᵎˏʾRUVMi() {
        return tRJsVᴵⁱˑˑⁱʾˏᴵיˈˊٴˉˉˊˆwITKe();
    }

    /**
     * Forwards to SRkDtᵔﹳˎٴˊʻᴵٴˆʼⁱʿDUngi, so both accessors return the same text.
     */
    public static String WXWgkٴˎיˈᴵʾˏˎᵔٴﾞٴˑˏٴᵢykkeh() {
        return SRkDtᵔﹳˎٴˊʻᴵٴˆʼⁱʿDUngi();
    }

    public static String PEXvKˋˈᵢˑיᵢˊᴵziLAA() {
        return "PEXvKˋˈᵢˑיᵢˊᴵziLAA";
    }

    public static String HsktCˉʾﹶˈᵢٴﹳʿʻʼˑˏˈﾞˑٴOIfCM() {
        return "HsktCˉʾﹶˈᵢٴﹳʿʻʼˑˏˈﾞˑٴOIfCM";
    }

    public static String CljfUʻⁱˏʼˆʼʿﹶˉᐧᐧʻʾʻﾞᐧYHmDn() {
        return "CljfUʻⁱˏʼˆʼʿﹶˉᐧᐧʻʾʻﾞᐧYHmDn";
    }

    public static String AJzRrᴵـˋʻـʿˊʿˋˊvkgEK() {
        return "AJzRrᴵـˋʻـʿˊʿˋˊvkgEK";
    }

    public static String omRcRʽⁱיᵔˆᵢٴᴵˉˉᵎˆʽˏHaTUI() {
        return "omRcRʽⁱיᵔˆᵢٴᴵˉˉᵎˆʽˏHaTUI";
    }

    public static String XjHWkٴᵢᵢﹶʻˋˑיᴵᐧⁱˋᐧـﹳʽˊoNtuW() {
        return "XjHWkٴᵢᵢﹶʻˋˑיᴵᐧⁱˋᐧـﹳʽˊoNtuW";
    }

    public static String NiattˑʿᵢٴᵔˋﹶᵔˋʾٴʼSDPbv() {
        return "NiattˑʿᵢٴᵔˋﹶᵔˋʾٴʼSDPbv";
    }

    public static String rqNSxʽᵎˑـᴵˋˑˋʼיᴵˑˈיeEFPw() {
        return "rqNSxʽᵎˑـᴵˋˑˋʼיᴵˑˈיeEFPw";
    }

    public static String kxHbNﾞˆʻᵔˆᵎʼʻˈˑʻˈˉDoCdK() {
        return "kxHbNﾞˆʻᵔˆᵎʼʻˈˑʻˈˉDoCdK";
    }

    public static String kIFWaˏˎᵎʽʻـﹶˎˑـᐧᵎᵢٴיʼᵔkVJEE() {
        return "kIFWaˏˎᵎʽʻـﹶˎˑـᐧᵎᵢٴיʼᵔkVJEE";
    }

    public static String pMVjjﹶʿˊʽᴵᵔﾞˉˉʻʿˎˆˎᵔᴵʽᵔbIhFl() {
        return "pMVjjﹶʿˊʽᴵᵔﾞˉˉʻʿˎˆˎᵔᴵʽᵔbIhFl";
    }

    public static String pfmzSᐧʽᵢˉﹶˊʼᵢʻٴﹶᵔᵔˉʼᵎiuFaP() {
        return "pfmzSᐧʽᵢˉﹶˊʼᵢʻٴﹶᵔᵔˉʼᵎiuFaP";
    }

    /**
     * Also reached through ltyGmˈˑˏᴵﹶʼˑـˎﾞˋfkPVu, which returns this literal unchanged.
     */
    public static String jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO() {
        return "jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO";
    }

    public static String JRPLMᴵⁱˋˏﹶᴵᴵᴵˎﾞⁱˊʻˏـʻApZwL() {
        return "JRPLMᴵⁱˋˏﹶᴵᴵᴵˎﾞⁱˊʻˏـʻApZwL";
    }

    /**
     * The charset name written as a literal. equals() with bfaQYʻٴᐧᴵˊʽˏʼˉˉᵎﹶﹶﹳʾˊiNxOy's result is
     * true, because that accessor reads the same name from StandardCharsets.
     */
    public static String hStoDˆﹶᐧﹳˎʼʾˉᵎˉˈﾞʼᵢXsoJj() {
        return "UTF-8";
    }

    public static String fyiAvﾞˎˈᴵʾיˊⁱᵔʻٴﹳʾᴵSHcdq() {
        return "fyiAvﾞˎˈᴵʾיˊⁱᵔʻٴﹳʾᴵSHcdq";
    }

    public static String VCikOᐧـᐧˑיᴵٴˋˑˎٴﹳˉᐧQClyq() {
        return "VCikOᐧـᐧˑיᴵٴˋˑˎٴﹳˉᐧQClyq";
    }

    public static String faqcVﹳʼˑٴʿʾﹶﹶʻʿᴵⁱˈˋʿᵔrcvvM() {
        return "faqcVﹳʼˑٴʿʾﹶﹶʻʿᴵⁱˈˋʿᵔrcvvM";
    }

    public static String cCgZiˋʼʿⁱʾʽﹳˊˎﹳﹳˎIgeUR() {
        return "cCgZiˋʼʿⁱʾʽﹳˊˎﹳﹳˎIgeUR";
    }

    public static String meeiWˏᵔˎـʼﾞˉᴵˏⁱﹶˑʽיˏיʼיEcYAe() {
        return "meeiWˏᵔˎـʼﾞˉᴵˏⁱﹶˑʽיˏיʼיEcYAe";
    }

    public static String MhgUSʼˋـʽﹳˏʻʾIELWs() {
        return "MhgUSʼˋـʽﹳˏʻʾIELWs";
    }

    public static String pSfsSﾞˏʽˎﹳﹳˊˊʼˉᴵᵢיﹳﹶᵢSIUPq() {
        return "pSfsSﾞˏʽˎﹳﹳˊˊʼˉᴵᵢיﹳﹶᵢSIUPq";
    }

    public static String sVkufᐧʽﹳᴵʻﹶˎˉˈﹶʼﹳᴵᵔdwgbk() {
        return "sVkufᐧʽﹳᴵʻﹶˎˉˈﹶʼﹳᴵᵔdwgbk";
    }

    /**
     * Target of WXWgkٴˎיˈᴵʾˏˎᵔٴﾞٴˑˏٴᵢykkeh; editing this literal changes both accessors.
     */
    public static String SRkDtᵔﹳˎٴˊʻᴵٴˆʼⁱʿDUngi() {
        return "SRkDtᵔﹳˎٴˊʻᴵٴˆʼⁱʿDUngi";
    }

    /**
     * Target of OfgZlˈʽˑˉˈﹳˆʾʾˋיᵎˏʾRUVMi; editing this literal changes both accessors.
     */
    public static String tRJsVᴵⁱˑˑⁱʾˏᴵיˈˊٴˉˉˊˆwITKe() {
        return "tRJsVᴵⁱˑˑⁱʾˏᴵיˈˊٴˉˉˊˆwITKe";
    }

    public static String vXFfCʽʽˉˎﹳייﹳAWOBc() {
        return "vXFfCʽʽˉˎﹳייﹳAWOBc";
    }

    public static String fcvVTﹳᴵˑﹶᴵˋʽיˆᵔʾʽFJqtg() {
        return "fcvVTﹳᴵˑﹶᴵˋʽיˆᵔʾʽFJqtg";
    }

    public static String BoJxzˈʾﹶᵔﹶﹳˑˎicPOt() {
        return "BoJxzˈʾﹶᵔﹶﹳˑˎicPOt";
    }

    /**
     * Reads the static OS_NAME field of the library's CommonUtils class. The text is whatever that
     * field holds, so this class does not fix it.
     */
    public static String sUMRUˈﾞﹳˋˑﾞـʾsDbCU() {
        return com.qihoo.sdk.report.common.CommonUtils.OS_NAME;
    }

    public static String qRsHEˈʽʻᵢʻᵔˎⁱˋˉʿˊﹳᵢaInlV() {
        return "qRsHEˈʽʻᵢʻᵔˎⁱˋˉʿˊﹳᵢaInlV";
    }

    public static String BwDpuˈᐧˉˈˎˋᵢᵢˋˎˊﹳˊˊˊᴵFXvhq() {
        return "BwDpuˈᐧˉˈˎˋᵢᵢˋˎˊﹳˊˊˊᴵFXvhq";
    }

    public static String MhBeLᵔـᵔˋᵎˈﹳʼᵎﹳˋʻˋᵎיAxODp() {
        return "MhBeLᵔـᵔˋᵎˈﹳʼᵎﹳˋʻˋᵎיAxODp";
    }

    public static String fHzxYᴵٴⁱᴵˆˈـʾˈᵎʽיGJItF() {
        return "fHzxYᴵٴⁱᴵˆˈـʾˈᵎʽיGJItF";
    }

    public static String xjoatˉʼˎʾˏיـᵎـᵎʿˈˑʿˈﾞﹳיˉPrdze() {
        return "xjoatˉʼˎʾˏיـᵎـᵎʿˈˑʿˈﾞﹳיˉPrdze";
    }

    /**
     * Returns the platform key that Context.getSystemService maps to the WindowManager.
     */
    public static String TPNVMˊˏᐧˆᵎʽٴᵢʼˎNpltB() {
        return android.content.Context.WINDOW_SERVICE;
    }

    public static String lEcfvˎᵎʽـיˊᵔﾞـˋˋˆʿˋrqVUa() {
        return "lEcfvˎᵎʽـיˊᵔﾞـˋˋˆʿˋrqVUa";
    }

    public static String FrxqmˊיˑـﾞﹳـﹶᵎⁱˋˈﹳᵔˋˏᵔᵔyPiOt() {
        return "FrxqmˊיˑـﾞﹳـﹶᵎⁱˋˈﹳᵔˋˏᵔᵔyPiOt";
    }

    public static String zxJxIˉʾʼˈˋᵔיʿᴵʿˑᴵˊʿlTYIl() {
        return "zxJxIˉʾʼˈˋᵔיʿᴵʿˑᴵˊʿlTYIl";
    }

    /**
     * Forwards to jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO, declared earlier, so both return the same literal.
     */
    public static String ltyGmˈˑˏᴵﹶʼˑـˎﾞˋfkPVu() {
        return jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO();
    }

    public static String VermzٴﾞﹳˉˏᵎﹶـיᵢsbxZO() {
        return "VermzٴﾞﹳˉˏᵎﹶـיᵢsbxZO";
    }

    public static String FCBahˉˏʼⁱˊˈˏᵢــʼYesUB() {
        return "FCBahˉˏʼⁱˊˈˏᵢــʼYesUB";
    }

    public static String DCLRPⁱٴٴﹶﹳﾞᵢٴˉʻʾיᴵⁱᵢˆﹶˉᵎﹶGEMNB() {
        return "DCLRPⁱٴٴﹶﹳﾞᵢٴˉʻʾיᴵⁱᵢˆﹶˉᵎﹶGEMNB";
    }

    public static String UIGWlᴵˆـʾⁱᵔʿʻˆˊˉᴵٴˆPMrvd() {
        return "UIGWlᴵˆـʾⁱᵔʿʻˆˊˉᴵٴˆPMrvd";
    }

    public static String ioHBQʿᐧˑʽˎٴʻـʽיᐧᴵﾞˈיᴵˆᵎtuxQp() {
        return "ioHBQʿᐧˑʽˎٴʻـʽיᐧᴵﾞˈיᴵˆᵎtuxQp";
    }

    public static String cWiyXˎˑᵎᵎᐧיⁱˉXcrJG() {
        return "cWiyXˎˑᵎᵎᐧיⁱˉXcrJG";
    }

    public static String NdhZtⁱˆʾʿﹳʿᴵˑʽʼˉʾـˉʿˑˊⁱGwUmS() {
        return "NdhZtⁱˆʾʿﹳʿᴵˑʽʼˉʾـˉʿˑˊⁱGwUmS";
    }

    public static String DoCvMᴵˈʻﹳʾיﹳᵢˏʼיʽʾʼٴˑיʿWxzkv() {
        return "DoCvMᴵˈʻﹳʾיﹳᵢˏʼיʽʾʼٴˑיʿWxzkv";
    }

    /**
     * Target of igpvuٴˈᵎᴵʻʽxAFfs, which is declared before it and returns this literal.
     */
    public static String rtDdEﹳⁱˈˎˈʿﹳʽˉˊʾﾞDhMqP() {
        return "rtDdEﹳⁱˈˎˈʿﹳʽˉˊʾﾞDhMqP";
    }

    public static String jTtbyˆˏʽˉˋⁱᴵˑˊﹶﾞˏaXdTz() {
        return "jTtbyˆˏʽˉˋⁱᴵˑˊﹶﾞˏaXdTz";
    }

    public static String GHtOcᵢⁱﹶˏᴵʾᴵˉˎﾞᵔᵔـᵎUGAwJ() {
        return "GHtOcᵢⁱﹶˏᴵʾᴵˉˎﾞᵔᵔـᵎUGAwJ";
    }

    public static String cYxYtˑˊˊʾˆˉʿˈﹶˎʼᐧᐧˊᵔʼʽzjvwV() {
        return "cYxYtˑˊˊʾˆˉʿˈﹶˎʼᐧᐧˊᵔʼʽzjvwV";
    }

    public static String PMEsOـᵎʼﾞﹶʾʻʻkiBaE() {
        return "PMEsOـᵎʼﾞﹶʾʻʻkiBaE";
    }

    public static String CmtMTˈʻᐧˑˈʾˑˉˏˉˆʻˋٴᵢˋʾᵎIonYg() {
        return "CmtMTˈʻᐧˑˈʾˑˉˏˉˆʻˋٴᵢˋʾᵎIonYg";
    }

    public static String ZQfCgٴᵎﹶʾﾞʿـʻﾞˆˊﹳˎˉˏyFALh() {
        return "ZQfCgٴᵎﹶʾﾞʿـʻﾞˆˊﹳˎˉˏyFALh";
    }

    public static String zVHGrﹳᵎʿʼᐧᵔˆˎʾˏʾʾYynCv() {
        return "zVHGrﹳᵎʿʼᐧᵔˆˎʾˏʾʾYynCv";
    }

    public static String shquZʻﹳˆˑˆᴵﾞיʿـﹳˉᵔˊKOZPV() {
        return "shquZʻﹳˆˑˆᴵﾞיʿـﹳˉᵔˊKOZPV";
    }

    public static String JUVIcـˆˈـᵎˊﾞᵢˑﹶˊˑﹳٴיⁱᵔʿAGnCU() {
        return "JUVIcـˆˈـᵎˊﾞᵢˑﹶˊˑﹳٴיⁱᵔʿAGnCU";
    }

    public static String SQDOhـᵎˏʼﹶˋⁱᴵיᵢˊˈʽᴵLgaQZ() {
        return "SQDOhـᵎˏʼﹶˋⁱᴵיᵢˊˈʽᴵLgaQZ";
    }

    public static String ONuvKˎʻˉˉיʽˉˎˈﹳˎـˋihxvc() {
        return "ONuvKˎʻˉˉיʽˉˎˈﹳˎـˋihxvc";
    }

    public static String OkiHVˉˉᵔᵔـˊˆﹳﹶᵢˎˎᐧˆʿˊﾞـᐧⁱˉʾﹳᵔcpLgw() {
        return "OkiHVˉˉᵔᵔـˊˆﹳﹶᵢˎˎᐧˆʿˊﾞـᐧⁱˉʾﹳᵔcpLgw";
    }

    public static String JeUdEⁱᐧʻʻˆـʽיˑˑʼᵢTfJUq() {
        return "JeUdEⁱᐧʻʻˆـʽיˑˑʼᵢTfJUq";
    }

    public static String dsbfwʼᵔᵎᐧʼˉᴵᵢᵎˏᵔʾʻᵎʾʾﹶٴdfRHo() {
        return "dsbfwʼᵔᵎᐧʼˉᴵᵢᵎˏᵔʾʻᵎʾʾﹶٴdfRHo";
    }

    public static String deOCMⁱˑˏˆᴵˎᵔˏᵎʼˉˆⁱـNDDvU() {
        return "deOCMⁱˑˏˆᴵˎᵔˏᵎʼˉˆⁱـNDDvU";
    }

    public static String RPeFIᐧٴʻⁱˊᵔˎٴᵎʿʼʾˆˊﹶwwRsg() {
        return "RPeFIᐧٴʻⁱˊᵔˎٴᵎʿʼʾˆˊﹶwwRsg";
    }

    public static String NsQhQˊﾞⁱᐧʻⁱˆʻˊʾᵔᐧᵢʾˉﹶˏʿـﹶYMTCn() {
        return "NsQhQˊﾞⁱᐧʻⁱˆʻˊʾᵔᐧᵢʾˉﹶˏʿـﹶYMTCn";
    }

    public static String PpOHoـיʾˈⁱʾᵔⁱˆʽˉˆˋˆـʻˈᵢvwCjl() {
        return "PpOHoـיʾˈⁱʾᵔⁱˆʽˉˆˋˆـʻˈᵢvwCjl";
    }

    public static String fWbGMʻᴵיˈˈᐧˆᵢᵔـﹶʼˆˉvTOSi() {
        return "fWbGMʻᴵיˈˈᐧˆᵢᵔـﹶʼˆˉvTOSi";
    }

    /**
     * Like its neighbours, it takes no arguments and reads no state, so its value is the same
     * before and after any other call here.
     */
    public static String ReDNyʽʿᐧᵢʼᵎˆᵎʻـٴˑʽᵎˏAsvWH() {
        return "ReDNyʽʿᐧᵢʼᵎˆᵎʻـٴˑʽᵎˏAsvWH";
    }

    public static String pxaTEˊᵔˏʽיˈﹳﹳᐧˆˏʼᵎٴngshb() {
        return "pxaTEˊᵔˏʽיˈﹳﹳᐧˆˏʼᵎٴngshb";
    }

    public static String AaDNoﾞʿᵔʾʼᵔיـᐧˈיʻʾʾﹳיﹶʿULQEr() {
        return "AaDNoﾞʿᵔʾʼᵔיـᐧˈיʻʾʾﹳיﹶʿULQEr";
    }

    public static String HNHVaﹳˆʾˈٴʼʼﹶˎˑᵎᴵˊᵔjARNq() {
        return "HNHVaﹳˆʾˈٴʼʼﹶˎˑᵎᴵˊᵔjARNq";
    }

    public static String fRsXoˎﾞʿˎʻᵎʼﹳQdcuL() {
        return "fRsXoˎﾞʿˎʻᵎʼﹳQdcuL";
    }

    public static String qOAxDˋᐧʽٴᵎﾞﹶﹶᐧـprYSc() {
        return "qOAxDˋᐧʽٴᵎﾞﹶﹶᐧـprYSc";
    }

    public static String iEcDAˈʼﾞʼᵢٴﾞٴˆˊˈONWDl() {
        return "iEcDAˈʼﾞʼᵢٴﾞٴˆˊˈONWDl";
    }

    public static String rXhKuᵢﾞʼⁱʽˉˆˎˉˏﹳٴᵢﾞQcBYp() {
        return "rXhKuᵢﾞʼⁱʽˉˆˎˉˏﹳٴᵢﾞQcBYp";
    }

    public static String vHvKcᵢﾞʻⁱᴵﾞᐧˑﹳᵢﹳיᴵיˈˊˆᵔˏˈvYQuV() {
        return "vHvKcᵢﾞʻⁱᴵﾞᐧˑﹳᵢﹳיᴵיˈˊˆᵔˏˈvYQuV";
    }

    public static String WoTQaـʻٴﾞﾞˏˎˏﾞᵔˆﹳʿᴵHtlha() {
        return "WoTQaـʻٴﾞﾞˏˎˏﾞᵔˆﹳʿᴵHtlha";
    }

    public static String AWENAᵢᵔـﹶﹶˑˈˎٴˆיyEsYh() {
        return "AWENAᵢᵔـﹶﹶˑˈˎٴˆיyEsYh";
    }

    public static String AtgcgˉˎﹶᵔﹶˈʿˎﾞˈﹳﹶkyXQP() {
        return "AtgcgˉˎﹶᵔﹶˈʿˎﾞˈﹳﹶkyXQP";
    }

    public static String AykODʻˈˎⁱˏˈˎᴵˆﹳˉﹶʼיRiOPP() {
        return "AykODʻˈˎⁱˏˈˎᴵˆﹳˉﹶʼיRiOPP";
    }

    public static String BRcwaᐧٴᵔˋˋˑﹳˋᵢʽˋʾYKLPH() {
        return "BRcwaᐧٴᵔˋˋˑﹳˋᵢʽˋʾYKLPH";
    }

    public static String BWoUOˑⁱᐧﾞˈⁱˎˈˑᴵˋⁱﹳᴵʼˉᵎᴵˉʼــٴynFAY() {
        return "BWoUOˑⁱᐧﾞˈⁱˎˈˑᴵˋⁱﹳᴵʼˉᵎᴵˉʼــٴynFAY";
    }

    public static String FtUbHˊʼיﹳˊᴵʿʿˆʾⁱˉVETAc() {
        return "FtUbHˊʼיﹳˊᴵʿʿˆʾⁱˉVETAc";
    }

    public static String GNfXiᵔʿᵢיʻﾞﹶᵢᐧיᵎˆʼʼˆˉˋⁱʽˎIyHvO() {
        return "GNfXiᵔʿᵢיʻﾞﹶᵢᐧיᵎˆʼʼˆˉˋⁱʽˎIyHvO";
    }

    public static String JwUBtˏˎﹶˎᐧʽـˆᐧʾʽʽʼـٴˋˈﾞmOEsk() {
        return "JwUBtˏˎﹶˎᐧʽـˆᐧʾʽʽʼـٴˋˈﾞmOEsk";
    }

    public static String KMhFjﹶˋˏˉـʾʽˋˊˈᐧˑᵢﾞﹳʿʽﾞᵢUxsEl() {
        return "KMhFjﹶˋˏˉـʾʽˋˊˈᐧˑᵢﾞﹳʿʽﾞᵢUxsEl";
    }

    public static String NPWSgˏˏʿˋʿʾᴵˉﾞˋᴵـᵎᴵʽʻHIkZo() {
        return "NPWSgˏˏʿˋʿʾᴵˉﾞˋᴵـᵎᴵʽʻHIkZo";
    }

    public static String NocNTˋᴵˆˏᵎᵎʼʾﹳʽʿˎˈʿיˊˏˊﹳcvRze() {
        return "NocNTˋᴵˆˏᵎᵎʼʾﹳʽʿˎˈʿיˊˏˊﹳcvRze";
    }

    public static String OFeNdיـٴـʽﹶˈˆˏʻﹶᵢˎˉvfnAY() {
        return "OFeNdיـٴـʽﹶˈˆˏʻﹶᵢˎˉvfnAY";
    }

    public static String OoTolˆʽˎˑˉˈˊⁱˏﹶʾˎgbVVw() {
        return "OoTolˆʽˎˑˉˈˊⁱˏﹶʾˎgbVVw";
    }

    public static String PUfVnˏٴʻˏˉᵢⁱﹶᵢˈﹳᵢﹳיˑᐧـˏᵔﾞˑʻQYQws() {
        return "PUfVnˏٴʻˏˉᵢⁱﹶᵢˈﹳᵢﹳיˑᐧـˏᵔﾞˑʻQYQws";
    }

    public static String PpiIaᐧᐧˏـٴـᵢˉיﾞˈיˈʾʻʽˑˉʿٴioQmq() {
        return "PpiIaᐧᐧˏـٴـᵢˉיﾞˈיˈʾʻʽˑˉʿٴioQmq";
    }

    public static String RvjinʻⁱˈיˎﹳˉˈᵔᵎﹶʾﹳBZulw() {
        return "RvjinʻⁱˈיˎﹳˉˈᵔᵎﹶʾﹳBZulw";
    }

    public static String SaPFjˋᐧʽʽⁱʼʻˎᴵⁱٴˉCpksa() {
        return "SaPFjˋᐧʽʽⁱʼʻˎᴵⁱٴˉCpksa";
    }

    public static String SkPGhᵔˈˋﾞˈʼʾﹳⁱᵎٴʿʾˉˎﹳJpgtP() {
        return "SkPGhᵔˈˋﾞˈʼʾﹳⁱᵎٴʿʾˉˎﹳJpgtP";
    }

    public static String UEgnkʼⁱיʼˈʿיٴᵢᵎˉˊˏBLiPT() {
        return "UEgnkʼⁱיʼˈʿיٴᵢᵎˉˊˏBLiPT";
    }

    public static String VLBvvᵎᵎˎˊᐧᵢʽʼʻᵎˎˈˋᴵxdjaw() {
        return "VLBvvᵎᵎˎˊᐧᵢʽʼʻᵎˎˈˋᴵxdjaw";
    }

    public static String VoqGZــʼˈʻʿﾞˉʿʼˈᐧˈDmCdf() {
        return "VoqGZــʼˈʻʿﾞˉʿʼˈᐧˈDmCdf";
    }

    public static String WkQaEⁱˊـיٴʾⁱᵔʿᵢˑˈˉᵔᵔـﾞﹳtAtZH() {
        return "WkQaEⁱˊـיٴʾⁱᵔʿᵢˑˈˉᵔᵔـﾞﹳtAtZH";
    }

    /**
     * A SimpleDateFormat-style pattern in which MM is the month, mm the minute and HH the 0 to 23
     * hour, so letter case matters. With a four-digit year the output is 4+1+2+1+2+1+2+1+2+1+2 =
     * 19 characters wide.
     */
    public static String XIPQvʿﹳᵎᵔיᵎʾˋﹶˏﾞˏـᴵˊʾpcgej() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    public static String XTxSMʿʾʼʻˋˉﹳʼᵎᵢˊʾʼﹶᵎᴵـיٴـoShcP() {
        return "XTxSMʿʾʼʻˋˉﹳʼᵎᵢˊʾʼﹶᵎᴵـיٴـoShcP";
    }

    public static String XgBilᵢʼᐧיᴵـᴵᵔˎٴˆʼʻˎʿᴵﹳWOnWi() {
        return "XgBilᵢʼᐧיᴵـᴵᵔˎٴˆʼʻˎʿᴵﹳWOnWi";
    }

    /**
     * A digest algorithm name. MessageDigest.getInstance with it produces 16-byte digests, which
     * print as 32 hex characters, and it throws NoSuchAlgorithmException if no provider offers the
     * algorithm.
     */
    public static String bkEHwᴵᵎٴˊˉᵢʿᵔᵎʿʾʽˉﹶـˏᴵˈpbVdY() {
        return "MD5";
    }

    public static String buSKNʼⁱʾʼـᐧᴵᐧˑʻᵢˊˑʾᴵˈFQIxA() {
        return "buSKNʼⁱʾʼـᐧᴵᐧˑʻᵢˊˑʾᴵˈFQIxA";
    }

    public static String ecYjyﹶــˎﹳʿʽˈˆˆﹶﹶˈᵔˆـˏˈʻיhvLQG() {
        return "ecYjyﹶــˎﹳʿʽˈˆˆﹶﹶˈᵔˆـˏˈʻיhvLQG";
    }

    public static String fQtCtˆᴵˋˑˋᵔﾞᵎᵎˆⁱˑﾞٴˋˋrBgVm() {
        return "fQtCtˆᴵˋˑˋᵔﾞᵎᵎˆⁱˑﾞٴˋˋrBgVm";
    }

    public static String fUCoeיᵎʼˆᵔˋˊˎᵎˏˉˆubseT() {
        return "fUCoeיᵎʼˆᵔˋˊˎᵎˏˉˆubseT";
    }

    public static String jPCVNᵔˏˆʻⁱᐧʼˏⁱᵔﹶיˋhycDi() {
        return "jPCVNᵔˏˆʻⁱᐧʼˏⁱᵔﹶיˋhycDi";
    }

    public static String kNhQtˉʽˑⁱٴـʽˆᵎˎˎﹶᵔʽⁱٴˆˈיʼʿDLvzb() {
        return "kNhQtˉʽˑⁱٴـʽˆᵎˎˎﹶᵔʽⁱٴˆˈיʼʿDLvzb";
    }

    public static String lKwBzˊˊˎᴵᵢﹶﹶʾـﹳʻﹶgEYjB() {
        return "lKwBzˊˊˎᴵᵢﹶﹶʾـﹳʻﹶgEYjB";
    }

    public static String mFYSzˆᐧʾˆᴵﹶـייﹶⁱᐧˎˏʻʼˈˉᵔˋRZwZF() {
        return "mFYSzˆᐧʾˆᴵﹶـייﹶⁱᐧˎˏʻʼˈˉᵔˋRZwZF";
    }

    public static String nqdmFʻـﾞʿˆﾞʽⁱᵢـʿᐧʿᵎﹶʽˊˈWXIhK() {
        return "nqdmFʻـﾞʿˆﾞʽⁱᵢـʿᐧʿᵎﹶʽˊˈWXIhK";
    }

    public static String oGJeUˉʼˋʻʼᐧـﹳʾⁱAZQXo() {
        return "oGJeUˉʼˋʻʼᐧـﹳʾⁱAZQXo";
    }

    public static String rQLQZˏˊﹶˆٴʽˎᴵⁱﹳʾʼoUUtx() {
        return "rQLQZˏˊﹶˆٴʽˎᴵⁱﹳʾʼoUUtx";
    }

    public static String sKbYyˉʿˑٴـﾞˉʿNuiiX() {
        return "sKbYyˉʿˑٴـﾞˉʿNuiiX";
    }

    public static String uAxyVˑᵎˏʻˆˏˉˎᴵˊᵎʿʿᵎˏᴵﾞٴʿˋupBHt() {
        return "uAxyVˑᵎˏʻˆˏˉˎᴵˊᵎʿʿᵎˏᴵﾞٴʿˋupBHt";
    }

    public static String uDGNMˑˈייˆــˉfSkFV() {
        return "uDGNMˑˈייˆــˉfSkFV";
    }

    public static String vYDdnˊٴיʿﹳˆﹶﹳˑʽᐧᵔˆـˉˉnkGNx() {
        return "vYDdnˊٴיʿﹳˆﹶﹳˑʽᐧᵔˆـˉˉnkGNx";
    }

    public static String yOehGˎˉﹶˏˎʻᐧᵔﹳﹶיˉʾˆˋـﾞbQEzB() {
        return "yOehGˎˉﹶˏˎʻᐧᵔﹳﹶיˉʾˆˋـﾞbQEzB";
    }

    public static String yqyyHﹶʿᵢᐧˏᵎﾞﾞᴵⁱᐧﹳˑqNKvl() {
        return "yqyyHﹶʿᵢᐧˏᵎﾞﾞᴵⁱᐧﹳˑqNKvl";
    }

    public static String zuAJgˏᐧﹶⁱﹳʿʻʻﹳיˊـﹳᵎʿʾᴵᴵMOJhi() {
        return "zuAJgˏᐧﹶⁱﹳʿʻʻﹳיˊـﹳᵎʿʾᴵᴵMOJhi";
    }

    public static String UgkJiˏˑˈᵢʽʼʿˈᐧˈʿˉʿrrDgX() {
        return "UgkJiˏˑˈᵢʽʼʿˈᐧˈʿˉʿrrDgX";
    }

    public static String nRkCbʻייˎיﹶˆˆˉᵎʾˈˆTiCAo() {
        return "nRkCbʻייˎיﹶˆˆˉᵎʾˈˆTiCAo";
    }

    public static String TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB() {
        return "TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB";
    }

    public static String CYVcPᵢʻˋᵎᴵʻᵔˎˉʾoGUOE() {
        return "CYVcPᵢʻˋᵎᴵʻᵔˎˉʾoGUOE";
    }

    public static String tqtTwʿⁱᵔٴـיˉᐧˉˋٴᵢﹶʼDzqYn() {
        return "tqtTwʿⁱᵔٴـיˉᐧˉˋٴᵢﹶʼDzqYn";
    }

    /**
     * Target of FopCzʾיﹶᴵˏˈHNdHK, which returns this literal unchanged.
     */
    public static String fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK() {
        return "fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK";
    }

    public static String VHLnbˊˆᴵﾞˑʿﾞיˎᴵˉﾞʿﹳKyBuR() {
        return "VHLnbˊˆᴵﾞˑʿﾞיˎᴵˉﾞʿﹳKyBuR";
    }

    public static String AjsIYـˏᵢﹶᴵʼˎˑʻᵢᐧﾞᴵᴵgPfac() {
        return "AjsIYـˏᵢﹶᴵʼˎˑʻᵢᐧﾞᴵᴵgPfac";
    }

    public static String oQKPVٴᴵᐧʼᵢﾞᴵᴵⁱˈᐧˊʽٴˈFRWYO() {
        return "oQKPVٴᴵᐧʼᵢﾞᴵᴵⁱˈᐧˊʽٴˈFRWYO";
    }

    public static String DXTRBˉﾞˈᴵˏﾞᐧʿhRmDS() {
        return "DXTRBˉﾞˈᴵˏﾞᐧʿhRmDS";
    }

    public static String vVkLvʾˎˏᵢˋˊˎⁱᵢﹶˏﹳʿˈˑᵢˆᐧGVGjP() {
        return "vVkLvʾˎˏᵢˋˊˎⁱᵢﹶˏﹳʿˈˑᵢˆᐧGVGjP";
    }

    public static String ZnnLcᵔʾʽٴʼˏˏˆˏZZaRt() {
        return "ZnnLcᵔʾʽٴʼˏˏˆˏZZaRt";
    }

    public static String AmBfbˆˎٴˏˑﾞﹶˋᐧﹶKQOLM() {
        return "AmBfbˆˎٴˏˑﾞﹶˋᐧﹶKQOLM";
    }

    public static String wjdmNיʻˈˈˈˋʻˉיﹶﹳᴵˈˉˑיᵔˑCZoeU() {
        return "wjdmNיʻˈˈˈˋʻˉיﹶﹳᴵˈˉˑיᵔˑCZoeU";
    }

    public static String ilxmXˆˉˊʻʽʽʽˊʾـٴיﾞʻٴʽtXaWA() {
        return "ilxmXˆˉˊʻʽʽʽˊʾـٴיﾞʻٴʽtXaWA";
    }

    public static String rwBoXᵎˈﹶˆיˎʿʻˏᐧˈʾᵎʿˉˈᵔⁱᴵᵎEOXKb() {
        return "rwBoXᵎˈﹶˆיˎʿʻˏᐧˈʾᵎʿˉˈᵔⁱᴵᵎEOXKb";
    }

    public static String xMsQGᐧʾـʻʼⁱʿʻˊˆʿᵢˉﾞﹳˏTcAZJ() {
        return "xMsQGᐧʾـʻʼⁱʿʻˊˆʿᵢˉﾞﹳˏTcAZJ";
    }

    public static String ceCjrˆʽᵢˎיﾞـᵢﹳﹳˏⁱˉʻSeHgn() {
        return "ceCjrˆʽᵢˎיﾞـᵢﹳﹳˏⁱˉʻSeHgn";
    }

    /**
     * Forwards to fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK, declared earlier, so both accessors yield the same
     * text.
     */
    public static String FopCzʾיﹶᴵˏˈHNdHK() {
        return fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK();
    }

    public static String ytjgJʾˈٴᵔᵔʼʻˈˉʼʽˋᴵʻיʿNsIOy() {
        return "ytjgJʾˈٴᵔᵔʼʻˈˉʼʽˋᴵʻיʿNsIOy";
    }

    public static String LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ() {
        return "LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ";
    }

    public static String rcWMYייʼʼﹶʿⁱﹳrkulz() {
        return "rcWMYייʼʼﹶʿⁱﹳrkulz";
    }

    public static String QqgxyⁱˏᵢᵔﾞʻיᐧᴵˈʾˋᐧᐧˉˎedJSS() {
        return "QqgxyⁱˏᵢᵔﾞʻיᐧᴵˈʾˋᐧᐧˉˎedJSS";
    }

    public static String sRKoAˈﹶᵢˋـᴵʿיˋʻHOdaG() {
        return "sRKoAˈﹶᵢˋـᴵʿיˋʻHOdaG";
    }

    public static String WlSCpˈʻʿﾞˆʻﹳﾞˏʾﹶʾיᵢיʽˏˎﹳˎʽˉGtekt() {
        return "WlSCpˈʻʿﾞˆʻﹳﾞˏʾﹶʾיᵢיʽˏˎﹳˎʽˉGtekt";
    }

    public static String uYBapʿיᐧـˈˉfnVzo() {
        return "uYBapʿיᐧـˈˉfnVzo";
    }

    public static String uLaaGˉⁱˏʻיʽʿᵔˎˎʽˎʼـˏʾיˋˉᐧˑʽʽˋIjzsx() {
        return "uLaaGˉⁱˏʻיʽʿᵔˎˎʽˎʼـˏʾיˋˉᐧˑʽʽˋIjzsx";
    }

    public static String augsjˎﹶʾיᵢﹳﹶⁱـʻʾUTUdb() {
        return "augsjˎﹶʾיᵢﹳﹶⁱـʻʾUTUdb";
    }

    public static String EIvyBʻˎـᐧˋʽﹶˏﹶˆˑˋⁱʻٴــxFYbB() {
        return "EIvyBʻˎـᐧˋʽﹶˏﹶˆˑˋⁱʻٴــxFYbB";
    }

    public static String GEHqSـٴٴˏﹶⁱˆʼˏGxLNs() {
        return "GEHqSـٴٴˏﹶⁱˆʼˏGxLNs";
    }

    public static String nSjWSᵎʽـˆˋʾﹳٴⁱﹶˈᐧـٴᵔˏSUxru() {
        return "nSjWSᵎʽـˆˋʾﹳٴⁱﹶˈᐧـٴᵔˏSUxru";
    }

    public static String XmSgdʼⁱʼﾞˏˈˉﾞˈᵢﾞˉـʾlkOwU() {
        return "XmSgdʼⁱʼﾞˏˈˉﾞˈᵢﾞˉـʾlkOwU";
    }

    public static String GGfRdﹶˊˈﹳיʽʿــˈᵢﹳˆˉᴵʻʽᵎbIzSH() {
        return "GGfRdﹶˊˈﹳיʽʿــˈᵢﹳˆˉᴵʻʽᵎbIzSH";
    }

    public static String FdDEgʿʻᵎٴʻﹶˋﹶˋᵢⁱﹳˆˈˊـˏʽᵔʾـˉˑˈFrdFb() {
        return "FdDEgʿʻᵎٴʻﹶˋﹶˋᵢⁱﹳˆˈˊـˏʽᵔʾـˉˑˈFrdFb";
    }

    public static String pKPoQⁱᴵʼᵔˊʻﾞyBvgj() {
        return "pKPoQⁱᴵʼᵔˊʻﾞyBvgj";
    }

    public static String qLonpⁱᵔˑˑᵔﹶˈיﹳﹳᵔˏיﹶGbHAs() {
        return "qLonpⁱᵔˑˑᵔﹶˈיﹳﹳᵔˏיﹶGbHAs";
    }

    public static String lgTOcˈᵔᵢˈיᐧﹳʿˏˆˈˈˋˎʿᵢrGnZw() {
        return "lgTOcˈᵔᵢˈיᐧﹳʿˏˆˈˈˋˎʿᵢrGnZw";
    }

    public static String fiiNWᐧﾞˏﾞᵎˈﹳﹶﹳᐧᵔˑCaDaq() {
        return "fiiNWᐧﾞˏﾞᵎˈﹳﹶﹳᐧᵔˑCaDaq";
    }

    public static String yJPKBˏʿיﹳʼˊיʽᐧʽﹳᵢˎⁱﾞUpUXu() {
        return "yJPKBˏʿיﹳʼˊיʽᐧʽﹳᵢˎⁱﾞUpUXu";
    }

    public static String lfjztᵢˉˆʾˊʼʼˊٴיᵢˈﹶᴵˉˈˏˑuvAoY() {
        return "lfjztᵢˉˆʾˊʼʼˊٴיᵢˈﹶᴵˉˈˏˑuvAoY";
    }

    public static String iPTeGᵎﾞˈﹳﹳיˉᴵיʽᴵٴshBCB() {
        return "iPTeGᵎﾞˈﹳﹳיˉᴵיʽᴵٴshBCB";
    }

    public static String eEINGᴵˊˆˋˆᵢʻٴʿﹶⁱʽﹳˏⁱixScM() {
        return "eEINGᴵˊˆˋˆᵢʻٴʿﹶⁱʽﹳˏⁱixScM";
    }

    public static String NWYspﹳˈˋˆﹳᵢˑʾٴˋʿᴵـʿٴʿˊvtcwi() {
        return "NWYspﹳˈˋˆﹳᵢˑʾٴˋʿᴵـʿٴʿˊvtcwi";
    }

    public static String bCcucʽʾᵢٴˆﾞˊⁱـˏᴵᐧˋˉˊᴵᵢʿˋᴵʻˊʻﹶtcxmA() {
        return "bCcucʽʾᵢٴˆﾞˊⁱـˏᴵᐧˋˉˊᴵᵢʿˋᴵʻˊʻﹶtcxmA";
    }

    public static String BKnizᵢʻˑﹶˑˎʾˉʽᵔˈˉˈˑntQLb() {
        return "BKnizᵢʻˑﹶˑˎʾˉʽᵔˈˉˈˑntQLb";
    }

    public static String ieFxOʻٴʾⁱﹳʾᵎʻיⁱˈﹳˊˉˏᐧˏיⁱיᵔᵔdGqUg() {
        return "ieFxOʻٴʾⁱﹳʾᵎʻיⁱˈﹳˊˉˏᐧˏיⁱיᵔᵔdGqUg";
    }

    /**
     * An own-name token: the literal and the identifier match only because they were written the
     * same, and nothing in the class checks that they still match.
     */
    public static String lfGGBʾˋˏﹶיٴʼᵎʼﹳᵎˎﹳʾcIuHl() {
        return "lfGGBʾˋˏﹶיٴʼᵎʼﹳᵎˎﹳʾcIuHl";
    }

    public static String OlwPbᐧⁱˆﹳʿˉⁱˑtynAu() {
        return "OlwPbᐧⁱˆﹳʿˉⁱˑtynAu";
    }

    public static String gxypRⁱˑʼᵎˎʽᴵᴵˊˆﹶʾʼʽˊᵎᐧᵎʻˏBbpRX() {
        return "gxypRⁱˑʼᵎˎʽᴵᴵˊˆﹶʾʼʽˊᵎᐧᵎʻˏBbpRX";
    }

    public static String UucElʽˑٴʻᴵٴיᐧˆﾞᵎʽⁱיᴵˆʼﹶiwRky() {
        return "UucElʽˑٴʻᴵٴיᐧˆﾞᵎʽⁱיᴵˆʼﹶiwRky";
    }

    public static String hFtCEʼﾞʾˆᵢٴⁱᵢﾞˉPwfRm() {
        return "hFtCEʼﾞʾˆᵢٴⁱᵢﾞˉPwfRm";
    }

    public static String VIuHkⁱﾞʽⁱᐧᵢˈˑˎﾞʿᐧﾞˉـﹶˈˉˆˋjzrvg() {
        return "VIuHkⁱﾞʽⁱᐧᵢˈˑˎﾞʿᐧﾞˉـﹶˈˉˆˋjzrvg";
    }

    public static String JEFEIˉʿˑᵢˆٴˆʾٴᐧˋᵢxGHtm() {
        return "JEFEIˉʿˑᵢˆٴˆʾٴᐧˋᵢxGHtm";
    }

    public static String aZYdwˑʻᵔﾞᵎᵢʼˉﾞﹳﹳˋٴˑʻˎˉˑyWANy() {
        return "aZYdwˑʻᵔﾞᵎᵢʼˉﾞﹳﹳˋٴˑʻˎˉˑyWANy";
    }

    public static String tkfoRˏⁱʾʻᵔﹶʼٴʽﹳʼʻⁱʽʿˈﹳˆQkUtS() {
        return "tkfoRˏⁱʾʻᵔﹶʼٴʽﹳʼʻⁱʽʿˈﹳˆQkUtS";
    }

    public static String bsTKOٴᵔʽʽיʿʻיˑﹳᵎיNkEOg() {
        return "bsTKOٴᵔʽʽיʿʻיˑﹳᵎיNkEOg";
    }

    public static String pIAfAᵎˋˉⁱˑˈʽﹳˈʼˎʾᴵـFajVG() {
        return "pIAfAᵎˋˉⁱˑˈʽﹳˈʼˎʾᴵـFajVG";
    }

    public static String gXeROˎˆٴˆᵔʼٴˊٴʿٴˋZnvHg() {
        return "gXeROˎˆٴˆᵔʼٴˊٴʿٴˋZnvHg";
    }

    public static String yhvkQʾˊᴵˆיˈﾞʽﾞˑᵢʻbTAik() {
        return "yhvkQʾˊᴵˆיˈﾞʽﾞˑᵢʻbTAik";
    }

    public static String RjNqfᵔˈˉⁱיʻⁱʾיʾיʿﹶʻـᴵⁱʿˑⁱFNvEN() {
        return "RjNqfᵔˈˉⁱיʻⁱʾיʾיʿﹶʻـᴵⁱʿˑⁱFNvEN";
    }

    public static String XlojbˎˊˋˆʼʽʿﹳﾞﹶˑˊkpPDt() {
        return "XlojbˎˊˋˆʼʽʿﹳﾞﹶˑˊkpPDt";
    }

    public static String EuZauˈʻʾˊˆʼˋˏᴵˎﹶٴᵔczraN() {
        return "EuZauˈʻʾˊˆʼˋˏᴵˎﹶٴᵔczraN";
    }

    public static String jzNbYˉˆʻᵎᴵᴵٴˑbOSmL() {
        return "jzNbYˉˆʻᵎᴵᴵٴˑbOSmL";
    }

    public static String rmFOaᵢᵢـʼʻʾʽˆˊˉʿﹶᴵˊlFHSz() {
        return "rmFOaᵢᵢـʼʻʾʽˆˊˉʿﹶᴵˊlFHSz";
    }

    public static String haUSYᐧˊˉٴˉᵔᵢיˎˊcQPZL() {
        return "haUSYᐧˊˉٴˉᵔᵢיˎˊcQPZL";
    }

    public static String zGRdzʼˉˆˉᵎᵎˏʻٴᐧˎﹶuKhiT() {
        return "zGRdzʼˉˆˉᵎᵎˏʻٴᐧˎﹶuKhiT";
    }

    public static String NLVzwˋﹳᴵʾʾˋﹶـʿˋˉNmRVn() {
        return "NLVzwˋﹳᴵʾʾˋﹶـʿˋˉNmRVn";
    }

    public static String aFwbQʻיﹶᐧﾞʻʽᐧﹳˎﹶﹶˎᴵˊـihXQC() {
        return "aFwbQʻיﹶᐧﾞʻʽᐧﹳˎﹶﹶˎᴵˊـihXQC";
    }

    public static String PSCDzᵢﹶᵔˉᵔـˎᵎﹶﹶetOwJ() {
        return "PSCDzᵢﹶᵔˉᵔـˎᵎﹶﹶetOwJ";
    }

    public static String tvEihﹶˎיᐧˎٴˏᵔʾᐧיʼTgRZb() {
        return "tvEihﹶˎיᐧˎٴˏᵔʾᐧיʼTgRZb";
    }

    public static String lfBSwʾˈᵢᐧˎⁱʼʾᴵᵎIVMUz() {
        return "lfBSwʾˈᵢᐧˎⁱʼʾᴵᵎIVMUz";
    }

    public static String CEaPZᴵﹶٴˎـᐧﹳˎʼʻˎʼٴﹶˉʿـٴᐧᵔfwDyB() {
        return "CEaPZᴵﹶٴˎـᐧﹳˎʼʻˎʼٴﹶˉʿـٴᐧᵔfwDyB";
    }

    public static String zowQoʾⁱٴיˏﹶˈـˉـˎʻRMxgp() {
        return "zowQoʾⁱٴיˏﹶˈـˉـˎʻRMxgp";
    }

    public static String DJccSˑᵎˈˆʽᵔᐧﾞʻʿˈᴵʿˆIhgvi() {
        return "DJccSˑᵎˈˆʽᵔᐧﾞʻʿˈᴵʿˆIhgvi";
    }

    public static String aeGotˉﹶʿᴵٴʽٴʾˆٴˋⁱʿᵔʻˑⁱˉEIgcW() {
        return "aeGotˉﹶʿᴵٴʽٴʾˆٴˋⁱʿᵔʻˑⁱˉEIgcW";
    }

    public static String lBKprˏʻᴵˎˋˉᵔᵔʻᐧˆʻᵢᴵʿᵔwsOLA() {
        return "lBKprˏʻᴵˎˋˉᵔᵔʻᐧˆʻᵢᴵʿᵔwsOLA";
    }

    public static String PNDdqˋˆʾˋˊˋᵢᵔᵢﾞﾞᴵʾᵔـˑʼⁱgFREQ() {
        return "PNDdqˋˆʾˋˊˋᵢᵔᵢﾞﾞᴵʾᵔـˑʼⁱgFREQ";
    }

    public static String ECcqTʽﹶˊʿـʼˑﾞˊˋʾʿʻᐧWHOYF() {
        return "ECcqTʽﹶˊʿـʼˑﾞˊˋʾʿʻᐧWHOYF";
    }

    public static String asjRMⁱʼﾞʻᵎᴵᵎˑʻᴵˆـᵔᵎˈʾysmBu() {
        return "asjRMⁱʼﾞʻᵎᴵᵎˑʻᴵˆـᵔᵎˈʾysmBu";
    }

    public static String dVHdPʽʿʿﹳﹶˊᵢⁱʻˏﾞˉpjvSP() {
        return "dVHdPʽʿʿﹳﹶˊᵢⁱʻˏﾞˉpjvSP";
    }

    public static String tltkXייﹶᴵﹶⁱˆﹶﹶיﾞᵢjcokw() {
        return "tltkXייﹶᴵﹶⁱˆﹶﹶיﾞᵢjcokw";
    }

    public static String AGLANᵢˎʼיʼˆˈﾞˈˉﹳˆʼᐧᵎᵔᴵˑʻʿʻﹶﹳﾞaWBYa() {
        return "AGLANᵢˎʼיʼˆˈﾞˈˉﹳˆʼᐧᵎᵔᴵˑʻʿʻﹶﹳﾞaWBYa";
    }

    public static String LmsaoᴵˑˊיٴˏˏˈᴵـᵔﹳʽˉˏʻbTaRi() {
        return "LmsaoᴵˑˊיٴˏˏˈᴵـᵔﹳʽˉˏʻbTaRi";
    }

    public static String NUFroⁱᵎˈᵢʼᵔˑﹶﾞˈduekL() {
        return "NUFroⁱᵎˈᵢʼᵔˑﹶﾞˈduekL";
    }

    public static String VBCvCᴵᴵיﹳʼˏـⁱˉᐧhvmLB() {
        return "VBCvCᴵᴵיﹳʼˏـⁱˉᐧhvmLB";
    }

    public static String YqCcaᵎˊˋᐧٴʿkxKFG() {
        return "YqCcaᵎˊˋᐧٴʿkxKFG";
    }

    public static String gnMPqᵢﹳʼٴˆʼʼⁱᐧˊٴˋHbRVw() {
        return "gnMPqᵢﹳʼٴˆʼʼⁱᐧˊٴˋHbRVw";
    }

    public static String gvSBuיʼˊʿˋיˎˈᵢᵎʿˎʽﹳⁱˋˉˉﹳⁱNjDdL() {
        return "gvSBuיʼˊʿˋיˎˈᵢᵎʿˎʽﹳⁱˋˉˉﹳⁱNjDdL";
    }

    public static String ivpXwﹶʼᵎᵎٴᐧʻᴵᵢᴵˉⁱʼᵔsniqF() {
        return "ivpXwﹶʼᵎᵎٴᐧʻᴵᵢᴵˉⁱʼᵔsniqF";
    }

    public static String oynZDـʾﹳˊˆʻᴵˈʽˏˎˋˆʾʻdmMOI() {
        return "oynZDـʾﹳˊˆʻᴵˈʽˏˎˋˆʾʻdmMOI";
    }

    public static String wzzJTⁱﹳˊʼˊיˏــʻʿʼᵔᴵיﹳʼᵢRijxJ() {
        return "wzzJTⁱﹳˊʼˊיˏــʻʿʼᵔᴵיﹳʼᵢRijxJ";
    }

    public static String yGJVUᐧᵢˆʿˋʼﾞʾʿʼpLOrv() {
        return "yGJVUᐧᵢˆʿˋʼﾞʾʿʼpLOrv";
    }

    public static String KCbDCــˑˑʼʽʿᵎᵔיˉʽـˈULnFQ() {
        return "KCbDCــˑˑʼʽʿᵎᵔיˉʽـˈULnFQ";
    }

    public static String IZzREᵢˊʻʻⁱٴˋˎייﹳᴵﾞʽᴵᵎksUJW() {
        return "IZzREᵢˊʻʻⁱٴˋˎייﹳᴵﾞʽᴵᵎksUJW";
    }

    public static String WxKNRˑʽˊᵎˉـⁱﹶـˏٴʼdyAfJ() {
        return "WxKNRˑʽˊᵎˉـⁱﹶـˏٴʼdyAfJ";
    }

    public static String VloDXˋˊᐧᵔˆᵔᵔᵔˎᐧkScBD() {
        return "VloDXˋˊᐧᵔˆᵔᵔᵔˎᐧkScBD";
    }

    public static String ubtBhᐧᴵﹶᵎיᐧˊﹶˊʼﾞˈᵔˑᵎᴵᐧـʽˑʽKAmbH() {
        return "ubtBhᐧᴵﹶᵎיᐧˊﹶˊʼﾞˈᵔˑᵎᴵᐧـʽˑʽKAmbH";
    }

    public static String rOQvUʾʾʽʼˉˉﾞʻˉᵎˑˎattyB() {
        return "rOQvUʾʾʽʼˉˉﾞʻˉᵎˑˎattyB";
    }

    public static String nNRTeˊʻˋⁱʻˉˏٴᐧʻˆᴵʻˈﹳTSkYp() {
        return "nNRTeˊʻˋⁱʻˉˏٴᐧʻˆᴵʻˈﹳTSkYp";
    }

    public static String TaZMVـᵢⁱˆʿˆʼﾞᵎᐧˏˉˊˏʽˏᵔٴLdmVK() {
        return "TaZMVـᵢⁱˆʿˆʼﾞᵎᐧˏˉˊˏʽˏᵔٴLdmVK";
    }

    public static String xaLQVʽʻʻיˈˉˏʿvFyWv() {
        return "xaLQVʽʻʻיˈˉˏʿvFyWv";
    }

    public static String CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq() {
        return "CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq";
    }

    public static String TBbXqⁱˋˊᐧʻʻᐧיﹳـʿˏˊˈﾞCxDiT() {
        return "TBbXqⁱˋˊᐧʻʻᐧיﹳـʿˏˊˈﾞCxDiT";
    }

    public static String oyMxbﾞⁱٴˉﹳᵔˊˎˋⁱYrBzw() {
        return "oyMxbﾞⁱٴˉﹳᵔˊˎˋⁱYrBzw";
    }

    public static String koMuoᐧᐧˋᵢˑˎʾـﾞˎⁱﹳיˑʻﾞJohWa() {
        return "koMuoᐧᐧˋᵢˑˎʾـﾞˎⁱﹳיˑʻﾞJohWa";
    }

    public static String VnsPGˎᵢʾᵔᴵˑˏיﾞʻˎיʾʼʻˋʽـˋˆיˊˉـZjIqu() {
        return "VnsPGˎᵢʾᵔᴵˑˏיﾞʻˎיʾʼʻˋʽـˋˆיˊˉـZjIqu";
    }

    public static String maQVbˆـᐧᵔʽⁱٴᵔˊˆᵔᵢuDsgB() {
        return "maQVbˆـᐧᵔʽⁱٴᵔˊˆᵔᵢuDsgB";
    }

    public static String vfgIYʿיˏיᵢʽᴵʾˊᵔᵎʿʾˏᵢᵔᵢʾʽˑˎⁱBkyVD() {
        return "vfgIYʿיˏיᵢʽᴵʾˊᵔᵎʿʾˏᵢᵔᵢʾʽˑˎⁱBkyVD";
    }

    public static String aCubiיˊٴᵢᵢـﹶʻᴵﹶʾˊיʿˏˋyYoLt() {
        return "aCubiיˊٴᵢᵢـﹶʻᴵﹶʾˊיʿˏˋyYoLt";
    }

    public static String VHNDOˑᵢᵎʾʻˎˏـיⁱᴵʽﹳˆˏˎᵎLJjbZ() {
        return "VHNDOˑᵢᵎʾʻˎˏـיⁱᴵʽﹳˆˏˎᵎLJjbZ";
    }

    public static String llYFGʿיﹳᴵﹳٴˋⁱˏᵢﹶᵢˆיﹶˈvtzsp() {
        return "llYFGʿיﹳᴵﹳٴˋⁱˏᵢﹶᵢˆיﹶˈvtzsp";
    }

    public static String lRNjLˋᐧˏʾᵢˆﾞˑᴵʼـˋᴵˑﾞˑˉAeryZ() {
        return "lRNjLˋᐧˏʾᵢˆﾞˑᴵʼـˋᴵˑﾞˑˉAeryZ";
    }

    public static String YXJtPٴʻˏﾞˏﹳʾʿﹶʻʻﹳᵎᐧuUKjh() {
        return "YXJtPٴʻˏﾞˏﹳʾʿﹶʻʻﹳᵎᐧuUKjh";
    }

    public static String UjMPtˆʽﹶˋـיʻˋˎʻʼᵢˏᵔˉⁱᴵﹳJrDPH() {
        return "UjMPtˆʽﹶˋـיʻˋˎʻʼᵢˏᵔˉⁱᴵﹳJrDPH";
    }

    public static String qeBmBᵎʿʽٴᵔʾʽʼˉⁱʾˋˎˋˋˋﹶـˏﹶJoaHB() {
        return "qeBmBᵎʿʽٴᵔʾʽʼˉⁱʾˋˎˋˋˋﹶـˏﹶJoaHB";
    }

    public static String ZoSnCﹳﹳﹶⁱʽᵎﾞᵎPgXsO() {
        return "ZoSnCﹳﹳﹶⁱʽᵎﾞᵎPgXsO";
    }

    /**
     * The last accessor follows the same rule as the rest: it returns the same interned literal on
     * every call, with no argument and no state.
     */
    public static String HAoEvˊⁱﾞייˋˈˋˆˆﹳⁱⁱﾞᵔˊiJxTp() {
        return "HAoEvˊⁱﾞייˋˈˋˆˆﹳⁱⁱﾞᵔˊiJxTp";
    }
}
