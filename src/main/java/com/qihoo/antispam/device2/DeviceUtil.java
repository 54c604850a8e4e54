/*
 * Reads device identifiers and display figures. Each identifier reader returns an empty string
 * instead of throwing when the telephony call fails. The methods taking a context work at any
 * time. The no-argument ones depend on the static `context` that `init` sets, and fall back to ""
 * or 0 before it. Several public names are plain aliases for the slot-0 IMEI or the Android ID.
 */
package com.qihoo.antispam.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Device identifiers and display figures. The no-argument readers use the context that
 * {@link DeviceContext#init} keeps.
 */
public class DeviceUtil {
    /**
     * Null until `init` runs; `FileStore` and `FileUtil` also read it.
     */
    public static Context context;

    public static void init(Context ctx) {
        // Keeps the application context so no activity is held past its life.
        context = ctx.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceIdBySlot(Context ctx, int slot) {
        // Catches `Throwable`, so a missing permission or a platform without `getImei(int)` both
        // give "", the same as no device.
        try {
            return ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getImei(slot);
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Slot 0 only. A second SIM's id is reached only through `getDeviceIdBySlot`.
     */
    public static String getDeviceId(Context ctx) {
        return getDeviceIdBySlot(ctx, 0);
    }

    public static String getSingleDeviceId(Context ctx) {
        return getDeviceIdBySlot(ctx, 0);
    }

    @SuppressLint("MissingPermission")
    public static String getExtraDeviceId(Context ctx) {
        try {
            return ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getMeid();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getImei(Context ctx) {
        return getDeviceId(ctx);
    }

    public static String getDeviceIdFromContext(Context ctx) {
        return getDeviceId(ctx);
    }

    public static String getDeviceId() {
        // Returns "" before `init`, rather than failing.
        return context == null ? "" : getDeviceId(context);
    }

    public static String getAndroidId(Context ctx) {
        // `Settings.Secure.getString` returns null when the setting is absent, so callers must
        // handle null as well as "".
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLocalId(Context ctx) {
        return getAndroidId(ctx);
    }

    @SuppressLint("HardwareIds")
    public static String getSystemId(Context ctx) {
        return Build.FINGERPRINT;
    }

    public static String getMacAddress() {
        try {
            // Returns the hex of the first interface whose hardware address is non-empty, so the
            // result depends on the enumeration order. Loopback-style interfaces with no address
            // are skipped.
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    return HashUtils.toHex(mac);
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static double getDensity() {
        // 0 before `init`. Callers cannot tell this apart from a real density reading.
        return context == null ? 0 : context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getDpi(Context ctx) {
        return ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Number of processors and the supported ABIs. */
    public static String getCpuInfo(Context ctx) {
        // Count and ABI list are joined with the platform path separator, for example
        // "8:arm64-v8a,armeabi-v7a".
        return Runtime.getRuntime().availableProcessors() + File.pathSeparator + String.join(",", Build.SUPPORTED_ABIS);
    }
}
