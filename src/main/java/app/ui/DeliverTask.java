/*
 * Passes a service intent to PluginManager2 for the given context as a Callable, so it can run on
 * an executor and return the dispatch result.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/** Hands a service intent to the plugin service manager; the result tells whether a stub took it. */
public class DeliverTask implements java.util.concurrent.Callable<Boolean> {
    public final Context context;
    public final Intent intent;

    public DeliverTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Boolean call() {
        // Runs on whichever thread executes the task; the Boolean is what dispatch returns.
        return PluginManager2.get(context).dispatch(intent);
    }
}
