/*
 * Answers an OAID request by binding variant two's service through a one-off VendorServiceLoader,
 * whose resolve step reads the identifier from the bound binder.
 */
package com.qihoo360.ld.sdk.oaid.impl.variant;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.aidl.IOaidValue;
import com.qihoo360.ld.sdk.oaid.provider.VendorServiceLoader;

import encoded.strings.table.LookupStrings;

/**
 * Variant two serves the id from a bound service.
 */
public final class VariantTwoHandler implements VariantHandler {
    @Override
    public void requestOaid(Context context, OAIDInfoCallback callback) {
        new VendorServiceLoader(context, LookupStrings.variantTwoPackage(), LookupStrings.variantTwoAction()) {
            @Override
            public String resolve(IBinder service) throws RemoteException {
                // Wraps the raw binder in the AIDL proxy and makes one remote call; a
                // RemoteException propagates out of resolve.
                return IOaidValue.Stub.asInterface(service).getIdentifier();
            }
        }.loadOaid(callback);
    }
}
