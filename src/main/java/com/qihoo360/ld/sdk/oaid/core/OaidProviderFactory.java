/*
 * Chooses and caches a single OaidLoader for the whole process. getProvider switches the context
 * to the application context, returns the cached loader if there is one, and otherwise matches the
 * brand string against a fixed set of vendor brands to build a provider. A provider is kept only
 * if isLoaded returns true; otherwise OaidVendorProvider15 is tried, and if that also fails
 * OaidDefaultProvider is used. The choice is stored in the static impl field, so the brand passed
 * on later calls has no effect.
 */
package com.qihoo360.ld.sdk.oaid.core;

import android.app.Application;
import android.content.Context;

import com.qihoo360.ld.sdk.oaid.provider.OaidDefaultProvider;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider0;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider1;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider10;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider11;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider12;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider13;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider14;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider15;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider2;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider3;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider5;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider6;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider7;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider8;
import com.qihoo360.ld.sdk.oaid.provider.OaidVendorProvider9;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.pool.Columns;

public final class OaidProviderFactory {

    public static String TAG = "OAIDProviderFactory";

    /**
     * Process-wide cache shared by all callers. Once set it is returned unchanged, and nothing
     * here clears it; setting it to null makes the next getProvider call choose again.
     */
    public static OaidLoader impl = null;

    public static OaidLoader getProvider(Context context, String brand) {
        // Activity or Service contexts are swapped for the application context, because the cached
        // provider outlives this call. A null context is passed to the providers unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        if (impl != null) {
            return impl;
        }

        OaidLoader oaidProvider = null;

        // Brands are compared with equals, so the match is exact and case-sensitive; a brand that
        // matches none leaves oaidProvider null.
        if (brand.equals(Columns.brandOfVendorProvider0())) {
            oaidProvider = new OaidVendorProvider0(context);
        } else if (brand.equals(Columns.brandOfVendorProvider1())) {
            oaidProvider = new OaidVendorProvider1(context);
        } else if (brand.equals(Columns.brandOfVendorProvider2())) {
            oaidProvider = new OaidVendorProvider2(context);
        } else if (brand.equals(Columns.brandOfVendorProvider3())
                || brand.equals(Columns.secondBrandOfVendorProvider3())) {
            oaidProvider = new OaidVendorProvider3(context);
        } else if (brand.equals(Columns.brandOfVendorProvider5())) {
            oaidProvider = new OaidVendorProvider5(context);
        } else if (brand.equals(Columns.brandOfVendorProvider6())) {
            oaidProvider = new OaidVendorProvider6(context);
        } else if (brand.equals(Columns.brandOfVendorProvider7())) {
            oaidProvider = new OaidVendorProvider7(context);
        } else if (brand.equals(Columns.brandOfVendorProvider8())) {
            oaidProvider = new OaidVendorProvider8(context);
        } else if (brand.equals(Columns.brandOfVendorProvider9())) {
            oaidProvider = new OaidVendorProvider9(context);
        } else if (brand.equals(Columns.brandOfVendorProvider10())) {
            oaidProvider = new OaidVendorProvider10(context);
        } else if (brand.equals(Columns.brandOfVendorProvider11())) {
            oaidProvider = new OaidVendorProvider11(context);
        } else if (brand.equals(Columns.brandOfVendorProvider12())) {
            oaidProvider = new OaidVendorProvider12(context);
        } else if (brand.equals(Columns.brandOfVendorProvider13())) {
            // This provider is built without the context.
            oaidProvider = new OaidVendorProvider13();
        } else if (brand.equals(Columns.brandOfVendorProvider14())) {
            oaidProvider = new OaidVendorProvider14(context);
        } else if (brand.equals(Columns.brandOfVendorProvider15())) {
            oaidProvider = new OaidVendorProvider15(context);
        }
        // impl is assigned before the isLoaded check, so an unsupported provider stays cached
        // until the fallback below overwrites it.
        impl = oaidProvider;

        // Example: a matched provider whose isLoaded returns true is returned at once; if it
        // returns false, or no brand matched, control moves on to the fallback.
        if (impl != null && impl.isLoaded()) {
            OaidLogger.log(TAG, Columns.supportedProviderLogPrefix() + impl.getClass().getName());
            return impl;
        }

        // The brand's provider is missing or unsupported: try the generic provider, then the default one.
        OaidLogger.log(TAG, Columns.unsupportedProviderLogPrefix() + oaidProvider + Columns.unsupportedProviderLogSuffix());
        // OaidVendorProvider15 is tried whatever the brand, including when the brand already
        // mapped to it above.
        impl = new OaidVendorProvider15(context);
        if (impl.isLoaded()) {
            OaidLogger.log(TAG, Columns.fallbackProviderSupportedLog());
            return impl;
        }

        // OaidDefaultProvider is cached without an isLoaded check, so getProvider never returns
        // null.
        impl = new OaidDefaultProvider();
        OaidLogger.log(TAG, Columns.defaultProviderLogPrefix() + impl.getClass().getName());
        return impl;
    }
}
