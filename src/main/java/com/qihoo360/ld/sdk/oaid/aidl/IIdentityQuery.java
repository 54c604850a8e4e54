/*
 * Binder contract for one three-string query that returns a string, with both ends shown:
 * Stub.onTransact unpacks an incoming call and hands it to the subclass's query, while Proxy packs
 * the same strings on the calling side. Both ends rely on the code TRANSACTION_query and on the
 * strings travelling in pkg, signature, method order; changing either on one side breaks the call.
 */
package com.qihoo360.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import encoded.strings.pool.Columns;

public interface IIdentityQuery extends IInterface {
    String query(String pkg, String sign, String method) throws RemoteException;

    public static abstract class Stub extends Binder implements IIdentityQuery {
        public static IIdentityQuery asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Columns.identityQueryDescriptor());
            if (iin != null && iin instanceof IIdentityQuery) {
                return ((IIdentityQuery) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Runs on a binder thread when a caller transacts and returns true once a code is handled;
         * INTERFACE_TRANSACTION is answered with the descriptor, and any other code goes to
         * Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = Columns.identityQueryTransactDescriptor();
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_query: {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from descriptor, so a mismatched client is rejected before any argument is
                    // read.
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _result = query(_arg0, _arg1, _arg2);
                    // The no-exception header must precede the result, because Proxy.query calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * FIRST_CALL_TRANSACTION is 1, so query travels as code 1, the same value
         * IDeviceIdQuery.Proxy passes as a literal.
         */
        static final int TRANSACTION_query = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final class Proxy implements IIdentityQuery {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return mRemote;
            }

            public final String query(String pkg, String signature, String method) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Columns.identityQueryToken());
                    data.writeString(pkg);
                    data.writeString(signature);
                    data.writeString(method);
                    mRemote.transact(Stub.TRANSACTION_query, data, reply, 0);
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
