package app.ui;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Receives list updates; the recycler view's ListUpdateCallback.
 */
public interface ListUpdateSink extends ListUpdateCallback {
}
