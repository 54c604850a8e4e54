/*
 * Handles the default OAID variant by reading the id from a column of a vendor content provider.
 * It passes null as the loader's third argument and hands the callback straight through.
 */
package com.qihoo360.ld.sdk.oaid.impl.variant;

import android.content.Context;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.provider.VendorContentLoader;

import encoded.strings.table.LookupStrings;

/**
 * The default variant serves the id as a column of its content provider.
 */
public final class DefaultOaidHandler implements VariantHandler {
    @Override
    public void requestOaid(Context context, OAIDInfoCallback callback) {
        new VendorContentLoader(context, LookupStrings.variantDefaultUri(), null,
                LookupStrings.variantDefaultColumn()).loadOaid(callback);
    }
}
