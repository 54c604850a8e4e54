/*
 * Fallback loader that reads nothing: it never reports itself loaded and answers every request
 * with code 103 and a not-supported exception.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;

import encoded.strings.table.LookupStrings;

/**
 * The last resort when no vendor source serves on this device: it answers that the OAID is not
 * supported.
 */
public final class OaidDefaultProvider implements OaidLoader {
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        // Always fails, and it does so synchronously; onOAIDGetComplete is never called.
        callback.onOAIDGetError(false, 103, new OaidException(LookupStrings.defaultProviderUnsupportedMessage()));
    }
}
