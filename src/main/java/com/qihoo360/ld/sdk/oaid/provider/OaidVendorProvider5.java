/*
 * Reads the id by calling provider5's method on its uri and taking the key from the returned
 * bundle.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;

import encoded.strings.table.LookupStrings;

/**
 * OAID from a method of the vendor's content provider.
 */
public final class OaidVendorProvider5 extends VendorContentLoader {
    public OaidVendorProvider5(Context context) {
        super(context, LookupStrings.provider5Uri(), LookupStrings.provider5Method(), LookupStrings.provider5Key());
    }
}
