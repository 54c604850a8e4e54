/*
 * Exposes the ViewModelStore of a page to code that needs its view models.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;

/**
 * Owns the store that keeps a page's view models across configuration changes.
 */
public interface ComponentOwner {
    ViewModelStore getComponent();
}
