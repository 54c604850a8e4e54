/*
 * Static helpers over RewardService. fetchTaskInfo reads the task info on the calling thread and
 * posts the answer to the main looper. submitTask keeps in TaskPrefs the status and count that the
 * service returns.
 */
package com.tencent.MISS.qreward;

import android.os.Handler;
import android.os.Looper;

import com.bralemex.qreward.plugin.RewardService;
import com.bralemex.qreward.plugin.entity.RewardTaskInfo;

import app.ui.TaskPrefs;

/**
 * The app's entry to the reward tasks: set up once, when the home page offers its reward entry;
 * asks the reward service for the task info and submits a task, answering on the main thread.
 */
public class QRewardSdk {
    public static final int REQUEST_TASK_INFO = 1;
    public static boolean initialized;

    public interface Callback {
        void onResult(int requestId, Object result);

        void onFailure(int code);
    }

    /**
     * init only sets the flag; none of the methods here check it.
     */
    public static synchronized void init() {
        initialized = true;
    }

    public static void fetchTaskInfo(Callback callback) {
        RewardTaskInfo info = RewardService.INSTANCE.getTaskInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null info is reported as failure code -1; anything else is reported as a result
            // with REQUEST_TASK_INFO as its id.
            if (info == null) {
                callback.onFailure(-1);
            } else {
                callback.onResult(REQUEST_TASK_INFO, info);
            }
        });
    }

    /** Submits the task and keeps the status and count the service answers. */
    public static void submitTask(Object task) {
        RewardTaskInfo info = RewardService.INSTANCE.submit((RewardTaskInfo) task);
        // A null answer leaves TaskPrefs untouched.
        if (info != null) {
            TaskPrefs.setStatus(info.status);
            TaskPrefs.setCount(info.count);
        }
    }
}
