/*
 * Binder contract for a remote service with four calls: isSupported, isLimited, getOaid, and a
 * release call. Stub.onTransact maps each transaction code to the matching abstract method and
 * writes a no-exception header plus any result. Proxy does the mirror steps on the calling side,
 * making one blocking transact per method, each with its own interface token. Booleans cross the
 * boundary as an int, 1 for true and 0 for false, and both ends share the TRANSACTION_ codes.
 */
package com.qihoo360.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import encoded.strings.pool.Columns;

public interface IOaidService2 extends IInterface {
    boolean isLimited() throws RemoteException;

    boolean isSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    void release() throws RemoteException;

    abstract class Stub extends Binder implements IOaidService2 {
        public static IOaidService2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Columns.oaidServiceDescriptor());
            if (iin != null && iin instanceof IOaidService2) {
                return ((IOaidService2) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Dispatches by code; a code with no case below falls back to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = Columns.oaidServiceTransactDescriptor();
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isSupported: {
                    data.enforceInterface(descriptor);
                    boolean _result = isSupported();
                    reply.writeNoException();
                    // The boolean is sent as an int because the Proxy reads it back with readInt.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isLimited: {
                    data.enforceInterface(descriptor);
                    boolean _result = isLimited();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getOaid: {
                    data.enforceInterface(descriptor);
                    String _result = getOaid();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(descriptor);
                    // release has no result, so only the no-exception header is written, which is
                    // all Proxy.release reads.
                    release();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * With FIRST_CALL_TRANSACTION equal to 1, the codes are isSupported 1, isLimited 2,
         * getOaid 3 and release 6. Each number must match what the remote service expects for that
         * method; changing an offset routes the call to a different method.
         */
        static final int TRANSACTION_isSupported = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isLimited = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getOaid = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_release = (IBinder.FIRST_CALL_TRANSACTION + 5);

        public static final class Proxy implements IOaidService2 {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return mRemote;
            }

            /**
             * Each Proxy method obtains two Parcels and recycles both in finally, so they go back
             * to the pool even when transact or readException throws.
             */
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(Columns.oaidServiceSupportedToken());
                    mRemote.transact(Stub.TRANSACTION_isSupported, data, reply, 0);
                    reply.readException();
                    // Any nonzero int reads as true, matching the 1/0 encoding written in
                    // onTransact.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            public final boolean isLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(Columns.oaidServiceLimitedToken());
                    mRemote.transact(Stub.TRANSACTION_isLimited, data, reply, 0);
                    reply.readException();
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Columns.oaidServiceGetOaidToken());
                    mRemote.transact(Stub.TRANSACTION_getOaid, data, reply, 0);
                    reply.readException();
                    // Returns whatever string the remote wrote; a null written there comes back as
                    // null.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            public final void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Columns.oaidServiceReleaseToken());
                    mRemote.transact(Stub.TRANSACTION_release, data, reply, 0);
                    // readException still runs with no result to read, so a failure inside the
                    // remote release surfaces here as an exception.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
