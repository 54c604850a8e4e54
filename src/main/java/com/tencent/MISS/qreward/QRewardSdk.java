package com.tencent.MISS.qreward;

/**
 * The app's entry to the reward tasks: set up once, when the home page offers its reward entry.
 */
public class QRewardSdk {
    public static boolean initialized;

    public static synchronized void init() {
        initialized = true;
    }
}
