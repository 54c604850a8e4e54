/*
 * Reads the id from the key column of the first row that a query on provider10's uri returns; the
 * null method selects the query path.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;

import encoded.strings.table.LookupStrings;

/**
 * OAID from a column of the vendor's content provider.
 */
public final class OaidVendorProvider10 extends VendorContentLoader {
    public OaidVendorProvider10(Context context) {
        super(context, LookupStrings.provider10Uri(), null, LookupStrings.provider10Key());
    }
}
