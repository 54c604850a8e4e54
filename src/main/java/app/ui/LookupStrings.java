/*
 * Static methods return fixed strings. The first gives the platform's window service name, and the
 * others return their own method name as text, so the same call always gives the same value.
 */
package app.ui;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static class Columns {

        /**
         * Returns Context.WINDOW_SERVICE, the key that getSystemService takes for the window
         * manager.
         */
        public static String CMCxxᵔˋᵎˎﹳᵔˑʻᐧˉdSTRU() {
            return android.content.Context.WINDOW_SERVICE;
        }

        public static String QHjSAʻـﾞʽᐧʻﾞᵢᵢᵔˈˉᵎyabyd() {
            return "QHjSAʻـﾞʽᐧʻﾞᵢᵢᵔˈˉᵎyabyd";
        }

        public static String MWvNmﾞיﹳʻˏᵢˈˊٴـᐧˏיʾˈˊⁱUXZnN() {
            return "MWvNmﾞיﹳʻˏᵢˈˊٴـᐧˏיʾˈˊⁱUXZnN";
        }

        public static String BeixmᴵᴵʻˑˎﾞʾʽᴵﾞˑˋיˏˋٴewscR() {
            return "BeixmᴵᴵʻˑˎﾞʾʽᴵﾞˑˋיˏˋٴewscR";
        }
    }
}
