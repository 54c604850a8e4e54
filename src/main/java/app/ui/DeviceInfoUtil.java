/*
 * Fetches and reads the device id through LDSdk and packs brand, model and that id into a JSON
 * string. fetchOaid asks LDSdk for a fresh OAID and hands the result to the callback, while
 * getCachedOaid reads the id LDSdk holds now. getDeviceInfo uses the held one, so it reflects
 * whatever is stored at the time of the call.
 */
package app.ui;

import android.os.Build;

import com.qihoo360.ld.sdk.LDSdk;
import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.tencent.MISS.FenshenApplication;

import org.json.JSONException;
import org.json.JSONObject;

import protect.strings.table.LookupStrings;

/**
 * The app's access to the device id that LDSdk keeps: fetching the OAID, the one kept, and a
 * summary of the device for the results the app hands back.
 */
public final class DeviceInfoUtil {

    public static void fetchOaid(OAIDInfoCallback callback) {
        // Always uses the application context, so it works from any caller without an activity.
        LDSdk.fetchOaid(FenshenApplication.appContext, callback);
    }

    public static String getCachedOaid() {
        return LDSdk.getDeviceId();
    }

    /**
     * Brand, model and OAID as a JSON object.
     */
    public static String getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            // The keys come from LookupStrings, so the JSON field names live there.
            info.put(LookupStrings.deviceInfoBrandKey(), Build.BRAND);
            info.put(LookupStrings.deviceInfoModelKey(), Build.MODEL);
            // org.json's put with a null value removes the key, so when no id is held the field is
            // absent.
            info.put(LookupStrings.deviceInfoOaidKey(), getCachedOaid());
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number
        }
        // Always returns an object's text, at least "{}".
        return info.toString();
    }
}
