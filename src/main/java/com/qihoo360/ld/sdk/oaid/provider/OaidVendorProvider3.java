/*
 * Reads the id from the key column of the first row that a query on provider3's uri returns; the
 * null method selects the query path.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;

import encoded.strings.table.LookupStrings;

/**
 * OAID from a column of the vendor's content provider.
 */
public final class OaidVendorProvider3 extends VendorContentLoader {
    public OaidVendorProvider3(Context context) {
        super(context, LookupStrings.provider3Uri(), null, LookupStrings.provider3Key());
    }
}
