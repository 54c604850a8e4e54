/*
 * Fetches an identifier from another installed app through a bound service, after first asking
 * that app to start. isLoaded reports whether the target package is installed, and loadOaid reuses
 * it as the availability check it hands to ServiceBinder. loadOaid sends a start intent, then
 * builds a separate bind intent and passes a resolver that turns the returned binder into an
 * IOaidService2 and reads the value from it. Results reach the caller only through the callback
 * given to ServiceBinder.
 */
package com.qihoo360.ld.sdk.oaid.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.aidl.IOaidService2;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.core.ServiceBinder;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.table.LookupStrings;

/**
 * 实现 OaidLoader 接口，提供 OAID 获取功能
 *
 */
public final class OaidVendorProvider15 implements OaidLoader {
    public Context context;
    public String tag = LookupStrings.provider15Tag();

    public OaidVendorProvider15(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLoaded() {
        // With no context there is no package manager to ask, so the provider reports itself
        // unavailable.
        if (context == null) {
            return false;
        }

        try {
            // getPackageInfo throws when the package is absent; that and any other failure is
            // logged and treated as not installed.
            return context.getPackageManager().getPackageInfo(
                    LookupStrings.provider15PackageName(), 0) != null;
        } catch (Exception e) {
            OaidLogger.error(tag
                    , LookupStrings.provider15CheckErrorPrefix() + e);
            return false;
        }
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        String oppo = LookupStrings.provider15CallerExtraKey();
        String packageName = LookupStrings.provider15ServicePackage();
        // A null context returns before any intent is built, so the callback is never called.
        if (context == null) {
            return;
        }
        // Start failures are only logged, so the bind below still runs even if the service could
        // not be started.
        try {
            Intent i = new Intent(LookupStrings.provider15StartAction());
            i.setClassName(packageName, LookupStrings.provider15StartClass());
            i.putExtra(oppo, context.getPackageName());
            i.putExtra(LookupStrings.provider15StartExtraKey(), true);
            // From API 26 a background app may not start a plain service, so SDK_INT 25 uses
            // startService while 26 and above use startForegroundService.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(i);
            } else {
                context.startForegroundService(i);
            }
        } catch (Exception e) {
            OaidLogger.debug(e.getMessage());
        }
        Intent intent = new Intent(LookupStrings.provider15BindAction());
        intent.setClassName(packageName
                , LookupStrings.provider15BindClass());
        intent.putExtra(oppo, context.getPackageName());
        ServiceBinder.bind(context, intent, callback, new ServiceBinder.BinderResolver() {

            @Override
            public boolean isAvailable() {
                return isLoaded();
            }

            @Override
            public String resolve(IBinder service) throws RemoteException {
                IOaidService2 oaidClient = IOaidService2.Stub.asInterface(service);
                if (oaidClient == null) {
                    throw new OaidException(
                            LookupStrings.provider15ServiceNullMessage());
                }
                // A client that reports no support becomes an OaidException instead of a value.
                if (!oaidClient.isSupported()) {
                    throw new OaidException(
                            LookupStrings.provider15NotSupportedMessage());
                }
                return oaidClient.getOaid();
            }
        });
    }
}
