/*
 * Holds the callback that runs an item's clean or hide action, and a helper that runs it only when
 * a callback is set.
 */
package app.ui;

import android.app.Activity;

/**
 * The list of items that a clean or hide action runs on.
 */
public class CleanAdapter {

    /** Runs the action of an item at a position. */
    public interface Callback {
        void onAction(Activity activity, DisguiseItem item, int position);

        /**
         * When the callback is null the call does nothing, so callers can pass an unset callback
         * without checking it first.
         */
        static void runAction(Callback callback, Activity activity, DisguiseItem item, int position) {
            if (callback != null) {
                callback.onAction(activity, item, position);
            }
        }
    }
}
