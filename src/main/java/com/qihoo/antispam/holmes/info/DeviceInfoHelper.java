/*
 * Gathers the device values of a report into one JSON object. `getters` builds a fresh map of
 * named getters, two hashed identifiers, and `collect` reads each of them. `collect` then adds the
 * ringer mode, one setting, per-slot phone ids, the sensor count, the location switch, the system
 * property listing and a battery object. Each value goes under its attribute constant. A
 * `JSONException` stops the filling but still returns what was gathered up to that point.
 */
package com.qihoo.antispam.holmes.info;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.device2.HashUtils;
import com.qihoo.antispam.device2.InfoProvider;
import com.qihoo.antispam.holmes.receiver.StateReceiver;
import com.qihoo.antispam.holmes.shell.ShellRunner;
import com.qihoo360.ld.sdk.LDSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import generated.strings.table.LookupStrings;

/**
 * Reads the device values of a report, each by its getter, under its attribute name.
 */
public class DeviceInfoHelper {

    /**
     * Built anew on each call. The insertion-ordered map means entries are read in the order they
     * are put.
     */
    public static Map<String, InfoProvider.Getter> getters(final Context context) {
        Map<String, InfoProvider.Getter> getters = new LinkedHashMap<String, InfoProvider.Getter>();
        /*
         * Returns the MD5 hex of the LDSdk device ID. When that ID is null or empty it returns an empty
         * string rather than a hash.
         */
        getters.put(DeviceInfo.TelephonyInfo.ATTRS_AID, new InfoProvider.Getter(InfoProvider.Type.STRING, null, context) {
            @Override
            public Object get(Object... args) {
                String deviceId = LDSdk.getDeviceId();
                // An empty ID yields an empty string, not the hash of an empty string, so callers can tell
                // a missing ID by its emptiness.
                return TextUtils.isEmpty(deviceId) ? "" : HashUtils.digestHex(deviceId);
            }
        });
        /*
         * Returns one MD5 hex built from three identifiers. A missing identifier counts as an empty
         * string, so the result is never null.
         */
        getters.put(DeviceInfo.TelephonyInfo.ATTRS_MID, new InfoProvider.Getter(InfoProvider.Type.STRING, null, context) {
            @Override
            public Object get(Object... args) {
                String deviceId = LDSdk.getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = "";
                }

                // This is the Android ID, which may be null and so is normalised to "" below.
                String localId = DeviceUtil.getLocalId(context);
                if (TextUtils.isEmpty(localId)) {
                    localId = "";
                }
                // The build fingerprint. The context is passed but not used by the reader.
                String systemId = DeviceUtil.getSystemId(context);
                if (TextUtils.isEmpty(systemId)) {
                    systemId = "";
                }

                // The order is deviceId, then systemId, then localId, which differs from the order they are
                // fetched in. Changing the order changes every hash. The pieces are joined without a
                // separator, so "ab"+"c" and "a"+"bc" hash the same.
                return HashUtils.digestHex(deviceId + systemId + localId);
            }
        });
        return getters;
    }

    /**
     * The values of the getters, the settings, ringer mode, per-slot ids, sensors, location and
     * battery of the device.
     */
    public static JSONObject collect(Context context) {
        JSONObject json = new JSONObject();
        // One try covers every put. A failure at any step leaves all later keys out of the result.
        try {
            for (Map.Entry<String, InfoProvider.Getter> entry : getters(context).entrySet()) {
                // `read` is called with no arguments, and neither getter uses any.
                json.put(entry.getKey(), entry.getValue().read());
            }
            json.put(DeviceInfo.SystemSettingsInfo.ATTRS_NQ10, com.qihoo.antispam.device2.DeviceInfo.getRingerMode2(context));
            // The attribute constant doubles as the setting name passed to `getSettingInt`.
            json.put(DeviceInfo.SystemSettingsInfo.ATTRS_NQ64, com.qihoo.antispam.device2.DeviceInfo.getSettingInt(context, DeviceInfo.SystemSettingsInfo.ATTRS_NQ64));
            // The per-slot ids are wrapped in a `JSONArray` as they are returned.
            json.put(DeviceInfo.TelephonyInfo.ATTRS_NQ3, new JSONArray(com.qihoo.antispam.device2.DeviceInfo.getPhoneIds(context)));
            List sensors = com.qihoo.antispam.device2.DeviceInfo.getSensorList2(context);
            // Only the sensor count is stored, not the list. A null list counts as 0.
            json.put(DeviceInfo.TelephonyInfo.ATTRS_NQ4, sensors == null ? 0 : sensors.size());
            json.put(DeviceInfo.TelephonyInfo.ATTRS_NQ5, com.qihoo.antispam.device2.DeviceInfo.isLocationEnabled(context));
            // Runs the shell command and stores whatever `ShellRunner.execute` returns, wrapped in
            // a `JSONArray`.
            json.put(DeviceInfo.PropertiesInfo.ATTRS_NQ39, new JSONArray(ShellRunner.execute("getprop")));
            // The three keys from the lookup table tell `StateReceiver` which battery values to
            // copy.
            List keys = new ArrayList();
            keys.add(LookupStrings.getLevelKey());
            keys.add(LookupStrings.getChargingKey());
            keys.add(LookupStrings.getTextKey());
            JSONObject battery = new JSONObject();
            // The receiver fills the `battery` object in place; it is then nested under its own
            // attribute.
            new StateReceiver(keys, battery).collect(context);
            json.put(DeviceInfo.BatteryInfo.ATTRS_NQ13, battery);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
