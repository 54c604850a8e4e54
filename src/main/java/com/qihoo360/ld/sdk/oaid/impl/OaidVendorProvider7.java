/*
 * Fetches an identifier from another app by binding to its service through ServiceBinder. isLoaded
 * checks that the target package is installed and also serves as the resolver's availability
 * check. The resolver converts the binder to an IUdidService, requires isTracking to be true and
 * then returns getUdid.
 */
package com.qihoo360.ld.sdk.oaid.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.aidl.IUdidService;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.core.ServiceBinder;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.table.LookupStrings;

/**
 * 实现 OaidLoader 接口，提供 OAID 获取功能
 *
 */
public final class OaidVendorProvider7 implements OaidLoader {
    public final Context context;

    public OaidVendorProvider7(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLoaded() {
        if (context == null) {
            return false;
        }

        try {
            // A missing package makes getPackageInfo throw, which is logged and reported as not
            // installed.
            return context.getPackageManager().getPackageInfo(
                    LookupStrings.udidPackageName(), 0) != null;
        } catch (Exception e) {
            OaidLogger.error(LookupStrings.udidTag()
                    , LookupStrings.udidPackageErrorPrefix() + e);
            return false;
        }
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        if (context == null) {
            return;
        }
        // The intent names its component explicitly and carries no action or extras.
        Intent intent = new Intent();
        intent.setClassName(
                LookupStrings.udidServicePackage()
                , LookupStrings.udidServiceClass());
        // The callback and resolver both go to ServiceBinder; this method itself never calls the
        // callback.
        ServiceBinder.bind(context, intent, callback, new ServiceBinder.BinderResolver() {

            @Override
            public boolean isAvailable() {
                return isLoaded();
            }

            @Override
            public String resolve(IBinder service) throws RemoteException {
                IUdidService udidClient = IUdidService.Stub.asInterface(service);
                if (udidClient == null) {
                    throw new OaidException(
                            LookupStrings.udidServiceNullMessage());
                }
                // A service that is not tracking produces an OaidException instead of an
                // identifier.
                if (!udidClient.isTracking()) {
                    throw new OaidException(
                            LookupStrings.udidNotTrackingMessage());
                }
                return udidClient.getUdid();
            }
        });
    }
}
