package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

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
}
