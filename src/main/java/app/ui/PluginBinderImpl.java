/*
 * Pairs a page's lifecycle owner with its ViewModelStore so both travel together as a
 * PluginBinder; neither field changes after construction.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;

/**
 * The binder of one page: its lifecycle owner and its view model store.
 */
public class PluginBinderImpl extends PluginBinder {
    public final KdProvider owner;
    public final ViewModelStore store;

    public PluginBinderImpl(KdProvider owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
