/*
 * Adapts core's TextDirectionHeuristicCompat to the app's TextDirectionHeuristic interface. It
 * offers three shared instances: fixed left-to-right, fixed right-to-left, and first-strong.
 */
package app.ui;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * Text direction heuristics over core's TextDirectionHeuristicsCompat.
 */
public class BidiUtil {
    public static final TextDirectionHeuristic LTR = new BaseHeuristic(TextDirectionHeuristicsCompat.LTR);
    public static final TextDirectionHeuristic RTL = new BaseHeuristic(TextDirectionHeuristicsCompat.RTL);
    /**
     * The first strong character decides, left-to-right when there is none.
     */
    public static final TextDirectionHeuristic LTR_HEURISTIC = new BaseHeuristic(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);

    public static class BaseHeuristic implements TextDirectionHeuristic {
        public final TextDirectionHeuristicCompat heuristic;

        public BaseHeuristic(TextDirectionHeuristicCompat heuristic) {
            this.heuristic = heuristic;
        }

        /**
         * Forwards the range as start and count unchanged, so count is a length, not an end index.
         */
        public boolean isRtlText(CharSequence text, int start, int count) {
            return heuristic.isRtl(text, start, count);
        }
    }
}
