/*
 * Gets an OAID from a vendor's bound service. bind first asks the resolver whether the service
 * exists and answers 103 without binding if not. Otherwise it binds with BIND_AUTO_CREATE. On
 * connection the resolver reads the id from the binder, bind reports it or error 101, and then
 * unbinds. A failed bindService call also answers 101. The answer comes on the thread where
 * Android delivers service connections.
 */
package com.qihoo360.ld.sdk.oaid.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;

import encoded.strings.table.LookupStrings;

/**
 * Binds a vendor's OAID service, lets the resolver turn the bound binder into the id, answers the
 * callback once and unbinds.
 */
public final class ServiceBinder {

    public interface BinderResolver {
        boolean isAvailable();

        String resolve(IBinder service) throws RemoteException;
    }

    public static void bind(final Context context, Intent intent, final OAIDInfoCallback callback,
                            final BinderResolver resolver) {
        // A vendor service that is not on the device is "unsupported", as the providers report it.
        if (!resolver.isAvailable()) {
            callback.onOAIDGetError(false, 103, new OaidException(LookupStrings.serviceUnavailableMessage()));
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    String oaid = resolver.resolve(service);
                    // A null or empty id counts as a failure and goes to onOAIDGetError with 101.
                    if (oaid == null || oaid.length() == 0) {
                        throw new OaidException(LookupStrings.serviceEmptyOaidMessage());
                    }
                    callback.onOAIDGetComplete(true, oaid);
                } catch (Exception e) {
                    callback.onOAIDGetError(true, 101, e);
                } finally {
                    // Unbinding in finally releases the connection after every outcome.
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // When bindService returns false, onServiceConnected never runs, so this is the only
        // answer.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.onOAIDGetError(true, 101, new OaidException(LookupStrings.serviceBindFailedMessage()));
        }
    }
}
