package app.ui;

import android.content.pm.ActivityInfo;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * A plugin's classes, its activities, and the binders it exports. The one instance that
 * getInstance() hands out is the launch screen's loader: it holds the ad manager of the splash
 * shown while a clone loads.
 */
public class PluginLoader implements PluginCallbackHolder {
    /** Set: the splash or else the video is shown as it is, without the video taking over. */
    public static boolean directMode;
    public static PluginLoader instance;
    public AdController adSdk;
    public final ClassLoader classLoader;
    public final Components components = new Components();
    public final BinderHost binderHost;

    public PluginLoader(ClassLoader classLoader, final Map<String, IBinder> binders, ActivityInfo... activities) {
        this.classLoader = classLoader;
        for (ActivityInfo info : activities) {
            components.activities.put(info.name, info);
        }
        IPluginBinderSource.Stub source = new IPluginBinderSource.Stub() {
            @Override
            public IBinder fetchBinder(String name) {
                return binders.get(name);
            }
        };
        binderHost = new BinderHost(new IPluginBinderSource.Stub.Proxy(source));
    }

    public static class Components {
        public final HashMap<String, ActivityInfo> activities = new HashMap<>();

        public ActivityInfo getActivity(String name) {
            return activities.get(name);
        }
    }

    public static class BinderHost {
        public final IPluginBinderSource source;

        public BinderHost(IPluginBinderSource source) {
            this.source = source;
        }
    }

    public static synchronized PluginCallbackHolder getInstance() {
        if (instance == null) {
            instance = new PluginLoader(PluginLoader.class.getClassLoader(), new HashMap<String, IBinder>());
        }
        instance.ensureInitialized();
        return instance;
    }

    public synchronized void ensureInitialized() {
        if (adSdk == null) {
            adSdk = new ZtLoader();
        }
    }

    /** Whether the launch screen has an ad to show: a cached splash, or else a loaded video. */
    public boolean isAdReady(int type) {
        return type == 1 && (adSdk.isFullScreenReady() || adSdk.isVideoReady());
    }

    /** Shows the video in place of the splash. */
    public void loadFallback(AdCallback callback) {
        adSdk.showFullScreenVideo(callback);
    }

    /** Drops the ad manager, with the screen's callback it holds; the next screen gets a new one. */
    public synchronized void clear() {
        adSdk = null;
    }
}
