/*
 * Adds nothing to the helper; the list view given to the constructor is the one it scrolls.
 */
package app.ui;

import android.widget.ListView;

import androidx.core.widget.ListViewAutoScrollHelper;

/**
 * Scrolls a list view while a touch drags near its edges; core's ListViewAutoScrollHelper.
 */
public class AutoScrollListener extends ListViewAutoScrollHelper {
    public AutoScrollListener(ListView target) {
        super(target);
    }
}
