/*
 * RecyclerView adapter for TaskEntry rows, whose list is replaced only through onReceiveValue.
 * When DiffCallback runs, it compares an old list with a new one and posts the new list and the
 * DiffResult to the UI thread through TaskExecutor. There the adapter, acting as the
 * ValueCallback, swaps in the list and dispatches the change notifications. The inflater is set in
 * onAttachedToRecyclerView, so holders can be created only after the adapter is attached.
 */
package app.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.MISS.R;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter implements ValueCallback {
    public List<TaskEntry> items;
    public LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // View type 2 inflates the header layout, 3 the done-row layout, and any other value the
        // plain row layout.
        if (viewType == 2) {
            return new HeaderItemHolder(layoutInflater.inflate(R.layout.task_list_header, parent, false));
        }
        if (viewType != 3) {
            return new SimpleItemHolder(layoutInflater.inflate(R.layout.task_list_item, parent, false));
        }
        return new SimpleItemHolder(layoutInflater.inflate(R.layout.task_list_item_done, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((BindableHolder) holder).bind(getItem(pos));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.inflater = LayoutInflater.from(recyclerView.getContext());
    }

    /**
     * The holder is reset before every bind. The base call then forwards to the two-argument bind
     * and ignores the payloads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List payloads) {
        BindableHolder objHolder = (BindableHolder) holder;
        objHolder.reset();
        super.onBindViewHolder(objHolder, pos, payloads);
    }

    public TaskEntry getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public int getItemCount() {
        List<TaskEntry> list = this.items;
        // A null list, as before the first update, shows zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; for example, row 3 has id 3 whatever entry it holds.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        return (this.items.get(position)).viewType;
    }

    @Override
    public void onReceiveValue(Object value) {
        // The new list must be in place before dispatchUpdatesTo, so that the adapter already
        // reports the new size when the notify calls arrive.
        Pair<List, DiffUtil.DiffResult> result = (Pair) value;
        this.items = result.first;
        ((DiffUtil.DiffResult) result.second).dispatchUpdatesTo(this);
    }

    public static class DiffCallback extends DiffUtil.Callback implements Runnable {
        public List<TaskEntry> oldList;
        public List<TaskEntry> newList;
        public ValueCallback<Pair<List<TaskEntry>, DiffUtil.DiffResult>> callback;

        public DiffCallback(List<TaskEntry> oldList, List<TaskEntry> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            TaskEntry newItem = newList.get(newItemPosition);
            TaskEntry oldItem = oldList.get(oldItemPosition);
            // Contents match only when view type, state and key all match. A null key in the new
            // item makes equals throw.
            if (newItem.viewType != oldItem.viewType) {
                return false;
            }
            if (newItem.state != oldItem.state) {
                return false;
            }
            if (newItem.key.equals(oldItem.key)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean same = true;
            TaskEntry newItem = newList.get(newItemPosition);
            TaskEntry oldItem = oldList.get(oldItemPosition);
            // Two null entries count as the same item; one null entry and one non-null entry count
            // as different.
            if (newItem == null || oldItem == null) {
                if (newItem != null || oldItem != null) {
                    same = false;
                }
                return same;
            } else if (newItem.viewType != oldItem.viewType) {
                return false;
            } else {
                if (newItem.key.equals(oldItem.key)) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // With no payload, changed rows are rebound in full, which goes through reset.
            return null;
        }

        @Override
        public void run() {
            // The pair carries newList, the list the diff leads to.
            Pair pair = new Pair(this.newList, DiffUtil.calculateDiff(this));
            final Pair result = pair;
            // The pair is delivered on the UI thread because dispatchUpdatesTo notifies the
            // RecyclerView.
            TaskExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // callback must be set before run is called; the constructor leaves it null.
                    callback.onReceiveValue(result);
                }
            });
        }
    }
}
