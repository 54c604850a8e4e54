package app.ui;

import android.content.Context;

/**
 * What a one-shot receiver works for: the context it was registered on, and what to do on the
 * broadcast.
 */
public abstract class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }

    public abstract void handleReceive();
}
