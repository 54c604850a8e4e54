package com.qihoo.antispam.holmes.info;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.antispam.device2.HashUtils;
import com.qihoo.antispam.device2.InfoProvider;
import com.qihoo360.ld.sdk.LDSdk;

/**
 * Returns the MD5 hex of the LDSdk device ID. When that ID is null or empty it returns an empty
 * string rather than a hash.
 */
public final class DeviceInfoHelper$3 extends InfoProvider.Getter {
    public DeviceInfoHelper$3(InfoProvider.Type type, InfoProvider.Condition[] conditions, Context context) {
        super(type, conditions, context);
    }

    @Override
    public Object get(Object... args) {
        String deviceId = LDSdk.getDeviceId();
        // An empty ID yields an empty string, not the hash of an empty string, so callers can tell
        // a missing ID by its emptiness.
        return TextUtils.isEmpty(deviceId) ? "" : HashUtils.md5Hex(deviceId);
    }
}
