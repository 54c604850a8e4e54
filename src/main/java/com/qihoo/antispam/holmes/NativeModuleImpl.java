/*
 * Loads the native library when the class is initialized and exposes its JNI entry points. The
 * static block first asks NativeLoader to load it and falls back to System.loadLibrary;
 * sLoadSuccess records the outcome, and when both fail the error is logged and, unless disabled,
 * saved with the device id and MAC address. buildEncryptData checks sLoadSuccess, runs crash setup
 * and native init once each behind the static flags, then passes the given JSON objects to
 * collectDeviceInfo on every call. getStacktraceByThreadName formats the stack of a running
 * thread.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.device2.FileUtil;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.interfaces.NativeModule;
import com.qihoo.antispam.holmes.loader.NativeLoader;

import app.ui.IntentFactory;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import strings.lookup.table.LookupStrings;

/**
 * Native module backed by the Holmes native library
 */
public class NativeModuleImpl implements NativeModule {
    /**
     * Shared by all instances; each constructor call replaces it, and buildEncryptData reads
     * logLevel and appKey from it.
     */
    public static ConfigBuilder mEnv;
    /**
     * True once either loader succeeded; stays false if both failed, which makes buildEncryptData
     * do nothing.
     */
    public static boolean sLoadSuccess;
    /**
     * Set only after native init returns normally.
     */
    public static boolean isInit;
    public static boolean isInitCrash;

    static {
        final String loadMessage = LookupStrings.getLoadMessage();
        final String libraryName = LookupStrings.getLibraryName();
        final String logTag = LookupStrings.getLogTag();

        try {
            try {
                try {
                    // Only Exceptions are caught here; an Error still runs the fallback in the
                    // finally block and then reaches the outer catch.
                    sLoadSuccess = NativeLoader.getInstance().load();
                } catch (Exception loadException) {
                    Log.e(
                        logTag,
                        LookupStrings.getLoadErrorPrefix() + loadException.toString()
                    );
                }
            } finally {
                /**
                 * Fall back to the system loader when the loader did not report success.
                 */
                if (!sLoadSuccess) {
                    // If this throws, sLoadSuccess stays false and the Throwable goes to the outer
                    // catch.
                    System.loadLibrary(libraryName);
                    sLoadSuccess = true;
                    Log.e(logTag, loadMessage);
                }
            }
        } catch (Throwable error) {
            /**
             * Log the failure and, unless disabled, save a report of it to a file.
             */
            Log.e(
                logTag,
                IntentFactory.createBuilder(LookupStrings.getLoadFailurePrefix())
                    .append(error.toString())
                    .toString()
            );
            // The report is built from the error-report prefix, the device id under
            // ConfigConstants.deviceIdKey, the MAC address and the error text, with labels taken
            // from LookupStrings.
            final String deviceId = DeviceUtil.getDeviceId();
            final String macAddress = DeviceUtil.getMacAddress();
            final String errorText = error.toString();
            final StringBuilder builder = IntentFactory.createBuilder(LookupStrings.getErrorReportPrefix());
            IntentFactory.appendField(
                builder, ConfigConstants.deviceIdKey, LookupStrings.getLabelDeviceId(), deviceId,
                LookupStrings.getSuffixDeviceId()
            );
            final String report = IntentFactory.appendPairToString(
                builder, macAddress, LookupStrings.getLabelError(), errorText
            );

            // No instance exists yet while the static block runs, so this reads the shared config.
            if (!ConfigBuilder.instance.disableFileSave) {
                final String reportFilename = ConfigConstants.reportFilename;
                // Converted with the platform default charset.
                final byte[] bytes = report.getBytes();
                FileUtil.writeFile(LookupStrings.getReportDir(), reportFilename, bytes);
            }
        }
    }

    public NativeModuleImpl(final ConfigBuilder env) {
        mEnv = env;
    }

    @Override
    public void buildEncryptData(final Context context, final JSONObject info, final JSONObject extra) {
        final boolean loaded = sLoadSuccess;
        if (loaded) {
            // Crash capture is set up at most once per process, and only when logLevel is
            // exactly 1.
            if (!isInitCrash && 1 == mEnv.logLevel) {
                initXCrash(Build.VERSION.SDK_INT, context.getPackageName());
                isInitCrash = true;
            }
            // Called on every pass but reaches native init only the first time, so the appKey of a
            // later env is not passed on.
            initnative(context, mEnv.appKey);
            collectDeviceInfo(context, info, extra);
        }
    }

    /**
     * Implemented by the library loaded in the static block; buildEncryptData reaches them only
     * when sLoadSuccess is true.
     */
    native public  static void collectDeviceInfo(final Context context, final JSONObject info, final JSONObject extra);
    native public  static void init(final Context context, final String appKey);
    native public  static String get_version();
    native public  static void initXCrash(final int sdkInt, final String packageName);
    native public  static boolean InitDeviceID(final Context context, final JSONObject info);

    /**
     * Get the stack of the first matching thread
     * @param isMainThread match the fixed thread name instead of {@code threadName}
     * @param threadName part of the name of the thread to look for
     * @return stack of the matching thread, or null when none matches
     */
    public static String getStacktraceByThreadName(final boolean isMainThread, final String threadName) {
        // Stays null when nothing matches or when an exception is caught, for example a null
        // threadName in substring mode.
        String stackText = null;
        try {
            // getAllStackTraces returns a snapshot map, and its iteration order decides which of
            // several matching threads is taken.
            final Iterator iterator = Thread.getAllStackTraces().entrySet().iterator();

            // The do-while(false) body runs once; each break leaves only the inner for loop.
            do {
                for (; iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Thread thread = (Thread) entry.getKey();
                    // Substring mode: a threadName of pool matches a thread named pool-1-thread-1.
                    if (isMainThread == false) {
                        final boolean matches = thread.getName().contains(threadName);
                        if (matches) {
                            final StringBuilder builder = new StringBuilder();
                            final StackTraceElement[] elements = (StackTraceElement[]) entry.getValue();
                            final int count = elements.length;
                            for (int index = 0; index < count; index++) {
                                StackTraceElement element = elements[index];
                                // Each frame is wrapped in the prefix and suffix; a matching
                                // thread with no frames yields an empty string, not null.
                                builder.append(LookupStrings.getFramePrefix()).append(element.toString()).append(LookupStrings.getFrameSuffix());
                            }
                            stackText = builder.toString();
                            break;
                        }
                    } else {
                        // Exact match against one fixed name; threadName is ignored in this mode.
                        final String mainThreadName = LookupStrings.getMainThreadName();
                        final boolean matches = thread.getName().equals(mainThreadName);
                        if (matches) {
                            final StringBuilder builder = new StringBuilder();
                            final StackTraceElement[] elements = (StackTraceElement[]) entry.getValue();
                            final int count = elements.length;
                            for (int index = 0; index < count; index++) {
                                StackTraceElement element = elements[index];
                                builder.append(LookupStrings.getFramePrefix()).append(element.toString()).append(LookupStrings.getFrameSuffix());
                            }
                            stackText = builder.toString();
                            break;
                        }
                    }
                }
            } while (false);
        } catch (Exception ignored) {
        }

        return stackText;
    }

    /**
     * Initialize the native library once
     * @param context Parent context of the application
     */
    public static void initnative(Context context, String appKey) {
        // If init throws, isInit stays false and the next call tries again.
        if (!isInit) {
            init(context, appKey);
            isInit = true;
        }
    }


}
