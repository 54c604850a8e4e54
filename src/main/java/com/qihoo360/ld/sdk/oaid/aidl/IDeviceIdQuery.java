/*
 * Client side of a Binder call that sends three strings to a remote service and gets one string
 * back. asInterface returns a same-process implementation when the binder has one; otherwise it
 * wraps the binder in Proxy, whose query packs the arguments into a Parcel and makes a blocking
 * transact.
 */
package com.qihoo360.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import encoded.strings.pool.Columns;

public interface IDeviceIdQuery extends IInterface {
    String query(String pkg, String sign, String uri) throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdQuery {
        public static IDeviceIdQuery asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process
            // under this descriptor, and then calls skip Parcel marshalling entirely.
            IInterface iin = obj.queryLocalInterface(Columns.deviceIdQueryDescriptor());
            if (iin != null && iin instanceof IDeviceIdQuery) {
                return ((IDeviceIdQuery) iin);
            }
            return new IDeviceIdQuery.Stub.Proxy(obj);
        }

        public static final class Proxy implements IDeviceIdQuery {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return mRemote;
            }

            public final String query(String pkg, String signature, String uri) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Columns.deviceIdQueryToken());
                    data.writeString(pkg);
                    data.writeString(signature);
                    data.writeString(uri);
                    // Code 1 equals IBinder.FIRST_CALL_TRANSACTION, and flags 0 make the call
                    // synchronous, so reply is filled when transact returns; the remote side reads
                    // the strings in the order pkg, signature, uri.
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
