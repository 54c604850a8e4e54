/*
 * Finds the remote IZtBinder and plugin resources through reflection, with the plugin Factory as
 * fallback, and sends dispatch calls over that binder. callZtBinder asks query for an IBinder,
 * wraps it with IZtBinder.Stub, and maps the call's int reply or any exception to a ZtError.
 * queryPluginContext and queryPluginVersion resolve host methods by reflection and keep the Method
 * objects in static fields for later calls. All state is static and shared by every caller: the
 * binder is reused while alive, and a Factory-supplied context is kept once found.
 */
package com.qihoo.news.zt.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.i.Dispatchable;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo360.i.Factory;

import app.ui.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import encoded.strings.pool.LookupStrings;

public class CoreSrv {

    /**
     * Set only by the Factory fallback in queryPluginContext; once non-null it is returned for
     * every plugin name.
     */
    public static Context newsPluginContext;
    /**
     * Last binder found by query, reused while isBinderAlive reports true.
     */
    public static IBinder iRemoteBinder;
    /**
     * Static field read as a JSONArray of plugin entries, the second source in queryPluginVersion.
     */
    public static Field fetchPluginsField;
    /**
     * Method loaded through another plugin's class loader, the third source in queryPluginVersion.
     */
    public static Method fetchPluginsMethod;
    /**
     * Static method taking a plugin name and returning a Context, resolved from a primary class or
     * a fallback class.
     */
    public static Method queryContext;
    /**
     * Static method taking two strings and returning an IBinder, resolved like queryContext.
     */
    public static Method queryBinder;
    /**
     * First source in queryPluginVersion: a static method taking a plugin name and returning an
     * Integer.
     */
    public static Method getPluginVersion;
    
    /**
     * -1 means not yet known; queryNewsVersion keeps asking until a lookup returns something else.
     */
    public static int newsVersion = -1;

    /**
     * Returns E_NO_DISPATCHABLE for a null dispatchable. Otherwise it unpacks the method and
     * bundle into the three-argument overload and logs any non-SUCCESS result by name before
     * returning it.
     */
    @SuppressWarnings("PMD.NullAssignment")
    public static ZtError callZtBinder(Dispatchable dispatchable, Wrappable wrappable) {
        if (dispatchable == null) {
            ZtLog.logE(StringDecoder.decode(LookupStrings.nullDispatchableLog()));
            return ZtError.E_NO_DISPATCHABLE;
        }
        ZtError error = callZtBinder(dispatchable.getDispatchMethod(), dispatchable.getBundle(), wrappable);
        if(error != ZtError.SUCCESS){
            ZtLog.logE(StringDecoder.decode(LookupStrings.callErrorLog()), error.name(), error.getErrorMsg());
        }
        return error;
    }

    /**
     * dispatchMethod must not be null, because its name is read for the log before the try block.
     * A RemoteException maps to E_REMOTE_EXCEPTION. Any other exception, such as one from
     * CoreWrapper.wrapListener, maps to E_OTHER_EXCEPTION.
     */
    public static ZtError callZtBinder(DispatchMethod dispatchMethod, Bundle params, Wrappable wrappable) {
        ZtLog.log(StringDecoder.decode(LookupStrings.callBinderLog()), dispatchMethod.name(), params);
        try {

            // query may return its cached binder, in which case both names passed here are
            // ignored.
            IBinder binder = query(StringDecoder.decode(LookupStrings.ztBinderPluginName()),StringDecoder.decode(LookupStrings.ztBinderName()));
            if (binder != null) {
                IZtBinder ztBinder = IZtBinder.Stub.asInterface(binder);
                if(ztBinder!=null){
                    return ZtError.parse(ztBinder.call(dispatchMethod.getDispathId(), params, CoreWrapper.wrapListener(wrappable)));
                }else{
                    // A non-null binder that asInterface cannot turn into an interface gives
                    // E_BAD_BINDER, distinct from E_NO_BINDER for no binder at all.
                    return ZtError.E_BAD_BINDER;
                }
            } else {
                return ZtError.E_NO_BINDER;
            }
        } catch (RemoteException e) {
            return ZtError.E_REMOTE_EXCEPTION;
        } catch (Exception e) {
            ZtLog.printStackTrace(e);
            return ZtError.E_OTHER_EXCEPTION;
        }
    }

