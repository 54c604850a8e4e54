package ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class יˉˎˊʿᴵʽʼᵎ {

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
}
