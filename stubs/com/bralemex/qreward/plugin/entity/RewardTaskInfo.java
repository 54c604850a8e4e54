package com.bralemex.qreward.plugin.entity;

/**
 * Stands in for the reward plugin's task entity: the task status (4 when no task is left today),
 * how many tasks were done and how many a day allows.
 */
public class RewardTaskInfo {
    public final Integer status;
    public final int count;
    public final int limit;

    public RewardTaskInfo(Integer status, int count, int limit) {
        this.status = status;
        this.count = count;
        this.limit = limit;
    }

    public Integer getStatus() {
        return status;
    }
}
