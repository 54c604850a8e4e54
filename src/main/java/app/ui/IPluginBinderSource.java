/*
 * Client and server halves of one binder call that looks up a binder by name. asInterface returns
 * the local object when the binder lives in this process and otherwise wraps it in Proxy. Proxy
 * writes the token and name and sends code 1; the Stub's onTransact unpacks that into fetchBinder
 * and writes the result back. Both sides must agree on the code, the descriptor and the order of
 * values in each parcel.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder interface of a plugin.s binder source: code 1 is fetchBinder(name). */
public interface IPluginBinderSource extends IInterface {
    String DESCRIPTOR = IPluginBinderSource.class.getName();

    IBinder fetchBinder(String name) throws RemoteException;

    abstract class Stub extends Binder implements IPluginBinderSource {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPluginBinderSource asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface finds the object only in its own process, so callers in that
            // process skip parceling entirely.
            return iin instanceof IPluginBinderSource ? (IPluginBinderSource) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1 equals IBinder.FIRST_CALL_TRANSACTION, and Proxy sends the same literal; other
            // codes fall to Binder's default handling.
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                IBinder result = fetchBinder(data.readString());
                reply.writeNoException();
                // The header goes before the binder because the proxy calls readException before
                // readStrongBinder. A null result travels as a null binder.
                reply.writeStrongBinder(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IPluginBinderSource {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder fetchBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // Flags 0 makes the call wait for the reply, and readException rethrows any
                    // exception the other side wrote into it.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
