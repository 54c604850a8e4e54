/*
 * Gathers the stats SDK's shared helpers: logging gated on debug mode, upload scheduling hooks,
 * network and device fields, and a small HTTP send and read. Upload pacing comes from ConfigStore
 * per DataUploadLevel, and notifyDataChanged hands new data to the UploadScheduler. The device
 * getters catch every exception and return an empty string, so callers never see an exception from
 * them.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.upload2.UploadScheduler;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stats SDK's helpers: logging, device fields, config lookups and HTTP.
 */
public class CommonUtils {
    public static final String SDK_VERSION = "SDK_VERSION";
    /** Meta-data key of the app's channel in the manifest. */
    public static final String CHANNEL_KEY = "CHANNEL_KEY";
    public static final String OS_NAME = "Android";
    /** Default seconds between uploads when no config says otherwise. */
    public static final long DEFAULT_UPLOAD_INTERVAL = 60;

    /** The system's ROM: its name and version. */
    public static class Rom {
        public final String name;
        public final String version;

        public Rom(String name, String version) {
            this.name = name;
            this.version = version;
        }
    }

    /**
     * Prints only while QHStatAgent.isDebug is set; logError below always prints.
     */
    public static void log(String tag, String msg) {
        if (QHStatAgent.isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWithThrowable(String tag, String msg, Throwable t) {
        if (QHStatAgent.isDebug) {
            Log.w(tag, msg, t);
        }
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** New data was recorded: makes sure the upload schedule runs, or uploads at once. */
    public static void notifyDataChanged(Context context, boolean immediately) {
        UploadScheduler scheduler = UploadScheduler.getInstance(context);
        if (immediately) {
            scheduler.submitUpload();
        } else {
            scheduler.start3(0);
        }
    }

    /** Seconds between uploads for the level; 0 or less turns uploads off. */
    public static long getUploadInterval(Context context, QHStatAgent.DataUploadLevel level) {
        // Reads the value stored under the level's name, such as "L5"; a stored "120" gives 120,
        // an absent value gives 60, and non-numeric text throws NumberFormatException.
        String value = StringUtil.toText(ConfigStore.read(context, level.name()));
        return value == null ? DEFAULT_UPLOAD_INTERVAL : Long.parseLong(value);
    }

    public static ExecutorService newUploadExecutor() {
        // Each call makes a new single-thread executor, so tasks given to one executor run in
        // submission order; the caller owns shutting it down.
        return Executors.newSingleThreadExecutor();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Gives an empty string when there is no active network, otherwise the type name such as
        // "WIFI".
        return info == null ? "" : info.getTypeName();
    }

    public static String encode(String data) {
        try {
            // UTF-8 is always supported, so the checked exception, an IOException subclass, is
            // rethrown as unchecked rather than declared.
            return URLEncoder.encode(data, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of the data's UTF-8 bytes, the form the server reads. */
    public static String encrypt(String data) {
        // Example: "ab" gives "YWI="; NO_WRAP keeps the output on one line with no trailing
        // newline.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Opens a connection and sends the body; the caller reads the answer. */
    public static HttpURLConnection openConnection(String url, String method, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each time out after 10 s.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", contentType);
        // setDoOutput must come before getOutputStream, which also opens the connection and sends
        // the request headers.
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes(StandardCharsets.UTF_8));
        // The body stream is closed here; the caller still reads the response and disconnects.
        out.close();
        return connection;
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // The input is closed here, so the caller must not reuse it; the bytes are decoded as
        // UTF-8 only after all are read.
        in.close();
        return out.toString("UTF-8");
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Null is ignored and close failures are swallowed, so this can sit in a finally
            // block.
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignore) {
        }
    }

    public static String getVersion() {
        return SDK_VERSION;
    }

    public static String getSdkVersion() {
        // The API level as text, for example "29".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceInfo() {
        // Manufacturer and model joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemInfo() {
        // For example "Android 10": OS_NAME, a space, then the release string.
        return OS_NAME + " " + Build.VERSION.RELEASE;
    }

    public static Rom getRom() {
        // name is always OS_NAME and version is the release string, so getOsName always returns
        // OS_NAME.
        return new Rom(OS_NAME, Build.VERSION.RELEASE);
    }

    public static String getOsName() {
        return getRom().name;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        // The language code of the default locale, for example "en".
        return Locale.getDefault().getLanguage();
    }

    /** The channel from the app's manifest meta-data, or "" when it has none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A non-string value such as the integer 123 comes back as "123"; a missing package or
            // missing meta-data gives "".
            Object channel = info.metaData == null ? null : info.metaData.get(CHANNEL_KEY);
            return channel == null ? "" : channel.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImei(Context context) {
        try {
            // Any exception, including a missing permission, gives ""; the system call itself may
            // still return null.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMac(Context context) {
        try {
            // Uses the same fallback as getImei: any failure on the way to the address gives "".
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWifiMac() {
        try {
            // Reads the hardware address of the interface named wlan0; if there is no such
            // interface or no address, the result is "".
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : address) {
                // Each byte becomes lowercase two-digit hex, with colons between bytes; %02x
                // prints a byte as unsigned, so {0x0a, (byte) 0xff} gives "0a:ff".
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isEmulator(Context context) {
        // Checks only the build fingerprint prefix and the hardware name strings.
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
