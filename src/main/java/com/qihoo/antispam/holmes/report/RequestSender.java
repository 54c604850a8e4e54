/*
 * Turns a report JSON object into a POST body and sends it. buildRequestBody Base64-encodes the
 * JSON, builds a header from thirteen values, twelve ConfigBuilder fields plus
 * SystemUtil.getSystemInfo, joined by separators from LookupStrings, and fills both into a format
 * string. send posts those bytes with HttpRequest.postToUrl and returns the HTTP status. Both
 * methods first offer their call to PatchProxy.proxy and return its result when isSupported is
 * set.
 */
package com.qihoo.antispam.holmes.report;

import android.util.Base64;

import app.ui.IntentFactory;

import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.device2.SystemUtil;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.http.HttpRequest;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.net.MalformedURLException;

import org.json.JSONObject;

import strings.lookup.table.LookupStrings;

/**
 *The threat awareness result data is sent to the server
 */
public class RequestSender {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static byte[] buildRequestBody(JSONObject jsonObject, ConfigBuilder builder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject, builder}, null, changeQuickRedirect, true,
                113, new Class[]{JSONObject.class, ConfigBuilder.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // NO_WRAP keeps the encoding on one line; the JSON text becomes bytes in the platform
        // default charset, and a null jsonObject fails here.
        String encoded = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP);

        String logString = LookupStrings.getBodyLogPrefix() + encoded;
        Logger.logLarge(null, logString);

        // The local names are only labels; the values are read from these builder fields and
        // appear in the header in this same order.
        String deviceId = builder.deviceFingerprint;
        String appKey = builder.appKey;
        String brand = builder.manufacturer;
        String channel = builder.channel;
        String model = builder.deviceModel;
        String osVersion = builder.appVersionCode;
        String sdkVersion = builder.reportHeader;
        String romVersion = builder.sdkTag;
        String imsi = builder.installId;
        String region = builder.organization;
        // storedCode is an Integer, so a null value is appended as the text null.
        Integer versionCode = builder.storedCode;
        String versionDetail = builder.versionName;
        String systemInfo = SystemUtil.getSystemInfo();

        StringBuilder sb = new StringBuilder();
        /**
         * Header built from the configuration fields
         */
        sb.append(LookupStrings.getBodyPrefix()).append(deviceId)
            .append(LookupStrings.getSepDeviceIdAppKey()).append(appKey)
            .append(LookupStrings.getSepAppKeyBrand());
        IntentFactory.appendField(sb, brand, LookupStrings.getSepBrandChannel(), channel,
            LookupStrings.getSepChannelModel());
        IntentFactory.appendField(sb, model, LookupStrings.getSepModelOs(), osVersion,
            LookupStrings.getSepOsSdk());
        IntentFactory.appendField(sb, sdkVersion, LookupStrings.getSepSdkRom(), romVersion,
            LookupStrings.getSepRomImsi());
        IntentFactory.appendField(sb, imsi, LookupStrings.getSepImsiRegion(), region,
            LookupStrings.getSepRegionVersion());
        String custom = sb.append(versionCode)
            .append(LookupStrings.getSepVersionCodeName()).append(versionDetail)
            .append(LookupStrings.getSepNameSysInfo()).append(systemInfo).toString();

        String format = LookupStrings.getBodyFormat();
        // The format receives the header as its first argument and the Base64 text as its second.
        String reportData = String.format(format, custom, encoded);

        String logLine = LookupStrings.getBodyLogTag() + reportData;
        Logger.logLarge(null, logLine);
        Logger.warn(null, logLine);
        // Converted with the platform default charset.
        return reportData.getBytes();
    }

    /**
     * Posts the report and returns the response code, or 0 on failure
     */
    public static synchronized int send(String url, JSONObject jsonObject, ConfigBuilder builder) {
        // Being synchronized on the class, only one send runs at a time, so a slow request holds
        // up other senders.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, jsonObject, builder}, null, changeQuickRedirect,
                true, 115, new Class[]{String.class, JSONObject.class, ConfigBuilder.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 0 means no response: it is returned for a null builder, a malformed URL or a null result
        // from postToUrl.
        int httpCode = 0;
        HttpRequest.HttpResult httpResult;

        // Checked before the body is built, so a null builder never reaches buildRequestBody.
        if (builder == null) {
            return httpCode;
        }

        byte[] requestData = buildRequestBody(jsonObject, builder);

        try {
            // Only MalformedURLException is caught; postToUrl turns a failed request into a result.
            // Any other exception from the request goes to the caller.
            httpResult = HttpRequest.postToUrl(url, requestData);
        } catch (MalformedURLException urlException) {
            urlException.printStackTrace();
            httpResult = null;
        }

        if(httpResult != null) {
            httpCode = httpResult.httpCode;
        }

        String  logString = LookupStrings.getResponseLogPrefix() + httpCode;
        Logger.debug(null, logString, new Object[0]);

        return httpCode;
    }

}
