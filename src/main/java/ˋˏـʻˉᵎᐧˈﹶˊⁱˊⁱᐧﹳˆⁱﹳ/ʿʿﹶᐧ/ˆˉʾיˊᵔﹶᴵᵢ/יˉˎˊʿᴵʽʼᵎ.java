package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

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
}
