/*
 * Builds a JSON report of device and app attributes, signs it and posts it to a given URL, keeping
 * per-app-key timestamps in a preference store. report calls upload, which gets its payload from
 * buildPayload (buildDeviceInfo plus two fields), adds flag fields chosen from the stored
 * timestamps, signs the result with buildSignature and sends it with sendPost. The timestamps are
 * written only after sendPost returns. buildRequest builds an event request on the same
 * device-info base.
 */
package com.qihoo.sdk.report.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.DeviceIdUtils;
import com.qihoo.sdk.report.common.HashUtils;
import com.qihoo.sdk.report.common.PreferenceStore;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 后续增加字段时，特别注意安全问题
 */
@SuppressWarnings({"deprecation"})
public class UploadManager {

    public static String TAG = "UploadManager";

    // Volatile is what makes the double-checked locking in getInstance work: without it, another
    // thread could see a non-null reference to an object that is not fully constructed.
    public static volatile UploadManager instance;

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    // JSONException can come only from the two put calls. buildDeviceInfo rethrows its own
    // failures unchecked.
    public static JSONObject buildPayload(int u,Context context,UploadParams param) throws JSONException {
        JSONObject payload = buildDeviceInfo(u, context,param);
        payload.put(יˉˎˊʿᴵʽʼᵎ.MhisPٴˆˊᐧˑٴʼᵎʿˆˏיˑـʻᵎᴵˏSIHyr(), 1);
        int deta=param.mode;
        payload.put(יˉˎˊʿᴵʽʼᵎ.FpsjtʻˋⁱˑˏˋʻﹶـٴⁱﾞٴʾˉˋʿﹶˊייʼNuDVC(), deta);
        return payload;
    }

