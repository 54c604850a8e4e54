/*
 * Interface for a StateOwner that also exposes a SavedStateRegistry through obtainState.
 */
package app.ui;

import androidx.savedstate.SavedStateRegistry;

public interface LayoutState extends StateOwner {
    SavedStateRegistry obtainState();
}
