/*
 * Runs a process-wide registry through the shared INSTANCE: callbacks register and unregister, and
 * each dispatchReport call hands the component string to every callback registered at that moment.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

/** Passes reports of clone activities to the callbacks registered for them. */
public class ActivityCallbackHub {
    public interface Callback {
        void onReport(String component);
    }

    public static final ActivityCallbackHub INSTANCE = new ActivityCallbackHub();
    /**
     * CopyOnWriteArrayList iterates over a snapshot. A callback that adds or removes callbacks
     * during onReport does not disturb the current dispatch, and its change applies from the next
     * dispatch.
     */
    public final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    public static ActivityCallbackHub getInstance() {
        return INSTANCE;
    }

    public void addCallback(Callback callback) {
        // addIfAbsent compares by equals, so registering the same callback twice still gives it
        // one report per dispatch.
        callbacks.addIfAbsent(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void dispatchReport(String component) {
        for (Callback callback : callbacks) {
            callback.onReport(component);
        }
    }
}
