/*
 * Builds a dialog that loads the reward task list, turns it into rows and passes them to the
 * adapter through a diff run on TaskExecutor. The RecyclerView is not added to the layout here: it
 * is put into ActivityTracker.preloadedViews under LIST_KEY, the same key the LoadingView in the
 * reward area is built with. The button runs the handler the caller gave, and refresh runs once
 * during construction.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralemex.qreward.plugin.entity.RewardTaskInfo;
import com.tencent.MISS.R;
import com.tencent.MISS.qreward.QRewardSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog a reward row opens: the day's reward tasks, which a LoadingView shows once the list
 * is ready, and a button that asks for a reward.
 */
public class DisguiseListItem extends Dialog {
    public static final String LIST_KEY = "reward_task_list";
    /**
     * Built with LIST_KEY, the key the list is later put under in ActivityTracker.preloadedViews.
     */
    public final LoadingView loadingView;
    public final RecyclerView list;
    /**
     * Holds the rows; a diff against its current items decides what changes.
     */
    public final TaskListAdapter adapter = new TaskListAdapter();

    public DisguiseListItem(Activity activity, View.OnClickListener handler) {
        super(activity);
        setContentView(R.layout.dialog_reward);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The null and zero arguments, besides the key, are passed to LoadingView as they stand.
        loadingView = new LoadingView(activity, null, 0, 0L, 0L, LIST_KEY);
        ((ViewGroup) findViewById(R.id.reward_list)).addView(loadingView);
        findViewById(R.id.reward_button).setOnClickListener(handler);
        // Runs last, after the adapter and loading view exist, because the result callback uses
        // both.
        refresh();
    }

    /** Asks for the task info and hands the list its new rows with their diff; the list is ready after the first. */
    public void refresh() {
        QRewardSdk.fetchTaskInfo(new QRewardSdk.Callback() {
            @Override
            public void onResult(int requestId, Object result) {
                // Before the first result the adapter has no items, so an empty list is used as
                // the old side of the diff.
                List<TaskEntry> old = adapter.items != null ? adapter.items : new ArrayList<>();
                // The result is cast to RewardTaskInfo; any other type would throw
                // ClassCastException here.
                TaskListAdapter.DiffCallback diff = new TaskListAdapter.DiffCallback(old, rows((RewardTaskInfo) result));
                // The adapter is set as the diff's callback before it runs, so the changes reach
                // the list.
                diff.callback = adapter;
                // The diff runs through TaskExecutor, not inline in this callback.
                TaskExecutor.execute(diff);
                if (!loadingView.loaded) {
                    // Skipped once loaded is true, so later refreshes only update the rows.
                    ActivityTracker.preloadedViews.put(LIST_KEY, list);
                }
            }

            // A failure changes nothing: the old rows stay and the list is not handed on.
            @Override
            public void onFailure(int code) {
            }
        });
    }

    /** A header with the count done, then a row per task: type 3 and state 1 once done, else type 1. */
    public List<TaskEntry> rows(RewardTaskInfo info) {
        // With count 2 and limit 3 the rows are a header (type 2, value 2), task0 and task1 (type
        // 3, state 1) and task2 (type 1, state 0).
        List<TaskEntry> rows = new ArrayList<>();
        rows.add(new TaskEntry(2, info.count, "header", getContext().getString(R.string.reward_tasks_done, info.count, info.limit)));
        // A limit of 0 gives just the header; a count above the limit marks every task done while
        // the header still shows the raw count.
        for (int i = 0; i < info.limit; i++) {
            boolean done = i < info.count;
            // The keys "task0", "task1" and so on come from the index, so rows match across
            // refreshes by position.
            rows.add(new TaskEntry(done ? 3 : 1, done ? 1 : 0, "task" + i, getContext().getString(R.string.reward_task, i + 1)));
        }
        return rows;
    }
}
