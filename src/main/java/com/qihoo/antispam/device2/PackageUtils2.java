/*
 * Reads facts about the host app from Context and PackageManager: package name, version name,
 * signatures, label, install and update times, APK path and process id. It also holds a channel
 * and a version code in static fields that callers set. Several getters catch failures and return
 * an empty string, null or zero instead. getVersionName lets NameNotFoundException reach the
 * caller. Methods other than getPlaceholder, getChannel and setAppVersionCode first consult
 * PatchProxy with changeQuickRedirect and return its result when it is supported.
 */
package com.qihoo.antispam.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.List;

public class PackageUtils2 {
    public static List cachedList;
    public static boolean flag;
    /**
     * Empty until setChannel stores a non-empty value; getChannel returns it as is and ignores its
     * Context.
     */
    public static String channel = "";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Always returns 0 and does not read the context.
     */
    public static int getPlaceholder(Context context) {
        return 0;
    }

    public static String getChannel(Context ctx) {
        return channel;
    }

    public static String getPackageName(Context ctx) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 380, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String pkg = ctx.getApplicationInfo().packageName;
        // Package names longer than 128 characters are replaced by an empty string.
        if (pkg.length() <= 128) {
            return pkg;
        }
        return "";
    }

    public static boolean setChannel(Context ctx, String ch) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ctx, ch}, null, changeQuickRedirect, true, 381, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Null or empty channels are refused with false and leave the previous channel in place.
        if (TextUtils.isEmpty(ch)) {
            return false;
        }
        channel = ch;
        return true;
    }

    /**
     * Replaced only when setAppVersionCode receives a non-empty value; unlike setChannel, that
     * setter has no proxy check and returns nothing.
     */
    public static String appVersionCode = "";

    public static void setAppVersionCode(Context ctx, String code) {
        if (!TextUtils.isEmpty(code)) {
            appVersionCode = code;
        }
    }

    /**
     * Reads versionName for this app; a missing package throws NameNotFoundException to the caller
     * rather than being caught here.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 382, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String version = packageInfo.versionName;
        // As with the package name, values over 128 characters come back empty.
        if (version.length() <= 128) {
            return version;
        }
        return "";
    }

    @SuppressLint({"PackageManagerGetSignatures"})
    public static Signature[] getSignatures(Context context, String packageName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, packageName}, null, changeQuickRedirect, true, 383, new Class[]{Context.class, String.class}, Signature[].class);
        if (proxyResult.isSupported) {
            return (Signature[]) proxyResult.result;
        }
        // A null or empty package name returns null without touching PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for info.signatures to be
            // filled in.
            PackageInfo info = pm.getPackageInfo(packageName, 64);
            if (info == null) {
                return null;
            }
            return info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppLabel(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 384, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the label is a literal string rather than a resource; getString
            // then throws, and the catch returns an empty string.
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getFirstInstallTime(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 386, new Class[]{Context.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Milliseconds since the epoch, as PackageInfo reports it; any failure returns 0.
            return info.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static long getLastUpdateTime(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 387, new Class[]{Context.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String getApkPath(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 388, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String apkPath = "";
        try {
            // Path of the APK holding this app's resources; a failure leaves the empty default.
            apkPath = context.getPackageResourcePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkPath;
    }

    public static int getProcessId(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 389, new Class[]{Context.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int pid = 0;
        try {
            // The context is not used; the id comes from the current process, and 0 stands for a
            // failure.
            pid = android.os.Process.myPid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pid;
    }
}
