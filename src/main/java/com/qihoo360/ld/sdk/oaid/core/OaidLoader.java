/*
 * OaidProviderFactory keeps a provider only when its isLoaded returns true; loadOaid takes the
 * callback for the result.
 */
package com.qihoo360.ld.sdk.oaid.core;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;

public interface OaidLoader {
    boolean isLoaded();

    void loadOaid(OAIDInfoCallback callback);
}
