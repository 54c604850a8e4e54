package app.ui;

import android.content.pm.ActivityInfo;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** A plugin's classes, its activities, and the binders it exports. */
public class PluginLoader {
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
}
