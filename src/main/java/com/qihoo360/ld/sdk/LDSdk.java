/*
 * Loads the OAID in the background and keeps the latest non-empty one in deviceId. fetchOaid wraps
 * the caller's callback in one that first stores a non-empty OAID and then forwards it. It then
 * posts a job to a single daemon thread, which picks the provider for Build.BRAND and starts the
 * load. deviceId starts empty and is volatile, so getDeviceId on any thread sees the last stored
 * value. It stays empty until a load succeeds.
 */
package com.qihoo360.ld.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.ExecutorCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidProviderFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The device id SDK: it asks the OAID provider of this device's brand for the OAID, off the
 * caller's thread, and keeps the last one answered as the device id.
 */
public final class LDSdk {
    /**
     * One thread, so loads run one after another in the order requested.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable work) {
            // a daemon, so a pending load does not keep a process from ending
            Thread thread = new Thread(work);
            thread.setDaemon(true);
            return thread;
        }
    });
    public static volatile String deviceId = "";

    public static void init(Context context) {
        // A load with no callback; only deviceId learns the result.
        fetchOaid(context, null);
    }

    /**
     * The result, after it is kept, goes on to callback when one is given.
     */
    public static void fetchOaid(final Context context, final OAIDInfoCallback callback) {
        final ExecutorCallback result = new ExecutorCallback(new OAIDInfoCallback() {
            @Override
            public void onOAIDGetComplete(boolean available, String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    // An empty or null OAID leaves the previous device id in place.
                    deviceId = oaid;
                }
                if (callback != null) {
                    callback.onOAIDGetComplete(available, oaid);
                }
            }

            @Override
            public void onOAIDGetError(boolean available, int errCode, Exception exception) {
                // Errors leave deviceId unchanged and only reach the caller's callback.
                if (callback != null) {
                    callback.onOAIDGetError(available, errCode, exception);
                }
            }
        }, executor);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                OaidProviderFactory.getProvider(context, Build.BRAND).loadOaid(result);
            }
        });
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
