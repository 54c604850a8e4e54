/*
 * Answers an OAID request by building a content-provider loader from variant one's uri, method and
 * key. Because a method is passed, the id is the key of the bundle that this provider method
 * returns.
 */
package com.qihoo360.ld.sdk.oaid.impl.variant;

import android.content.Context;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.provider.VendorContentLoader;

import encoded.strings.table.LookupStrings;

/**
 * Variant one serves the id from a method of its content provider.
 */
public final class VariantOneHandler implements VariantHandler {
    @Override
    public void requestOaid(Context context, OAIDInfoCallback callback) {
        new VendorContentLoader(context, LookupStrings.variantOneUri(), LookupStrings.variantOneMethod(),
                LookupStrings.variantOneKey()).loadOaid(callback);
    }
}
