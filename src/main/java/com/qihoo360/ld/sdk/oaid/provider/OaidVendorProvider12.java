/*
 * Binds provider12's service and returns its OAID only when the service says it is supported and
 * not limited; otherwise resolve throws.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.aidl.IOaidService2;
import com.qihoo360.ld.sdk.oaid.core.OaidException;

import encoded.strings.table.LookupStrings;

/**
 * OAID from the vendor's OAID service, which may answer that it has none to give.
 */
public final class OaidVendorProvider12 extends VendorServiceLoader {
    public OaidVendorProvider12(Context context) {
        super(context, LookupStrings.provider12Package(), LookupStrings.provider12Action());
    }

    @Override
    public String resolve(IBinder service) throws RemoteException {
        IOaidService2 oaidService = IOaidService2.Stub.asInterface(service);
        // Both checks are remote calls made before getOaid; when the service is unsupported, the
        // short-circuit means isLimited is never asked.
        if (!oaidService.isSupported() || oaidService.isLimited()) {
            throw new OaidException(LookupStrings.provider12LimitedMessage());
        }
        return oaidService.getOaid();
    }
}
