/*
 * Client and server halves of a binder call that returns a name string. asInterface picks the
 * local object in the same process and a Proxy otherwise. Proxy sends only the token under code 1;
 * the Stub's onTransact calls getName and writes the exception header, then the string.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder interface of a plugin process's service controller: code 1 is getName. */
public interface IServiceController extends IInterface {
    String DESCRIPTOR = IServiceController.class.getName();

    String getName() throws RemoteException;

    abstract class Stub extends Binder implements IServiceController {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServiceController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Each call on a remote binder makes a new Proxy; separate proxies share the one
            // underlying binder.
            return iin instanceof IServiceController ? (IServiceController) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                String result = getName();
                reply.writeNoException();
                // The proxy reads the no-exception header before the string, so this order must
                // hold. A null name is written and read back as null.
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IServiceController {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 blocks until the other side replies, and readException rethrows a
                    // failure it reported.
                    remote.transact(1, data, reply, 0);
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
