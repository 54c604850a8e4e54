package com.qihoo.antispam.holmes.interfaces;

import android.content.Context;

import org.json.JSONObject;

/** The native part of the SDK: it fills the encrypted device data. */
public interface NativeModule {
    /**
     * In `Monitor`, `info` starts empty and `extra` holds the collected values; the method fills
     * `info`.
     */
    void buildEncryptData(Context context, JSONObject info, JSONObject extra);
}
