/*
 * Binds the package and action that provider1 names. Once bound, it asks the device id service for
 * the id, passing this app's package name, the signature from OaidReaderUtil and the id's uri.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.aidl.IDeviceIdQuery;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;

import encoded.strings.table.LookupStrings;

/**
 * OAID from the vendor's device id service, asked with this app's package, signature and the id's uri.
 */
public final class OaidVendorProvider1 extends VendorServiceLoader {
    public OaidVendorProvider1(Context context) {
        super(context, LookupStrings.provider1Package(), LookupStrings.provider1Action());
    }

    @Override
    public String resolve(IBinder service) throws RemoteException {
        // context is the superclass field; loadOaid only binds when it is non-null.
        return IDeviceIdQuery.Stub.asInterface(service).query(context.getPackageName(),
                OaidReaderUtil.signature(context), LookupStrings.provider1IdUri());
    }
}