    /**
     * Finds a declared field, static or not, by class name and field name. Returns null for a null
     * class name, an empty field name, or any failure to load the class or find the field.
     * Accessibility is left to the caller.
     */
    public static final Field getStaticField(String clazz, String field) {
        Field f = null;
        if (clazz != null && !TextUtils.isEmpty(field)) {
            try {
                Class<?> clazz_ = null;
                clazz_ = Class.forName(clazz);
                if (clazz_ != null) {
                    f = clazz_.getDeclaredField(field);
                }
            } catch (Exception e) {
            }
        }
        return f;
    }

    /**
     * Tries, in order, the live cached binder, then a reflective two-string method from a primary
     * or a fallback class, then Factory.query. context and sig go only to the reflective method;
     * the Factory path uses its own names.
     */
    @SuppressWarnings("PMD.NullAssignment")
    public static IBinder query(String context, String sig) {
		// Once a binder is found it is reused while alive and the query arguments are ignored on later calls.
		if (iRemoteBinder != null && iRemoteBinder.isBinderAlive()) {
			return iRemoteBinder;
		}
		// Checking before and after taking the lock keeps concurrent callers from repeating the
		// lookup. A failed lookup leaves queryBinder null, so the next call tries again.
		if (queryBinder == null) {
			synchronized (CoreSrv.class) {
				if (queryBinder == null) {
					Class<?> clazz = null;
					try {
						clazz = Class.forName(StringDecoder.decode(LookupStrings.binderHostClassName()));
					} catch (ClassNotFoundException e) {
                        ZtLog.printStackTrace(e);
                    }
					if (clazz != null) {
						try {
							queryBinder = clazz.getDeclaredMethod(StringDecoder.decode(LookupStrings.binderQueryMethodName()),
									String.class, String.class);
						} catch (NoSuchMethodException e) {
							ZtLog.printStackTrace(e);
						}
					}
                    // The fallback class is tried only when the primary class or its method could
                    // not be found.
                    if(queryBinder == null){
                        ZtLog.logE(StringDecoder.decode(LookupStrings.binderFallbackLog()));
                        clazz = null;
                        try {
                            clazz = Class.forName(StringDecoder.decode(LookupStrings.binderFallbackClassName()));
                        } catch (ClassNotFoundException e) {
                            ZtLog.printStackTrace(e);
                        }
                        if (clazz != null) {
                            try {
                                queryBinder = clazz.getDeclaredMethod(StringDecoder.decode(LookupStrings.binderFallbackMethodName()),
                                        String.class, String.class);
                            } catch (NoSuchMethodException e) {
                                ZtLog.printStackTrace(e);
                            }
                        }
                    }
				}
			}
		}
		if (queryBinder != null) {
            ZtLog.logE(StringDecoder.decode(LookupStrings.binderQueryLog()));
			try {
				// A null result is stored and returned as is, so the failure log below is reached
				// only when invoke throws.
				iRemoteBinder = (IBinder) queryBinder.invoke(null, context, sig);
				return iRemoteBinder;
			} catch (Exception e) {
                ZtLog.printStackTrace(e);
			}
		}else{
    		// Factory is used only when neither reflective lookup found a method. Catching
    		// Throwable makes errors, not only exceptions, end in the null return.
    		try {
    		    iRemoteBinder = Factory.query(StringDecoder.decode(LookupStrings.factoryBinderPluginName()),StringDecoder.decode(LookupStrings.factoryBinderName()));
    		    if(iRemoteBinder!=null){
                    return iRemoteBinder;
                }else{
                    ZtLog.logE(StringDecoder.decode(LookupStrings.factoryBinderNullLog()));
                }
    		} catch (Throwable e) {
                ZtLog.printStackTrace(e);
            }
		}
        ZtLog.logE(StringDecoder.decode(LookupStrings.binderQueryFailedLog()));
        return null;
	}

    @SuppressWarnings("PMD.NullAssignment")
    public static int queryNewsVersion(){
        if(newsVersion==-1)newsVersion = queryPluginVersion(StringDecoder.decode(LookupStrings.newsPluginName()));
        return newsVersion;
    }

