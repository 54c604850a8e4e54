/*
 * Serves fixed strings through static, parameterless accessors that keep no fields, so every call
 * returns the same text whatever the call order. Most accessors return a literal equal to their
 * own identifier. Four return literals that end in a %s placeholder for String.format. Two return
 * Android ConnectivityManager constants, and one returns another accessor's result.
 */
package util.text.encoded;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * String literals are interned, so every call returns the same instance: == holds across calls
     * as well as equals(). Renaming the method does not change the text; only editing the literal
     * does.
     */
    public static String CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM() {
        return "CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM";
    }

    public static String PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK() {
        return "PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK";
    }

    public static String EipdrᵎʼʼˉٴᵢʻٴˈʼʽᴵMmExs() {
        return "EipdrᵎʼʼˉٴᵢʻٴˈʼʽᴵMmExs";
    }

    public static String EvXVGᐧʼˋˎﾞʼʻᵢˆʾᵎˆﾞⁱMMiuv() {
        return "EvXVGᐧʼˋˎﾞʼʻᵢˆʾᵎˆﾞⁱMMiuv";
    }

    /**
     * Returns the platform key under which the connectivity-change broadcast Intent carries its
     * NetworkInfo extra, so reading the extra with this key gets that object.
     */
    public static String FiKPEﾞˉⁱʼﾞʾʿˑٴיˉﹶˋᵎˆᵔETyJH() {
        return android.net.ConnectivityManager.EXTRA_NETWORK_INFO;
    }

    public static String GIkOCˉﹶʽיˊˆᵎʻʽיˎᵎٴᵎˏOYxsM() {
        return "GIkOCˉﹶʽיˊˆᵎʻʽיˎᵎٴᵎˏOYxsM";
    }

    public static String HJmYBٴʼٴˈـﹳˏˆﹳˑـⁱˎˈᵔᵎETIEj() {
        return "HJmYBٴʼٴˈـﹳˏˆﹳˑـⁱˎˈᵔᵎETIEj";
    }

    public static String HhumWـיˆᵔﾞʾʽʻˉⁱﾞᵔˊʿʼⁱˑﹶxYSwQ() {
        return "HhumWـיˆᵔﾞʾʽʻˉⁱﾞᵔˊʿʼⁱˑﹶxYSwQ";
    }

    public static String IiIkyʾᐧˆˊʾᵔʿʿⁱٴʿᵢˊﹳwFmwR() {
        return "IiIkyʾᐧˆˊʾᵔʿʿⁱٴʿᵢˊﹳwFmwR";
    }

    /**
     * The trailing %s makes this a format pattern: String.format with it and the argument "7"
     * gives the identifier text followed by 7. With no argument, String.format throws
     * MissingFormatArgumentException, and a null argument is rendered as the four letters null.
     */
    public static String KQnAbˆˆˉᵢʼﹶˆᴵMFBXT() {
        return "KQnAbˆˆˉᵢʼﹶˆᴵMFBXT%s";
    }

    public static String KadCvﹶˊﹶˎיˈᵎˎˋᵎﾞᐧKnyoN() {
        return "KadCvﹶˊﹶˎיˈᵎˎˋᵎﾞᐧKnyoN";
    }

    /**
     * Returns the same platform action as yHjYSˋⁱᴵᵔٴٴʿʽˆGfBXI in the other lookup class, so
     * equals() between the two results is true.
     */
    public static String ObowFʻˑـˏˊˑᴵᵢˎﹳˊﹶulKoJ() {
        return android.net.ConnectivityManager.CONNECTIVITY_ACTION;
    }

    public static String PGpZdﹳᵎʾˊʻˊˋˉᵎיᐧˎRjICH() {
        return "PGpZdﹳᵎʾˊʻˊˋˉᵎיᐧˎRjICH";
    }

    public static String QFqXfᵎʿʿﹳﾞʿᵎʿˑיˊﹳﹶʼﾞˎsjYiD() {
        return "QFqXfᵎʿʿﹳﾞʿᵎʿˑיˊﹳﹶʼﾞˎsjYiD";
    }

    public static String QeFWrˉʾˉˑיˊˏﾞʻˈʼʽﹶᴵﹳˏʻpqPBZ() {
        return "QeFWrˉʾˉˑיˊˏﾞʻˈʼʽﹶᴵﹳˏʻpqPBZ";
    }

    public static String TKgKhᵢـˎʽﹶⁱˈʿˏʽFamPq() {
        return "TKgKhᵢـˎʽﹶⁱˈʿˏʽFamPq";
    }

    /**
     * Forwards to wuBwKﹶᐧﾞᐧjRPSG, so the result is that method's own-name literal; editing that
     * literal changes both accessors.
     */
    public static String TYbasˎᐧᴵᴵـᵎˋʻיˊʿⁱʼʻיʿٴˈʻˈⁱיˆˆKXUOy() {
        return wuBwKﹶᐧﾞᐧjRPSG();
    }

    public static String VNDhlˈـʽﹳﾞˎˈˑʾˆʽᵎﹳJmGZs() {
        return "VNDhlˈـʽﹳﾞˎˈˑʾˆʽᵎﹳJmGZs";
    }

    public static String VPcFuﾞﹳˏˆـᐧʼˉˆᵢʾʿٴˑᴵˉMkqmr() {
        return "VPcFuﾞﹳˏˆـᐧʼˉˆᵢʾʿٴˑᴵˉMkqmr";
    }

    public static String VkmVZᵢʽˆᐧˑˉʾﹳﹶʻDFyUc() {
        return "VkmVZᵢʽˆᐧˑˉʾﹳﹶʻDFyUc";
    }

    /**
     * Same one-placeholder shape as KQnAbˆˆˉᵢʼﹶˆᴵMFBXT: String.format consumes only the first
     * argument and ignores any extras.
     */
    public static String VyUTwᐧˑʽˉʻˑʻᴵʼיᐧˑqGpdP() {
        return "VyUTwᐧˑʽˉʻˑʻᴵʼיᐧˑqGpdP%s";
    }

    public static String WhyLBˑᐧᵔᵔﾞˎᐧᵔʻﹳʻˊˉˏʽᴵᵎˏʻʼfgnEx() {
        return "WhyLBˑᐧᵔᵔﾞˎᐧᵔʻﹳʻˊˉˏʽᴵᵎˏʻʼfgnEx";
    }

    public static String WzsaPـˑˈᐧـﹶˈˈᵔʽˋˆˋʻʿﹳᐧٴHRMGn() {
        return "WzsaPـˑˈᐧـﹶˈˈᵔʽˋˆˋʻʿﹳᐧٴHRMGn";
    }

    public static String ZAmrHʾᴵʿʽⁱﹳᴵˊˋʿᵔⁱʾⁱˉˏˊᐧImAWN() {
        return "";
    }

    public static String aHOmUﹳʻˈʼᴵᴵᐧˎـˊˎⁱٴיᐧˆˉˉhAySa() {
        return "aHOmUﹳʻˈʼᴵᴵᐧˎـˊˎⁱٴיᐧˆˉˉhAySa";
    }

    public static String fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy() {
        return "fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy";
    }

    public static String faYtFᵎיʻˋـˎʾʻᵎᐧᵔﹶʾⁱXAAWo() {
        return "faYtFᵎיʻˋـˎʾʻᵎᐧᵔﹶʾⁱXAAWo";
    }

    /**
     * The %s has no positional index, so it takes the next argument in order, which here is the
     * first.
     */
    public static String gjLWvˏᵔٴﾞˑᴵˆˆﹳٴﾞLcoGa() {
        return "gjLWvˏᵔٴﾞˑᴵˆˆﹳٴﾞLcoGa%s";
    }

    public static String iJIAVˋˑᵢˎʻᐧˈـᵎʾˎʼbBoKe() {
        return "iJIAVˋˑᵢˎʻᐧˈـᵎʾˎʼbBoKe";
    }

    public static String lyRupﾞˊʾˋʻⁱˑיˊˉMTqme() {
        return "lyRupﾞˊʾˋʻⁱˑיˊˉMTqme";
    }

    public static String myxEBʼᐧʼˎˊᵎᵎˊˑˏⁱˊﹶʾXQdSS() {
        return "myxEBʼᐧʼˎˊᵎᵎˊˑˏⁱˊﹶʾXQdSS";
    }

    public static String nMUOUˎיʿⁱˉˊﹶʾיˉˉʾʾʽBXNGU() {
        return "nMUOUˎיʿⁱˉˊﹶʾיˉˉʾʾʽBXNGU";
    }

    public static String nqofeˈᵎᵎˆᴵⁱˊٴʻᐧˆᵎˈˉˊʽGqULC() {
        return "nqofeˈᵎᵎˆᴵⁱˊٴʻᐧˆᵎˈˉˊʽGqULC";
    }

    public static String palEbـٴˈˆᵔʽˏˏᵎᵎˑˆˈˏˎﹳיˊiFxCv() {
        return "palEbـٴˈˆᵔʽˏˏᵎᵎˑˆˈˏˎﹳיˊiFxCv";
    }

    public static String qHaFvﹶˉᵔﹳٴʾـᴵᴵˑʿﹶˈᵎSMHBo() {
        return "qHaFvﹶˉᵔﹳٴʾـᴵᴵˑʿﹶˈᵎSMHBo";
    }

    public static String rQggbʿˈˎﾞᐧᐧˈˉˏﾞـٴᵢᵔٴˆOUZcw() {
        return "rQggbʿˈˎﾞᐧᐧˈˉˏﾞـٴᵢᵔٴˆOUZcw";
    }

    public static String rctBxʻʾٴʾـʿʻˋᵢˊᵎﹶʼˉˏˆﾞʽˑˊˊˎBfBGN() {
        return "rctBxʻʾٴʾـʿʻˋᵢˊᵎﹶʼˉˏˆﾞʽˑˊˊˎBfBGN";
    }

    public static String tgsXjᵢˋⁱᐧˆʼˈᵔˉᵔˉˉˎᐧʻʿⁱrrwBa() {
        return "tgsXjᵢˋⁱᐧˆʼˈᵔˉᵔˉˉˎᐧʻʿⁱrrwBa";
    }

    public static String wuBwKﹶᐧﾞᐧjRPSG() {
        return "wuBwKﹶᐧﾞᐧjRPSG";
    }

    /**
     * The last of the four %s patterns; formatting with the argument "x" appends x directly after
     * the identifier text.
     */
    public static String xGjpRᵢיˈˈʿˎᵎʿﾞﹶʿᵢˑᴵˏﾞeVzvL() {
        return "xGjpRᵢיˈˈʿˎᵎʿﾞﹶʿᵢˑᴵˏﾞeVzvL%s";
    }

    public static String xmoRYˈᵔיˆᵎˈʼᴵᵔOiQrZ() {
        return "xmoRYˈᵔיˆᵎˈʼᴵᵔOiQrZ";
    }
}
