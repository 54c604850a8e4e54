/*
 * A binder contract with two calls, isTracking and getUdid. Stub is the service side: onTransact
 * checks the interface token, runs the method and writes an empty exception header before the
 * result. Proxy is the client side: it writes the token, transacts and reads back the same layout.
 * asInterface returns a local implementation when one is found and a Proxy otherwise, so callers
 * use one type either way.
 */
package com.qihoo360.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import encoded.strings.pool.Columns;

/**
 * Binder interface of a vendor id service: whether tracking is allowed, and the id.
 */
public interface IUdidService extends IInterface {
    boolean isTracking() throws RemoteException;

    String getUdid() throws RemoteException;

    abstract class Stub extends Binder implements IUdidService {
        /**
         * The codes are offsets from FIRST_CALL_TRANSACTION. Stub and Proxy must agree on them, or
         * a call reaches the wrong method.
         */
        static final int TRANSACTION_isTracking = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getUdid = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public static IUdidService asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Columns.udidServiceDescriptor());
            if (iin instanceof IUdidService) {
                return (IUdidService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_isTracking) {
                // enforceInterface throws when the caller's token differs from the descriptor, so
                // a mismatched client fails instead of misreading data.
                data.enforceInterface(Columns.udidServiceDescriptor());
                boolean _result = isTracking();
                reply.writeNoException();
                // The boolean travels as an int, 1 for true, and the proxy reads any nonzero value
                // as true.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            if (code == TRANSACTION_getUdid) {
                data.enforceInterface(Columns.udidServiceDescriptor());
                String _result = getUdid();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            // Unknown codes go to Binder, which handles its own system transactions.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements IUdidService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return mRemote;
            }

            public final boolean isTracking() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Columns.udidServiceDescriptor());
                    mRemote.transact(TRANSACTION_isTracking, data, reply, 0);
                    // readException rethrows an error the remote side wrote, so it must come
                    // before reading the result, matching writeNoException in the stub.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public final String getUdid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Columns.udidServiceDescriptor());
                    mRemote.transact(TRANSACTION_getUdid, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
