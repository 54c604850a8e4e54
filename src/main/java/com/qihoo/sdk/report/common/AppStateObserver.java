/*
 * Counts started activities across the app through a lifecycle adapter and reports foreground and
 * background transitions. Each register call installs its own counter, so two calls report
 * everything twice. On the first start, onStateChanged(true) fires before onStateUpdated. On the
 * last stop, onStateUpdated fires first, then onStateChanged(false) and onEnterBackground.
 */
package com.qihoo.sdk.report.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells a callback when the app's activities go to the background or come back, counting the
 * started ones.
 */
public class AppStateObserver {

    public interface Callback {
        void onStateChanged(boolean foreground, int started);

        void onEnterBackground();

        void onStateUpdated(boolean foreground, int started);
    }

    public static void register(Context context, final Callback callback) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Adapter() {
            // Example: A starts (1, foreground), B starts (2), A stops (1, still foreground), B
            // stops (0, background).
            int started;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                if (started == 1) {
                    callback.onStateChanged(true, started);
                }
                callback.onStateUpdated(true, started);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                callback.onStateUpdated(started > 0, started);
                if (started == 0) {
                    callback.onStateChanged(false, started);
                    callback.onEnterBackground();
                }
            }
        });
    }

    /** Lifecycle callbacks that do nothing; subclasses override what they need. */
    public static class Adapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
