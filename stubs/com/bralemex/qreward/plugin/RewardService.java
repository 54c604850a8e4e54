package com.bralemex.qreward.plugin;

import com.bralemex.qreward.plugin.entity.RewardTaskInfo;

/**
 * Stands in for the reward plugin's task service, which cannot be had here: it allows `limit`
 * tasks a day, answers the task info (status 1 while a task is left, 4 when none is), and counts
 * each task submitted while one is left. Offline, it answers nothing.
 */
public class RewardService {
    public static final RewardService INSTANCE = new RewardService();
    public int limit = 3;
    public int count;
    public boolean online = true;

    public synchronized RewardTaskInfo getTaskInfo() {
        return online ? new RewardTaskInfo(count < limit ? 1 : 4, count, limit) : null;
    }

    /** The task info after the submit, or null when offline. */
    public synchronized RewardTaskInfo submit(RewardTaskInfo task) {
        if (online && count < limit) {
            count++;
        }
        return getTaskInfo();
    }
}
