package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface ResultListener2 {
    /**
     * Gets the lifecycle owner, the event, whether this is the any-event pass, and the call logger.
     */
    void onResult(LifecycleOwner kdProvider, Lifecycle.Event requestInfo, boolean success, MethodCallsLogger response);
}