    // Any failure, including a non-200 status, is logged, wrapped and rethrown unchecked through
    // sneakyThrow, so callers get an exception they never declared. Whether the call succeeds or
    // fails, the connection's stream is closed and the connection is disconnected.
    public static void sendPost(String signature, String url) {
        HttpURLConnection connection = null;
        try {
            try {
                connection = CommonUtils.openConnection(url, יˉˎˊʿᴵʽʼᵎ.kmTFoⁱᴵʾᵎʼʽʿיˊﹶٴˈיٴhbRgs(), signature,יˉˎˊʿᴵʽʼᵎ.HsggYʼˑˎﾞᐧᵢʾˈʿﹶﹶᵎʻˈᴵﾞPvQnO());

                // Only 200 counts as success, so a 201 or 204 response also ends in the exception
                // path.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception(יˉˎˊʿᴵʽʼᵎ.oGYlNⁱʽٴˊיˏˑﹶˉﹶـᴵOMSQY());
                }

            } catch (Throwable e) {
                CommonUtils.logError(TAG, יˉˎˊʿᴵʽʼᵎ.xIRebˑـᵎᴵʿˆˎˏˏˑˑﹶᵎʿzilRy(), e);
                // Wrapping keeps the original throwable as the cause of a checked Exception, which
                // the outer catch then rethrows without declaring it.
                throw new Exception(e);

            } finally {
                // The connection is still null when openConnection itself threw, so both cleanup
                // steps are skipped in that case.
                if (connection != null) {
                    try {
                        CommonUtils.closeQuietly(connection.getInputStream());
                    } catch (Throwable ignored) {
                        // getInputStream throws on an error status; disconnect below still runs.
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void report(String url,Context context,UploadParams param) throws JSONException {
        // report always passes u = 0 and retry = true, so both stored-timestamp checks in upload
        // run.
        final int u = 0;
        upload(u, url, context,param,true);
    }

    public static void upload(int u, String url, Context context,UploadParams param, boolean retry) throws JSONException {

        JSONObject payload = buildPayload(u, context, param);
        // optString with a null fallback returns null for a missing key, so a device id that is
        // absent or empty gives false.
        boolean hasDeviceId = !TextUtils.isEmpty(payload.optString(יˉˎˊʿᴵʽʼᵎ.igpvuٴˈᵎᴵʻʽxAFfs(), null));
        boolean build_flag = TextUtils.equals(payload.optString(יˉˎˊʿᴵʽʼᵎ.OfgZlˈʽˑˉˈﹳˆʾʾˋיᵎˏʾRUVMi(), null), יˉˎˊʿᴵʽʼᵎ.WXWgkٴˎיˈᴵʾˏˎᵔٴﾞٴˑˏٴᵢykkeh());
        // This is the negation of the equality test, so it is true whenever that field is missing
        // or holds any value other than the constant.
        boolean hasInstallUUid = !build_flag;
        CommonUtils.logDebug(TAG, new StringBuilder()
        .append(יˉˎˊʿᴵʽʼᵎ.PEXvKˋˈᵢˑיᵢˊᴵziLAA())
        .append(retry)
        .append(יˉˎˊʿᴵʽʼᵎ.HsktCˉʾﹶˈᵢٴﹳʿʻʼˑˏˈﾞˑٴOIfCM())
        .append(hasInstallUUid)
        .append(יˉˎˊʿᴵʽʼᵎ.CljfUʻⁱˏʼˆʼʿﹶˉᐧᐧʻʾʻﾞᐧYHmDn())
        .append(hasDeviceId)
        .toString());

        boolean uploadByDeviceId = false;
        String deviceIdKey = יˉˎˊʿᴵʽʼᵎ.AJzRrᴵـˋʻـʿˊʿˋˊvkgEK();

        if (retry && hasInstallUUid) {
            boolean uploaded = PreferenceStore.getValue(null, context, buildUrl(deviceIdKey, param), 0L) > 0;
            if (uploaded) {
                CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.omRcRʽⁱיᵔˆᵢٴᴵˉˉᵎˆʽˏHaTUI());
            }

            CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.XjHWkٴᵢᵢﹶʻˋˑיᴵᐧⁱˋᐧـﹳʽˊoNtuW() + String.valueOf(uploaded));

            if (!uploaded) {
                payload.put(יˉˎˊʿᴵʽʼᵎ.NiattˑʿᵢٴᵔˋﹶᵔˋʾٴʼSDPbv(), 1);
            }
        }

        String installUuidKey = יˉˎˊʿᴵʽʼᵎ.rqNSxʽᵎˑـᴵˋˑˋʼיᴵˑˈיeEFPw();

        if (retry && hasDeviceId) {
            boolean uploaded = PreferenceStore.getValue(null, context, buildUrl(installUuidKey, param), 0L) > 0;
            if (uploaded) {
                CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.kxHbNﾞˆʻᵔˆᵎʼʻˈˑʻˈˉDoCdK());
                uploadByDeviceId = true;
            }

            CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.kIFWaˏˎᵎʽʻـﹶˎˑـᐧᵎᵢٴיʼᵔkVJEE() + String.valueOf(uploadByDeviceId));

            if (!uploadByDeviceId) {
                payload.put(יˉˎˊʿᴵʽʼᵎ.pMVjjﹶʿˊʽᴵᵔﾞˉˉʻʿˎˆˎᵔᴵʽᵔbIhFl(), 1);
            }
        }

        CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.pfmzSᐧʽᵢˉﹶˊʼᵢʻٴﹶᵔᵔˉʼᵎiuFaP() +payload);
        // The signature is built after both flag blocks, so any flags they added are encrypted
        // into it.
        String signature = buildSignature(context, payload.toString());
        sendPost(signature, url);

        // These writes run only if sendPost returned normally. Because sendPost rethrows on
        // failure, a failed post leaves the stored times unchanged, and the next run adds the same
        // flags again.
        if (hasDeviceId) {
            PreferenceStore.putValue(null, context, buildUrl(installUuidKey, param), System.currentTimeMillis());
        }

        if (hasInstallUUid) {
            PreferenceStore.putValue(null, context, buildUrl(deviceIdKey, param), System.currentTimeMillis());
        }

