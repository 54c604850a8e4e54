/*
 * Holds the data layer's context.
 */
package com.qihoo.antispam.holmes.db;

import android.content.Context;

/** Holds the application context of the SDK's data layer. */
public class DbHelper {
    public static Context context;

    public static void init(Context ctx) {
        // Application context, so no activity is kept; it is null before `init`.
        context = ctx.getApplicationContext();
    }
}
