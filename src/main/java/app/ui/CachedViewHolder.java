/*
 * Abstract RecyclerView holder that subclasses fill through bindData. It memoizes child views
 * looked up by id in a per-holder SparseArray. isPersistent defaults to false.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Function: 缓存按id在itemView中查找到的子View
 *
 */
public abstract class CachedViewHolder<D> extends RecyclerView.ViewHolder {

    public SparseArray<View> viewCache = new SparseArray<>();

    public CachedViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(D model);

    public boolean isPersistent() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findCachedView(int resId) {
        // Checks viewCache first and calls findViewById only on a miss. A null lookup result is
        // stored, but SparseArray.get returns null for it as well, so a missing id is searched
        // again on every call.
        View view = viewCache.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            viewCache.put(resId, view);
        }

        return (T) view;
    }
}
