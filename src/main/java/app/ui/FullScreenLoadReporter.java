/*
 * Builds a FullScreenLoader from a manager, passing the manager cast to ZtLoader together with its
 * listener and a new empty Bundle. A manager that is not a ZtLoader throws ClassCastException.
 */
package app.ui;

import android.os.Bundle;

/** The load listener of one full-screen video load: FullScreenLoader for the manager. */
public class FullScreenLoadReporter extends FullScreenLoader {
    public FullScreenLoadReporter(FullScreenAdManager manager, int type, int slot) {
        super((ZtLoader) manager, type, slot, manager.listener, new Bundle());
    }
}
