package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runnable that passes each queued item to the host, then clears the list and drops it from the host.
 */
public class RemoveItemsTask implements Runnable {
    public final AppListHost listener;
    public final ArrayList items;

    public RemoveItemsTask(AppListHost host, ArrayList items) {
        this.listener = host;
        this.items = items;
    }

    @Override
    public void run() {
        // Items are processed in list order, and every one is handled before the list is cleared.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            AppListHost.ListItem item = (AppListHost.ListItem) it.next();
            listener.process(item);
        }
        // The list is emptied before it is removed from pendingLists. Anyone else holding this
        // same list object sees it empty.
        items.clear();
        listener.pendingLists.remove(items);
    }
}
