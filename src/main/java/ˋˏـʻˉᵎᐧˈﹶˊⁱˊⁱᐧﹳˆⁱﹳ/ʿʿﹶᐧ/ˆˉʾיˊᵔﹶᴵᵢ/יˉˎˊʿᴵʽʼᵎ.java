package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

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

    public static String zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl() {
        return "HTTP/1.1";
    }

    public static String zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO() {
        return "zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO";
    }


    public static String ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG() {
        return "ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG";
    }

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

    public static String kTEriˋᵔᵢˆˑـᵢᐧﹳˋˈـייـʿˋˏʾʼˉOuTXQ() {
        return android.content.Context.INPUT_METHOD_SERVICE;
    }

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

    public static String qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ() {
        return "qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ";
    }

    public static String kfARDـʾˑـʽʿᴵˑⁱˑˈˈـⁱיⁱיٴᵔˑˏMOrDQ() {
        return qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ();
    }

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

    public static String vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi() {
        return "vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi";
    }

    public static String GGYccˊᵎʻˊﾞᐧـʿˋʻᴵـmqwUU() {
        return vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi();
    }
}
