package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qihoo.sdk.report.common.AppStateObserver;
import com.qihoo.sdk.report.upload2.UploadScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/** The activities this process tracks; both stay null until something tracks them. */
public class ActivityTracker {
    public static ArrayList<WeakReference<Activity>> activityReferences;
    public static Map activityMap;

    /*
     * The tracker: ready once an activity of this process was created, which it tells the reporting
     * bootstrap by a local broadcast; it tracks the activities once started.
     */
    public static volatile boolean ready;
    public static Application application;

    public static boolean isReady() {
        return ready;
    }

    public static synchronized void prepare(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new AppStateObserver.Adapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activityReferences != null) {
                    activityReferences.add(new WeakReference<>(activity));
                }
                if (activityMap != null) {
                    activityMap.put(activity.toString(), activity.getClass().getName());
                }
                update(activity, false);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activityReferences != null) {
                    for (int i = activityReferences.size() - 1; i >= 0; i--) {
                        if (activityReferences.get(i).get() == activity) {
                            activityReferences.remove(i);
                        }
                    }
                }
                if (activityMap != null) {
                    activityMap.remove(activity.toString());
                }
            }
        });
    }

    /** Marks the tracker ready; the first time, or when asked, it broadcasts that. */
    public static void update(Context context, boolean notify) {
        boolean first = !ready;
        ready = true;
        if (first || notify) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(יˉˎˊʿᴵʽʼᵎ.TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ()));
        }
    }

    public static synchronized void start(Application app) {
        prepare(app);
        if (activityReferences == null) {
            activityReferences = new ArrayList<>();
        }
    }

    public static synchronized void startTracking(Application app) {
        prepare(app);
        if (activityMap == null) {
            activityMap = new ConcurrentHashMap();
        }
    }

    /** The persistent process uploads again each time the app comes back to the foreground. */
    public static void startPersistent() {
        AppStateObserver.register(application, new AppStateObserver.Callback() {
            @Override
            public void onStateChanged(boolean foreground, int started) {
                if (foreground) {
                    UploadScheduler.getInstance(application).start3(0);
                }
            }

            @Override
            public void onEnterBackground() {
            }

            @Override
            public void onStateUpdated(boolean foreground, int started) {
            }
        });
    }
}
