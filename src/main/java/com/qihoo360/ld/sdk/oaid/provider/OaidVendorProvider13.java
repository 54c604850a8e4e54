/*
 * Reads the OAID from a system property through OaidReaderUtil. The loader counts as loaded
 * exactly when that property is non-empty, and it answers synchronously on the caller's thread.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.text.TextUtils;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;

import encoded.strings.table.LookupStrings;

/**
 * OAID that the vendor's system keeps in a system property, so no context is needed.
 */
public final class OaidVendorProvider13 implements OaidLoader {
    @Override
    public boolean isLoaded() {
        return !TextUtils.isEmpty(OaidReaderUtil.systemProperty(LookupStrings.provider13Property()));
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        if (!isLoaded()) {
            // Uses the same code 103 and false flag as OaidDefaultProvider.
            callback.onOAIDGetError(false, 103, new OaidException(LookupStrings.provider13UnsupportedMessage()));
            return;
        }
        // The property is read a second time here, after the isLoaded check, and passed on with
        // true as the availability flag.
        callback.onOAIDGetComplete(true, OaidReaderUtil.systemProperty(LookupStrings.provider13Property()));
    }
}
