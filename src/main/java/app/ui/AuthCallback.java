/*
 * Defines a Binder callback whose Stub unpacks incoming transactions and forwards them to a
 * PermissionCallback. Transaction 1 carries a string that goes to onSuccess. Transaction 2 carries
 * an int code and a string, and only the code reaches onError. The Stub finds its listener by
 * casting itself to AuthCallbackBinder, so a Stub of any other class fails with ClassCastException
 * on those codes.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.encoded.table.LookupStrings;

/**
 * Binder callback interface that delivers a result string or an error code.
 */
public interface AuthCallback extends IInterface {
    abstract class Stub extends Binder implements AuthCallback {
        public Stub() {
            // Registers this object under the descriptor, so a caller in the same process can get
            // it back directly through queryLocalInterface.
            this.attachInterface(this, LookupStrings.interfaceDescriptor());
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is echoed for INTERFACE_TRANSACTION and checked against the caller's
            // token for codes 1 and 2.
            String DESCRIPTOR = LookupStrings.transactDescriptor();
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    String value = data.readString();
                    PermissionCallback listener = ((AuthCallbackBinder) this).listener;
                    // A null listener still gets a no-exception reply, so the sender sees the call
                    // as delivered.
                    if (listener != null) {
                        listener.onSuccess(value);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    // The trailing string is read to consume it and is not passed on.
                    data.readString();
                    PermissionCallback listener = ((AuthCallbackBinder) this).listener;
                    if (listener != null) {
                        listener.onError(errorCode);
                    }
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
