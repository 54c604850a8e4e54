package app.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner of a lifecycle whose state a layout keeps; LayoutState adds its saved-state registry.
 */
public interface StateOwner extends LifecycleOwner {
}
