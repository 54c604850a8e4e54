package app.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * A page with a lifecycle, such as a fragment.
 */
public interface KdProvider extends LifecycleOwner {
}
