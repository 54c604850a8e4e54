/*
 * Fans one event out to many listeners. onEvent reports the code first, then calls each registered
 * listener in registration order with the same code and extras.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each event of the permission guide to every registered listener, after StatsReporter has
 * recorded the time of its code.
 */
public class EventBus implements EventCallback {

    public interface EventListener {
        void onResult(int code, Bundle bundle);
    }

    /**
     * A copy-on-write list, so a listener may register during dispatch. The running loop keeps its
     * snapshot, so the new listener only hears later events, and a listener registered twice is
     * called twice.
     */
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void register(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onEvent(int code, Bundle extras) {
        StatsReporter.report(code);
        for (EventListener listener : listeners) {
            listener.onResult(code, extras);
        }
    }
}
