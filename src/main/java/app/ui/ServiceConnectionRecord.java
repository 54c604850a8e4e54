/*
 * Mutable record of one binding. Connection, type and flags are fixed at creation, update swaps
 * the context and handler, and detach marks the binding gone.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

/** One binding of a ServiceConnection in a Context: where its calls go until it is unbound. */
public class ServiceConnectionRecord {
    public final ServiceConnection connection;
    public final int type;
    public final int flags;
    public Context context;
    public Handler handler;
    /**
     * Starts true; only detach clears it, and update never sets it back.
     */
    public boolean bound = true;
    public RuntimeException unbindTrace;

    public ServiceConnectionRecord(ServiceConnection connection, Context context, Handler handler, int type, int flags) {
        this.connection = connection;
        this.context = context;
        this.handler = handler;
        this.type = type;
        this.flags = flags;
    }

    public void update(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void detach() {
        bound = false;
        // The handler is dropped together with the flag, while the context is kept.
        handler = null;
    }
}