        String lastKey = יˉˎˊʿᴵʽʼᵎ.jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO();
        PreferenceStore.putValue(null, context, buildUrl(lastKey, param), System.currentTimeMillis());
        CommonUtils.logDebug(TAG, יˉˎˊʿᴵʽʼᵎ.JRPLMᴵⁱˋˏﹶᴵᴵᴵˎﾞⁱˊʻˏـʻApZwL());
    }

    // The CRC32 is computed over the encrypted text's bytes, not the plain data. getValue gives an
    // unsigned 32-bit value from 0 to 4294967295, appended in decimal. The current millisecond
    // time at the end makes two calls with the same data give different strings.
    public static String buildSignature(Context context, String data) {
        String encrypted = CommonUtils.encrypt(data);
        CRC32 crc32 = new CRC32();
        crc32.update(encrypted.getBytes(Charset.forName(יˉˎˊʿᴵʽʼᵎ.hStoDˆﹶᐧﹳˎʼʾˉᵎˉˈﾞʼᵢXsoJj())));

        StringBuilder build = new StringBuilder();
        build.append(יˉˎˊʿᴵʽʼᵎ.fyiAvﾞˎˈᴵʾיˊⁱᵔʻٴﹳʾᴵSHcdq());
        build.append(CommonUtils.getMac(context));
        build.append(יˉˎˊʿᴵʽʼᵎ.VCikOᐧـᐧˑיᴵٴˋˑˎٴﹳˉᐧQClyq());
        build.append(encrypted);
        build.append(יˉˎˊʿᴵʽʼᵎ.faqcVﹳʼˑٴʿʾﹶﹶʻʿᴵⁱˈˋʿᵔrcvvM());
        build.append(crc32.getValue());
        build.append(יˉˎˊʿᴵʽʼᵎ.cCgZiˋʼʿⁱʾʽﹳˊˎﹳﹳˎIgeUR());
        build.append(System.currentTimeMillis());

        return build.toString();
    }

    // The event type and version are fixed at 3 each, and u is fixed at 0.
    public static JSONObject buildRequest(Context context,String eventName, Map<String, Object> data,UploadParams param)
            throws JSONException {
        JSONObject request = buildDeviceInfo(0, context,param);
        final int events = 3;
        request.put(יˉˎˊʿᴵʽʼᵎ.meeiWˏᵔˎـʼﾞˉᴵˏⁱﹶˑʽיˏיʼיEcYAe(), events);
        int ver=3;
        request.put(יˉˎˊʿᴵʽʼᵎ.MhgUSʼˋـʽﹳˏʻʾIELWs(),ver);
        request.put(יˉˎˊʿᴵʽʼᵎ.pSfsSﾞˏʽˎﹳﹳˊˊʼˉᴵᵢיﹳﹶᵢSIUPq(), eventName);

        // A null or empty map leaves the data key out altogether rather than adding an empty
        // object.
        if (data != null && data.size() > 0) {
            JSONObject dataJson = new JSONObject();
            for (String key : data.keySet()) {
                // With org.json, putting a null value removes the key, so map entries with null
                // values do not appear in the nested object.
                dataJson.put(key, data.get(key));
            }

            request.put(יˉˎˊʿᴵʽʼᵎ.sVkufᐧʽﹳᴵʻﹶˎˉˈﹶʼﹳᴵᵔdwgbk(), dataJson);
        }

        return request;
    }

    // Every Throwable, including a JSONException from put, is rethrown unchecked through
    // sneakyThrow, which is why the method declares no exceptions.
    public static JSONObject buildDeviceInfo(int u,Context context,UploadParams param) {
        try {
            JSONObject info = new JSONObject();

            String max_id = CommonUtils.getImei(context);
            // An empty or null IMEI is replaced by a constant, so this key is always present.
            String imei = TextUtils.isEmpty(max_id) ? יˉˎˊʿᴵʽʼᵎ.SRkDtᵔﹳˎٴˊʻᴵٴˆʼⁱʿDUngi() : max_id;
            info.put(יˉˎˊʿᴵʽʼᵎ.tRJsVᴵⁱˑˑⁱʾˏᴵיˈˊٴˉˉˊˆwITKe(),imei);

            String mac = CommonUtils.getMac(context);
            info.put(יˉˎˊʿᴵʽʼᵎ.vXFfCʽʽˉˎﹳייﹳAWOBc(),mac);

            String wifi_mac = CommonUtils.getWifiMac();
            // The Wi-Fi MAC is sent only in hashed form, and only when it is non-empty.
            if (!TextUtils.isEmpty(wifi_mac)) {
                String hashedWifiMac = HashUtils.hash(wifi_mac);
                info.put(יˉˎˊʿᴵʽʼᵎ.fcvVTﹳᴵˑﹶᴵˋʽיˆᵔʾʽFJqtg(), hashedWifiMac);
            }

            max_id = CommonUtils.getOsName();
            info.put(יˉˎˊʿᴵʽʼᵎ.BoJxzˈʾﹶᵔﹶﹳˑˎicPOt(), max_id);
            // This flag is added only when both the OS name matches the constant and the ROM
            // version equals the OS version. Otherwise the key is absent.
            if (TextUtils.equals(max_id, יˉˎˊʿᴵʽʼᵎ.sUMRUˈﾞﹳˋˑﾞـʾsDbCU())) {
                if (CommonUtils.getRom().version.equals(CommonUtils.getOsVersion())) {
                    info.put(יˉˎˊʿᴵʽʼᵎ.qRsHEˈʽʻᵢʻᵔˎⁱˋˉʿˊﹳᵢaInlV(), 1);
                }
            }

            max_id = CommonUtils.getNetworkType(context);
            info.put(יˉˎˊʿᴵʽʼᵎ.BwDpuˈᐧˉˈˎˋᵢᵢˋˎˊﹳˊˊˊᴵFXvhq(), max_id);
            max_id = Build.BRAND;
            info.put(יˉˎˊʿᴵʽʼᵎ.MhBeLᵔـᵔˋᵎˈﹳʼᵎﹳˋʻˋᵎיAxODp(), max_id);
            max_id = Build.MODEL;
            info.put(יˉˎˊʿᴵʽʼᵎ.fHzxYᴵٴⁱᴵˆˈـʾˈᵎʽיGJItF(), max_id);
            max_id = Build.MANUFACTURER;
            info.put(יˉˎˊʿᴵʽʼᵎ.xjoatˉʼˎʾˏיـᵎـᵎʿˈˑʿˈﾞﹳיˉPrdze(), max_id);
            WindowManager windowService = (WindowManager) context.getSystemService(יˉˎˊʿᴵʽʼᵎ.TPNVMˊˏᐧˆᵎʽٴᵢʼˎNpltB());

            // If the window service is null, the resolution key is left out.
            if (windowService != null) {
                DisplayMetrics dm = new DisplayMetrics();
                windowService.getDefaultDisplay().getMetrics(dm);    // 获取分辨率大小
                // The value is width, a separator, then height.
                max_id = new StringBuilder()
                .append(dm.widthPixels)
                .append(יˉˎˊʿᴵʽʼᵎ.lEcfvˎᵎʽـיˊᵔﾞـˋˋˆʿˋrqVUa())
                .append(dm.heightPixels)
                .toString();
                info.put(יˉˎˊʿᴵʽʼᵎ.FrxqmˊיˑـﾞﹳـﹶᵎⁱˋˈﹳᵔˋˏᵔᵔyPiOt(), max_id);
            }

            max_id = context.getPackageName();
            info.put(יˉˎˊʿᴵʽʼᵎ.zxJxIˉʾʼˈˋᵔיʿᴵʿˑᴵˊʿlTYIl(),max_id);
            max_id = יˉˎˊʿᴵʽʼᵎ.ltyGmˈˑˏᴵﹶʼˑـˎﾞˋfkPVu();
            Context mApplicationContext = context;
            // Passing the current time as the default means a key that was never stored reports
            // "now" rather than 0.
            Long last_ts = PreferenceStore.getValue(null, mApplicationContext,  buildUrl(max_id,param), System.currentTimeMillis());
            info.put(יˉˎˊʿᴵʽʼᵎ.VermzٴﾞﹳˉˏᵎﹶـיᵢsbxZO(),last_ts);
            long installed_ts = 0;
            long updated_ts = 0;
            // If the package lookup fails, both install and update times stay 0 and the report is
            // still built.
            try {
                PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
                installed_ts = packageInfo.firstInstallTime;
                updated_ts = packageInfo.lastUpdateTime;

            } catch (Throwable e) {
                CommonUtils.logError(TAG, יˉˎˊʿᴵʽʼᵎ.FCBahˉˏʼⁱˊˈˏᵢــʼYesUB(), e);
            }
            info.put(יˉˎˊʿᴵʽʼᵎ.DCLRPⁱٴٴﹶﹳﾞᵢٴˉʻʾיᴵⁱᵢˆﹶˉᵎﹶGEMNB(),installed_ts);
            info.put(יˉˎˊʿᴵʽʼᵎ.UIGWlᴵˆـʾⁱᵔʿʻˆˊˉᴵٴˆPMrvd(),updated_ts);
            info.put(יˉˎˊʿᴵʽʼᵎ.ioHBQʿᐧˑʽˎٴʻـʽיᐧᴵﾞˈיᴵˆᵎtuxQp(),u);
            info.put(יˉˎˊʿᴵʽʼᵎ.cWiyXˎˑᵎᵎᐧיⁱˉXcrJG(),יˉˎˊʿᴵʽʼᵎ.NdhZtⁱˆʾʿﹳʿᴵˑʽʼˉʾـˉʿˑˊⁱGwUmS());
            max_id = CommonUtils.getSdkVersion();
            info.put(יˉˎˊʿᴵʽʼᵎ.DoCvMᴵˈʻﹳʾיﹳᵢˏʼיʽʾʼٴˑיʿWxzkv(),max_id);
            max_id = DeviceIdUtils.getDeviceId();

            // The device id is sent both raw and hashed, under two keys, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(max_id)) {
                info.put(יˉˎˊʿᴵʽʼᵎ.rtDdEﹳⁱˈˎˈʿﹳʽˉˊʾﾞDhMqP(),max_id);
                max_id = HashUtils.hash(max_id);
                info.put(יˉˎˊʿᴵʽʼᵎ.jTtbyˆˏʽˉˋⁱᴵˑˊﹶﾞˏaXdTz(),max_id);
            }

            max_id = CommonUtils.getLanguage();
            info.put(יˉˎˊʿᴵʽʼᵎ.GHtOcᵢⁱﹶˏᴵʾᴵˉˎﾞᵔᵔـᵎUGAwJ(),max_id);
            max_id = CommonUtils.getChannel(context);
            info.put(יˉˎˊʿᴵʽʼᵎ.cYxYtˑˊˊʾˆˉʿˈﹶˎʼᐧᐧˊᵔʼʽzjvwV(),max_id);
            int a=1;
            info.put(יˉˎˊʿᴵʽʼᵎ.PMEsOـᵎʼﾞﹶʾʻʻkiBaE(),a);

            // The emulator key is added only when an emulator is detected. It is never sent as 0.
            if (CommonUtils.isEmulator(context)) {
                int b=1;
                info.put(יˉˎˊʿᴵʽʼᵎ.CmtMTˈʻᐧˑˈʾˑˉˏˉˆʻˋٴᵢˋʾᵎIonYg(), b);
            }
            return info;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Appending the app key keeps stored timestamps separate per app. The same key name with two
    // app keys gives two entries. StringBuilder turns a null appKey into the text "null".
    public static String buildUrl(String lastKey, UploadParams param) {
        return new StringBuilder()
        .append(lastKey)
        .append(יˉˎˊʿᴵʽʼᵎ.ZQfCgٴᵎﹶʾﾞʿـʻﾞˆˊﹳˎˉˏyFALh())
        .append(param.appKey)
        .toString();
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // which satisfies flow analysis.
        throw (T) thrown;
    }
}
