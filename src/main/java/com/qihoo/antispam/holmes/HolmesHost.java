/*
 * Loads the HolmesContext implementation on a background executor and hands out proxies that
 * forward calls to it once it exists. getContext starts the load when no Future is held yet: the
 * task takes the class from SdkFlags.contextClass and builds it through createInstance. Each
 * ContextProxy submits init and updateConfig as Jobs on the same executor, and each Job waits on
 * the stored Future before calling the loaded instance.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;

import com.qihoo.antispam.holmes.config.ConfigParams;
import com.qihoo.antispam.holmes.config.SdkFlags;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;
import com.qihoo.antispam.holmes.stats.Job;
import com.qihoo.antispam.holmes.stats.ExecutorFactory;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class HolmesHost {
    /**
     * Process-wide host from which DelegatingHolmesContext gets its delegate.
     */
    public static final HolmesHost instance = new HolmesHost();
    public final ExecutorService executor = ExecutorFactory.createSingleThreadExecutor();
    /**
     * Null until getContext first starts a load; nothing here resets it.
     */
    public Future future;

    public static Class resolveClass(HolmesHost holmesHost, Context context) {
        return holmesHost.getContextClass(context);
    }

    public HolmesContext getContext(Context context) {
        Future localFuture = future;
        if (localFuture == null) {
            loadContext(context);
        }
        // A new proxy comes back on every call, but all of them read this host's future, so they
        // reach the same loaded instance.
        return new ContextProxy();
    }

    private void loadContext(final Context appContext) {
        Callable callable = new Callable() {
            @Override
            public HolmesContext call() throws Exception {
                // The class comes from SdkFlags.contextClass; the passed Context does not
                // affect which class is picked.
                Class contextClass = resolveClass(HolmesHost.this, appContext);
                return (HolmesContext) instantiate(contextClass);
            }
        };
        // Stored as soon as submit returns, before getContext creates a proxy, so a proxy's Jobs
        // always find it set.
        future = executor.submit(callable);
    }

    private Class getContextClass(Context context) {
        return SdkFlags.contextClass;
    }

    public static Object instantiate(Class clazz) throws IllegalAccessException, InstantiationException
        , NoSuchMethodException,InvocationTargetException {
        return createInstance(clazz);
    }

    public static Object createInstance(Class clazz) throws IllegalAccessException, InstantiationException
        , NoSuchMethodException,InvocationTargetException {
        // newInstance needs an accessible no-arg constructor; on IllegalAccessException the
        // declared no-arg constructor is made accessible and called instead. A class with no such
        // constructor gives NoSuchMethodException, and an abstract class gives
        // InstantiationException.
        try {
            return clazz.newInstance();
        } catch (IllegalAccessException illegalAccessException) {
            Constructor declaredConstructor = clazz.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance();
        }
    }

    public static ExecutorService getExecutor(HolmesHost holmesHost) {
        return holmesHost.executor;
    }

    public static Future getFuture(HolmesHost holmesHost) {
        return holmesHost.future;
    }

    public class ContextProxy implements HolmesContext {

        private ContextProxy() {
        }

        @Override
        public void init(final Context context, final HolmesConfig config, final ConfigParams configParams) {
            // get() blocks the worker until loading ends and throws ExecutionException if loading
            // failed; otherwise the loaded instance is initialized with the captured arguments.
            getExecutor(HolmesHost.this).submit(new Job() {
                @Override
                public int execute() throws IOException, InterruptedException, ExecutionException {
                    ((HolmesContext)getFuture(HolmesHost.this).get()).init(context, config, configParams);
                    return 0;
                }
            });
        }

        @Override
        public void updateConfig(final RuntimeConfig runtimeConfig) {
            getExecutor(HolmesHost.this).submit(new Job() {
                @Override
                public int execute() throws InterruptedException, ExecutionException {
                    ((HolmesContext)getFuture(HolmesHost.this).get()).updateConfig(runtimeConfig);
                    return 0;
                }
            });
        }
    }
}
