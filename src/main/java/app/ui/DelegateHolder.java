/*
 * Lazily chooses, once per process, which binder provider backs the shared delegate, using
 * double-checked locking on the class object. The choice depends on whether a class named by a
 * looked-up string can be loaded.
 */
package app.ui;

import com.tencent.MISS.FenshenApplication;

import text.lookup.table.LookupStrings;

public final class DelegateHolder {
    /**
     * Volatile so the unlocked first check sees a fully assigned provider from another thread.
     */
    public static volatile BinderProvider delegate;

    public static final void initDelegate() {
        if (delegate == null) {
            synchronized (DelegateHolder.class) {
                if (delegate == null) {
                    Class cls = null;
                    try {
                        String className = LookupStrings.lCELyﹳˉﹶˎʾˊᐧˋﹶٴrEsnS();
                        try {
                            // A load failure is swallowed here and leaves cls null, which selects
                            // the fallback provider.
                            cls = Class.forName(className);
                        } catch (Throwable ignored) {
                        }
                    } catch (Throwable th) {
                        throw new IllegalMonitorStateException();
                    }
                    // Pick the provider depending on whether the looked-up class is available
                    if (cls != null) {
                        delegate = RePluginBinderProvider.INSTANCE;
                    } else {
                        // The fallback is obtained from the application's static context.
                        delegate = BinderBridge.getInstance(FenshenApplication.appContext);
                        delegate = delegate;
                    }
                }
            }
        }
    }
}