    /**
     * Returns the cached newsPluginContext when set, whatever pluginName is asked for. Otherwise
     * it invokes a reflective one-string method with pluginName, and calls
     * Factory.queryPluginContext with its own name only when no such method exists. Only the
     * Factory result is cached, so the reflective route runs again on every call. Returns null
     * when every route fails or throws.
     */
    public static Context queryPluginContext(String pluginName) {
        if (newsPluginContext != null) {
            return newsPluginContext;
        }
        if (queryContext == null) {
            synchronized (CoreSrv.class) {
                if (queryContext == null) {
                    Class<?> clazz = null;
                    try {
                        ZtLog.log(StringDecoder.decode(LookupStrings.contextClassLoadLog()));
                        clazz = Class.forName(StringDecoder.decode(LookupStrings.contextHostClassName()));
                    } catch (ClassNotFoundException e) {
                        ZtLog.printStackTrace(e);
                    }
                    if (clazz != null) {
                        ZtLog.log(StringDecoder.decode(LookupStrings.contextClassFoundLog()));
                        try {
                            queryContext = clazz.getDeclaredMethod(StringDecoder.decode(LookupStrings.contextQueryMethodName()),
                                    String.class);
                        } catch (NoSuchMethodException e) {
                            ZtLog.printStackTrace(e);
                        }
                    }else{
                        ZtLog.log(StringDecoder.decode(LookupStrings.contextClassMissingLog()));
                    }
                    // The fallback class is tried only when the primary class or its method was
                    // not found.
                    if (queryContext == null) {
                        ZtLog.log(StringDecoder.decode(LookupStrings.contextFallbackLog()));
                        ZtLog.logE(StringDecoder.decode(LookupStrings.contextFallbackErrorLog()));
                        clazz = null;
                        try {
                            clazz = Class.forName(StringDecoder.decode(LookupStrings.contextFallbackClassName()));
                        } catch (ClassNotFoundException e) {
                            ZtLog.printStackTrace(e);
                        }
                        if (clazz != null) {
                            ZtLog.log(StringDecoder.decode(LookupStrings.contextFallbackClassFoundLog()));
                            try {
                                queryContext = clazz.getDeclaredMethod(StringDecoder.decode(LookupStrings.contextFallbackMethodName()),
                                        String.class);
                            } catch (NoSuchMethodException e) {
                                ZtLog.printStackTrace(e);
                            }
                        }else{
                            ZtLog.log(StringDecoder.decode(LookupStrings.contextFallbackClassMissingLog()));
                        }
                    }
                }
            }
        }
        if (queryContext != null) {
            try {
                // A null result is returned as is; only an exception reaches the failure logs
                // below.
                return (Context) queryContext.invoke(null, pluginName);
            } catch (Exception e) {
                ZtLog.printStackTrace(e);
            }
        }else{
            ZtLog.log(StringDecoder.decode(LookupStrings.factoryContextLog()));
            ZtLog.logE(StringDecoder.decode(LookupStrings.factoryContextErrorLog()));
            try{
                newsPluginContext = Factory.queryPluginContext(StringDecoder.decode(LookupStrings.factoryContextPluginName()));
                ZtLog.log(StringDecoder.decode(LookupStrings.factoryContextResultLog()));
                if(newsPluginContext != null){
                    return newsPluginContext;
                }else{
                    ZtLog.logE(StringDecoder.decode(LookupStrings.factoryContextNullLog()));
                }
            }catch(Throwable e){
                ZtLog.printStackTrace(e);
            }
        }
        ZtLog.log(StringDecoder.decode(LookupStrings.contextQueryFailedLog()));
        ZtLog.logE(StringDecoder.decode(LookupStrings.contextQueryFailedErrorLog()));
        return null;
    }

