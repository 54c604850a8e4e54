/*
 * Reads two device values: the hardware address of a named network interface, and the app's uid as
 * text.
 */
package com.qihoo360.ld.sdk.a;

import android.os.Process;

import java.net.NetworkInterface;

import encoded.strings.table.LookupStrings;

/**
 * Device values of the device id SDK.
 */
public final class b {
    /**
     * The Wi-Fi interface's hardware address as colon-separated hex, or "" when it cannot be read.
     */
    public static String b() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName(LookupStrings.wifiInterfaceName());
            // A missing interface or one without a hardware address gives an empty string, as does
            // any exception.
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte part : address) {
                // The separator goes before every byte but the first, and & 0xff turns each signed
                // byte into 0–255 before formatting.
                mac.append(mac.length() == 0 ? "" : LookupStrings.macSeparator()).append(String.format(LookupStrings.macByteFormat(), part & 0xff));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The app's user id.
     */
    public static String c() {
        return String.valueOf(Process.myUid());
    }
}
