/*
 * Binder contract with a single call, getIdentifier, that returns a string. The local Stub answers
 * code FIRST_CALL_TRANSACTION by calling its own getIdentifier and writing the result after a
 * no-exception header. Proxy sends the same code with an interface token and reads the header and
 * the string back. asInterface chooses between a same-process implementation and a Proxy.
 */
package com.qihoo360.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import encoded.strings.pool.Columns;

public interface IOaidValue extends IInterface {
    String getIdentifier() throws RemoteException;

    abstract class Stub extends Binder implements IOaidValue {
        public static IOaidValue asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Columns.oaidValueDescriptor());
            // A local object that implements IOaidValue is used directly, which saves a Parcel
            // round trip on every in-process call.
            if (iin != null && iin instanceof IOaidValue) {
                return ((IOaidValue) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = Columns.oaidValueTransactDescriptor();
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getIdentifier: {
                    // A call whose interface token differs from descriptor is rejected here with a
                    // SecurityException before getIdentifier runs.
                    data.enforceInterface(descriptor);
                    String _result = getIdentifier();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final int TRANSACTION_getIdentifier = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final class Proxy implements IOaidValue {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return mRemote;
            }

            public final String getIdentifier() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Columns.oaidValueToken());
                    // Uses the Stub's constant, so Proxy and onTransact stay in step if that code
                    // ever changes.
                    mRemote.transact(com.qihoo360.ld.sdk.oaid.aidl.IOaidValue.Stub.TRANSACTION_getIdentifier, data, reply, 0);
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