    /**
     * Tries three sources in order and returns the first hit: the getPluginVersion method, a
     * JSONArray in a static field, then a JSONArray from a method loaded through another plugin's
     * class loader. The list sources match entries on the name key and read the version key,
     * defaulting to -1. Returns -1 if every source fails or has no match.
     */
    public static int queryPluginVersion(String pluginName){
        int versionCode = -1;
        // Kept encoded; decoded at each use below
        String internalVersion = LookupStrings.versionKey();
        String internalName = LookupStrings.nameKey();
        // Resolved without locking; if the class or method is missing the field stays null and the
        // lookup repeats on every call.
        if (getPluginVersion == null) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName(StringDecoder.decode(LookupStrings.versionHostClassName()));
            } catch (ClassNotFoundException e) {
                ZtLog.printStackTrace(e);
            }
            if (clazz != null) {
                try {
                    getPluginVersion = clazz.getDeclaredMethod(StringDecoder.decode(LookupStrings.versionMethodName()),
                            String.class);
                } catch (NoSuchMethodException e) {
                    ZtLog.printStackTrace(e);
                }
            }
        }
        if (getPluginVersion != null) {
            try {
                // A null result fails when unboxed to int, and that exception is caught like one
                // from invoke, so the list sources are tried next.
                versionCode = (Integer) getPluginVersion.invoke(null, pluginName);
                return versionCode;
            } catch (Exception e) {
                ZtLog.printStackTrace(e);
            }
        }
        // Fall back to reading the plugin list from a static field
        try {
            if (fetchPluginsField == null) {
                fetchPluginsField = getStaticField(StringDecoder.decode(LookupStrings.pluginsFieldClassName()),
                        StringDecoder.decode(LookupStrings.pluginsFieldName()));
            }
            if (fetchPluginsField != null) {
                try {
                    // Access is opened just for the read and closed right after.
                    fetchPluginsField.setAccessible(true);
                    JSONArray jPlugins = (JSONArray) fetchPluginsField.get(null);
                    fetchPluginsField.setAccessible(false);
                    if (jPlugins != null) {
                        for (int i = 0; i < jPlugins.length(); i++) {
                            JSONObject iObj = jPlugins.optJSONObject(i);
                            // A non-object entry makes optJSONObject return null, and the
                            // exception that follows is caught below, ending this scan. A matching
                            // entry with no version returns -1 at once, without trying the third
                            // source.
                            if (pluginName.equals(iObj.optString(StringDecoder.decode(internalName)))) {
                                return iObj.optInt(StringDecoder.decode(internalVersion), -1);
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    ZtLog.printStackTrace(e);
                } catch (Exception e) {
                    ZtLog.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            ZtLog.printStackTrace(e);
        }
        // Last resort: load the plugin list method through another plugin's class loader
        try {
            // Resolved once; if the other plugin's context is missing or a lookup throws, the
            // field stays null and resolution is retried next call.
            if (fetchPluginsMethod == null) {
                Context engineContext = queryPluginContext(StringDecoder.decode(LookupStrings.pluginsHostPluginName()));
                if (engineContext != null) {
                    // The cast requires a ContextWrapper; any other Context type throws and is
                    // caught by the outer handler.
                    ContextWrapper ctx = (ContextWrapper) engineContext;
                    Class<?> stubClazz = ctx.getBaseContext()
                            .getClassLoader()
                            .loadClass(StringDecoder.decode(LookupStrings.pluginsStubClassName()));
                    if (stubClazz != null) {
                        fetchPluginsMethod = stubClazz
                                .getDeclaredMethod(StringDecoder.decode(LookupStrings.fetchPluginsMethodName()),
                                        String.class);
                    }
                }
            }
            if (fetchPluginsMethod != null) {
                try {
                    // pluginName goes to the method, yet the returned list is still searched for
                    // an entry with that name.
                    JSONArray jPlugins = (JSONArray) fetchPluginsMethod.invoke(null, pluginName);
                    if (jPlugins != null) {
                        for (int i = 0; i < jPlugins.length(); i++) {
                            JSONObject iObj = jPlugins.optJSONObject(i);

                            if (pluginName.equals(iObj.optString(StringDecoder.decode(internalName)))) {
                                return iObj.optInt(StringDecoder.decode(internalVersion), -1);
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    ZtLog.printStackTrace(e);
                } catch (Exception e) {
                    ZtLog.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            ZtLog.printStackTrace(e);
        }
        // Always -1 here, since every successful path returns earlier.
        return versionCode;
    }

}
