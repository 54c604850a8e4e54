package com.dralerio.droidplugin.hook.handle;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import com.dralerio.droidplugin.hook.HookFactory;
import com.qihoo.msdocker.MSDocker;

/**
 * Stands in for the container's instrumentation hook: it runs a clone activity's lifecycle and
 * hands each step, with the clone's user id, to the injector the host installed.
 */
public class PluginInstrumentation extends Instrumentation {
    public static volatile StubInjector stubInjector;

    public interface StubInjector {
        void onPreNewApplication(ClassLoader classLoader, String className, android.content.Context context, int i);

        void onPostApplicationOnCreate(Application application, int i);

        void onPreActivityOnCreate(Activity activity, int i);

        void onPostActivityOnCreate(Activity activity, int i);

        void onPostActivityOnStart(Activity activity, int i);

        void onPostActivityOnResume(Activity activity, int i);

        void onPostActivityOnPause(Activity activity, int i);

        void onPostActivityOnStop(Activity activity, int i);

        void onPreActivityOnDestroy(Activity activity, int i);

        void onPostActivityOnDestroy(Activity activity, int i);
    }

    public static void setStubInjector(StubInjector injector) {
        stubInjector = injector;
    }

    static StubInjector injector() {
        return HookFactory.getInstance().hookEnable ? stubInjector : null;
    }

    static int userId() {
        MSDocker docker = MSDocker.pluginManager();
        return docker.launches.isEmpty() ? 0 : docker.launches.get(docker.launches.size() - 1).userId;
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        super.callApplicationOnCreate(app);
        StubInjector injector = injector();
        if (injector != null) injector.onPostApplicationOnCreate(app, userId());
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        StubInjector injector = injector();
        if (injector != null) injector.onPreActivityOnCreate(activity, userId());
        super.callActivityOnCreate(activity, icicle);
        if (injector != null) injector.onPostActivityOnCreate(activity, userId());
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        super.callActivityOnStart(activity);
        StubInjector injector = injector();
        if (injector != null) injector.onPostActivityOnStart(activity, userId());
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        super.callActivityOnResume(activity);
        StubInjector injector = injector();
        if (injector != null) injector.onPostActivityOnResume(activity, userId());
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        super.callActivityOnPause(activity);
        StubInjector injector = injector();
        if (injector != null) injector.onPostActivityOnPause(activity, userId());
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        super.callActivityOnStop(activity);
        StubInjector injector = injector();
        if (injector != null) injector.onPostActivityOnStop(activity, userId());
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        StubInjector injector = injector();
        if (injector != null) injector.onPreActivityOnDestroy(activity, userId());
        super.callActivityOnDestroy(activity);
        if (injector != null) injector.onPostActivityOnDestroy(activity, userId());
    }
}
