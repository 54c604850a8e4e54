package com.qihoo.antispam.holmes.loader;

import android.content.Context;

import com.qihoo.antispam.holmes.NativeModuleImpl;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Iterator;

/**
 * Stands in for the SDK's native library (the native methods of {@link NativeModuleImpl}) under
 * Robolectric, which takes it from robolectric.properties: the device data it builds are the
 * values it is given, under the app key it was started with.
 */
@Implements(NativeModuleImpl.class)
public class ShadowNativeModule {
    public static String appKey;

    @Implementation
    protected static void init(Context context, String key) {
        appKey = key;
    }

    @Implementation
    protected static void collectDeviceInfo(Context context, JSONObject info, JSONObject extra) {
        try {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                info.put(key, extra.get(key));
            }
            info.put("appKey", appKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    protected static void initXCrash(int sdkInt, String packageName) {
    }
}
