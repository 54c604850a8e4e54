package util.text.encoded;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM() {
        return "CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM";
    }

    public static String PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK() {
        return "PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK";
    }
}
