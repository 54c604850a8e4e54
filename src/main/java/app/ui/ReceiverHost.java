/*
 * Records whether a one-shot broadcast arrived; handled is volatile, so a flag set on the
 * receiving thread is seen by other threads that poll it.
 */
package app.ui;

import android.content.Context;

/**
 * What a one-shot receiver works for: the context it was registered on, and whether its
 * broadcast came.
 */
public class ReceiverHost {
    public final Context context;
    public volatile boolean handled;

    public ReceiverHost(Context context) {
        this.context = context;
    }

    public void handleReceive() {
        handled = true;
    }
}
