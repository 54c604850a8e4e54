/*
 * Reads a package's declared components through PackageManager. getActivitiesClass loads each
 * declared activity class the current class loader can find, and isSdkLib matches their names
 * against five decoded markers. getProviderClass returns the declared providers, which isProvider
 * scans for an authority equal to the package name plus a decoded suffix. Lookup failures give an
 * empty list or null instead of an exception.
 */
package com.qihoo.news.zt.base.u;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.qihoo.news.zt.base.ZtLog;

import app.ui.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import encoded.strings.lookup.LookupStrings;

public class PackageUtils {
    /**
     * Classes that fail to load are skipped silently. A class that loads but is not an Activity
     * subclass is still logged but left out of the list. A PackageManager failure returns whatever
     * was gathered so far.
     */
    public static List<Class> getActivitiesClass(Context context, String packageName) {
        List<Class> list = new ArrayList<>();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo.activities != null) {
                for (ActivityInfo activityInfo : packageInfo.activities) {
                    try {
                        Class<?> clazz = Class.forName(activityInfo.name);
                        if (Activity.class.isAssignableFrom(clazz)) {
                            list.add(clazz);
                        }
                        ZtLog.log(clazz.getName());
                    } catch (ClassNotFoundException unused) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns null both when no providers are declared and when the lookup throws, so callers
     * cannot tell these cases apart.
     */
    public static ProviderInfo[] getProviderClass(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
            if (packageInfo.providers != null) {
                return packageInfo.providers;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * A null context returns true, while a context with no matching provider returns false. Each
     * authority is logged until a match ends the scan.
     */
    public static boolean isProvider(Context context) {
        if (context != null) {
            String packageName = context.getPackageName();
            ProviderInfo[] providerClass = getProviderClass(context, packageName);
            if (providerClass != null) {
                for (ProviderInfo providerInfo : providerClass) {
                    ZtLog.log(providerInfo.authority);
                    if ((packageName + StringDecoder.decode(LookupStrings.providerAuthoritySuffix())).equals(providerInfo.authority)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true as soon as any activity class name contains one of the five markers; a null
     * context or no match returns false.
     */
    public static boolean isSdkLib(Context context) {
        if (context == null) {
            return false;
        }
        List<Class> activitiesClass = getActivitiesClass(context, context.getPackageName());
        if (activitiesClass != null) {
            for (Class next : activitiesClass) {
                if (next.getName().contains(StringDecoder.decode(LookupStrings.firstSdkClassMarker())) || next.getName().contains(StringDecoder.decode(LookupStrings.secondSdkClassMarker())) || next.getName().contains(StringDecoder.decode(LookupStrings.thirdSdkClassMarker())) || next.getName().contains(StringDecoder.decode(LookupStrings.fourthSdkClassMarker())) || next.getName().contains(StringDecoder.decode(LookupStrings.fifthSdkClassMarker()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
