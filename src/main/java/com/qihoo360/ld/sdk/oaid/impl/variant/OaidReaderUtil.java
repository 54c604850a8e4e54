/*
 * Helpers the vendor providers share. They read a system property by reflection, check whether a
 * package or a content provider is present, and compute this app's signing certificate digest as
 * hex. Every helper turns failure into a plain value (null, false or an empty string), so callers
 * test results instead of catching.
 */
package com.qihoo360.ld.sdk.oaid.impl.variant;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.security.MessageDigest;

import encoded.strings.table.LookupStrings;

/**
 * What the vendor providers share: the system's OAID variant, whether a vendor package or content
 * provider is on the device, and this app's signature that vendor services ask for.
 */
public final class OaidReaderUtil {

    /**
     * The variant of the vendor's OAID service, from a system property; null when there is none.
     */
    public static String detectVariant(Context context) {
        String variant = systemProperty(LookupStrings.variantProperty());
        // An empty property, as when it is unset, becomes null, so callers test only for null.
        return TextUtils.isEmpty(variant) ? null : variant;
    }

    public static String systemProperty(String key) {
        try {
            // The class and its getter are found and invoked by reflection, with the key as the
            // single String argument; any lookup or call failure yields null.
            Class<?> properties = Class.forName(LookupStrings.systemPropertiesClass());
            return (String) properties.getMethod(LookupStrings.systemPropertiesGetMethod(), String.class)
                    .invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // A null context counts as not installed; flags 0 asks for no extra package details.
            return context != null && context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasProvider(Context context, String uri) {
        // Only the URI's authority is looked up; a null context gives false.
        return context != null && context.getPackageManager()
                .resolveContentProvider(Uri.parse(uri).getAuthority(), 0) != null;
    }

    /**
     * SHA-1 of this app's signing certificate in hex, which vendor services take with the package
     * name; empty when it cannot be read.
     */
    public static String signature(Context context) {
        try {
            // Only the first signing certificate is hashed.
            byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(LookupStrings.signatureDigest()).digest(cert)) {
                // Each digest byte is made unsigned with & 0xff before the format is applied.
                hex.append(String.format(LookupStrings.hexByteFormat(), b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
