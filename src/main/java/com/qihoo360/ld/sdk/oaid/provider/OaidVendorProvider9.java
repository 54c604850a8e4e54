/*
 * Binds provider9's package and action. Once bound, it returns the identifier from a single
 * getIdentifier call on the IOaidValue proxy, the same interface that VariantTwoHandler uses.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.aidl.IOaidValue;

import encoded.strings.table.LookupStrings;

/**
 * OAID from the vendor's identifier service.
 */
public final class OaidVendorProvider9 extends VendorServiceLoader {
    public OaidVendorProvider9(Context context) {
        super(context, LookupStrings.provider9Package(), LookupStrings.provider9Action());
    }

    @Override
    public String resolve(IBinder service) throws RemoteException {
        return IOaidValue.Stub.asInterface(service).getIdentifier();
    }
}
