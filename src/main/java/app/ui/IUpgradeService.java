/*
 * A one-call binder interface that registers a listener binder under a string. Proxy writes the
 * token, the string and the listener's binder under FIRST_CALL_TRANSACTION. The Stub reads them
 * back in the same order and wraps the binder with IUpgradeListener.Stub.asInterface before
 * calling registerListener, so the implementation can call the listener whether it is local or
 * remote.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The upgrade provider's binder: other processes register their upgrade listeners through it. */
public interface IUpgradeService extends IInterface {
    void registerListener(String pn, IUpgradeListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IUpgradeService {
        /**
         * A fixed token shared by Stub and Proxy; both sides of the process boundary must use the
         * same string.
         */
        static final String DESCRIPTOR = "app.ui.IUpgradeService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUpgradeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUpgradeService ? (IUpgradeService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The string is read before the binder, mirroring the proxy's write order. A null
            // listener arrives as a null binder and asInterface turns it back into null, so
            // registerListener can receive null.
            registerListener(data.readString(), IUpgradeListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        static class Proxy implements IUpgradeService {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerListener(String pn, IUpgradeListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pn);
                    // For a local Stub asBinder is the Stub itself, and for a Proxy it is the
                    // remote binder, so a listener passed on again still points at the same
                    // object.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags 0 waits for the registration to finish, and readException rethrows a
                    // failure from the other side.
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
