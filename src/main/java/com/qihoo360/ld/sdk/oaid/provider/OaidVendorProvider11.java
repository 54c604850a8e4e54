/*
 * Reads the id by calling provider11's method on its uri and taking the key from the returned
 * bundle.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;

import encoded.strings.table.LookupStrings;

/**
 * OAID from a method of the vendor's content provider.
 */
public final class OaidVendorProvider11 extends VendorContentLoader {
    public OaidVendorProvider11(Context context) {
        super(context, LookupStrings.provider11Uri(), LookupStrings.provider11Method(), LookupStrings.provider11Key());
    }
}
