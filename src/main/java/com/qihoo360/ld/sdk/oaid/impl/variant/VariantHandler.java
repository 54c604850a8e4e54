/*
 * Contract for one source variant: it fetches the OAID itself and answers only through the
 * callback.
 */
package com.qihoo360.ld.sdk.oaid.impl.variant;

import android.content.Context;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;

/**
 * Reads the OAID from one variant of the vendor's OAID service and answers the callback.
 */
public interface VariantHandler {
    void requestOaid(Context context, OAIDInfoCallback callback);
}
