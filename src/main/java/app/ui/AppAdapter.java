/*
 * Turns the page's list of entries into grid cells. Each entry's count() is its view type: type 0
 * gets a FeedItemViewHolder inflated from item_app_grid, and every other type gets a
 * RewardTaskViewHolder from item_reward_task. Binding hands the holder the page, the position and
 * the entry.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.MISS.R;

import java.util.List;

/**
 * The home grid: a FeedItemViewHolder cell per clone (view type 0) and a row per action entry.
 */
public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public KdProvider page;
    public List<AppEntry> apps;

    /**
     * Only keeps the two references; the list is not copied, so changes made to it later show on
     * the next bind.
     */
    public void setData(KdProvider page, List<AppEntry> apps) {
        this.page = page;
        this.apps = apps;
    }

    @Override
    public int getItemViewType(int position) {
        return apps.get(position).count();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new FeedItemViewHolder(inflater.inflate(R.layout.item_app_grid, parent, false));
        }
        return new RewardTaskViewHolder(inflater.inflate(R.layout.item_reward_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry entry = apps.get(position);
        // The holder's class, not the view type, picks the branch here; a FeedItemViewHolder is
        // made only for type 0, so its entry must be an AppInfo for the cast to hold.
        if (holder instanceof FeedItemViewHolder) {
            ((FeedItemViewHolder) holder).bind(page, position, (AppInfo) entry);
        } else {
            ((RewardTaskViewHolder) holder).bindItem(page, position, entry);
        }
    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }
}
