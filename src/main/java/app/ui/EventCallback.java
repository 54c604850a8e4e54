/*
 * A single-method callback that EventBus implements to fan events out.
 */
package app.ui;

import android.os.Bundle;

/** Receives the permission guide's events: a code and its extras. */
public interface EventCallback {
    void onEvent(int code, Bundle extras);
}
