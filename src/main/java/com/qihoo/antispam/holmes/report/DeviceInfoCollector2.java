/*
 * Gathers the device id, a filtered package list and two config values into a ReportJsonObject.
 * Every method first offers its call to PatchProxy.proxy with the static changeQuickRedirect and
 * returns the proxy's result when isSupported is set, running its own body only otherwise.
 * buildDeviceJson calls the other two methods for its first two fields.
 */
package com.qihoo.antispam.holmes.report;

import android.content.Context;

import com.qihoo.antispam.device.PackageUtil;
import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import strings.lookup.table.LookupStrings;

/**
 * Builds the device part of a report.
 */
public class DeviceInfoCollector2 {
    /**
     * Passed to every PatchProxy.proxy call here; each method passes a different numeric argument
     * with it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getDeviceId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 110,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String deviceId = DeviceUtil.getDeviceIdFromContext(context);

        return deviceId;
    }

    /**
     * Package list without the two excluded entries
     */
    public static JSONArray getPackageList(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 111,
                new Class[]{Context.class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        // The order of PackageUtil's list is kept and duplicates stay; only the two excluded names
        // are skipped, so [a, excludedA, b] gives [a, b].
        final JSONArray jsonArray = new JSONArray();
        final ArrayList packageList = PackageUtil.getPackageList(context);
        if (!packageList.isEmpty()) {
            for (int i = 0; i < packageList.size(); i++) {
                final String packageName = (String) packageList.get(i);
                if (!packageName.equals(LookupStrings.getExcludedPackageA())) {
                    if (!packageName.equals(LookupStrings.getExcludedPackageB())) {
                        jsonArray.put(packageName);
                    }
                }
            }
        }

        return jsonArray;
    }

    /**
     *Collect device information and generate reported data json objects
     */
    public static ReportJsonObject buildDeviceJson(ConfigBuilder builder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{builder}, null, changeQuickRedirect, true, 112,
                new Class[]{ConfigBuilder.class}, ReportJsonObject.class);
        if (result.isSupported) {
            return (ReportJsonObject) result.result;
        }
        ReportJsonObject reportJsonObject = new ReportJsonObject();
        // A null builder, or a builder without a context, gives an empty object rather than null.
        if (builder == null){
            return reportJsonObject;
        }
        // The context stored in the builder serves both the device id lookup and the package list.
        Context context = builder.context;
        if (context == null) {
            return reportJsonObject;
        }
        // If a put throws JSONException, the fields put before it stay and the partly filled
        // object is returned.
        try {
            /**
             * Device id, package list, app key and channel
             */
            reportJsonObject.put(LookupStrings.getKeyDeviceId(), getDeviceId(context));
            reportJsonObject.put(LookupStrings.getKeyPackages(), getPackageList(context));

            reportJsonObject.put(LookupStrings.getKeyAppKey(), builder.appKey);
            reportJsonObject.put(LookupStrings.getKeyChannel(), builder.channel);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return reportJsonObject;
    }

}
