/*
 * Binds the package and action that provider0 names. Once bound, it asks the identity service for
 * the id, passing this app's package name, the signature from OaidReaderUtil and the id's name.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.aidl.IIdentityQuery;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;

import encoded.strings.table.LookupStrings;

/**
 * OAID from the vendor's identity service, asked with this app's package, signature and the id's name.
 */
public final class OaidVendorProvider0 extends VendorServiceLoader {
    public OaidVendorProvider0(Context context) {
        super(context, LookupStrings.provider0Package(), LookupStrings.provider0Action());
    }

    @Override
    public String resolve(IBinder service) throws RemoteException {
        // context is the superclass field; loadOaid only binds when it is non-null.
        return IIdentityQuery.Stub.asInterface(service).query(context.getPackageName(),
                OaidReaderUtil.signature(context), LookupStrings.provider0IdName());
    }
}
