/*
 * Records when the SDK first started and publishes that time to `HolmesContextImpl.timestamp` on
 * every init.
 */
package com.qihoo.antispam.holmes.stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.antispam.holmes.HolmesContextImpl;
import com.qihoo.antispam.holmes.config.HolmesConfig;

/** Keeps the time of the SDK's first start in its preferences. */
public class TimestampStore {
    public static final String FIRST_START_KEY = "firstStart";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(HolmesConfig.SDK_NAME, Context.MODE_PRIVATE);
        // 0 means no start has been stored yet.
        long first = prefs.getLong(FIRST_START_KEY, 0);
        if (first == 0) {
            first = System.currentTimeMillis();
            // `apply` writes asynchronously, but the value is already in memory for later reads in
            // this process.
            prefs.edit().putLong(FIRST_START_KEY, first).apply();
        }
        // Set on every `init`, new install or not, to the stored first-start time.
        HolmesContextImpl.timestamp = first;
    }
}
