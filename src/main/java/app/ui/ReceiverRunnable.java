package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Wraps a receiver call so onReceive can be posted and run later. The action argument is not
 * stored.
 */
public final class ReceiverRunnable implements Runnable {
    public final BroadcastReceiver receiver;
    public final Context context;
    public final Intent intent;

    public ReceiverRunnable(String action, BroadcastReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        receiver.onReceive(context, intent);
    }
}
