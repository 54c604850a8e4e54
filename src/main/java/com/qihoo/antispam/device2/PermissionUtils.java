/*
 * Answers whether a permission is granted, in two ways. hasPermissionForProcess asks Context about
 * the calling process's pid and uid, while hasPackagePermission asks PackageManager about the
 * app's own package name. Both return false on any error, and return the PatchProxy result instead
 * when it is supported.
 */
package com.qihoo.antispam.device2;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import encoded.strings.lookup.LookupStrings;

public class PermissionUtils {
    /**
     * Filled from the first Context passed to hasPackagePermission and reused by every later call,
     * whatever context that call gets.
     */
    public static PackageManager packageManager;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Map permissionCache = new HashMap();

    public static boolean hasPermissionForProcess(Context context, String name) {
        boolean ret;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 390, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        try {
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            // 0 is PackageManager.PERMISSION_GRANTED; a denial or any other value gives false.
            if (context.checkPermission(name, pid, uid) == 0) {
                ret = true;
            } else {
                ret = false;
            }
            return ret;
        } catch (Exception e) {
            Object[] emptyObjects = new Object[0];
            Logger.error(e, LookupStrings.permissionCheckError(), emptyObjects);
            return false;
        }
    }

    public static boolean hasPackagePermission(Context context, String permission) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, permission}, null, changeQuickRedirect, true, 393, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean result = false;
        try {
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            // Compared against PERMISSION_GRANTED; any Throwable here, such as one from a null
            // context, is swallowed and leaves result false.
            result = packageManager.checkPermission(permission, context.getPackageName()) == 0;
        } catch (Throwable th) {
        }
        return result;
    }
}
