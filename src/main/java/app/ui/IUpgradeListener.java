/*
 * A three-method callback interface carried across processes. Proxy turns onStart, onProgress and
 * onResult into transactions FIRST_CALL_TRANSACTION, +1 and +2, writing the descriptor token and
 * at most one int. The Stub's onTransact checks the token and maps each code back to its method,
 * so Proxy and Stub must keep the same method-to-code order.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Listener of one upgrade, called across processes by the upgrade provider. */
public interface IUpgradeListener extends IInterface {
    void onStart() throws RemoteException;

    void onProgress(int progress) throws RemoteException;

    void onResult(boolean result) throws RemoteException;

    abstract class Stub extends Binder implements IUpgradeListener {
        /**
         * A fixed token that Stub and Proxy share; it must be identical on both sides of the
         * process boundary.
         */
        static final String DESCRIPTOR = "app.ui.IUpgradeListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUpgradeListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Within the same process the object itself comes back and calls are plain method
            // calls; otherwise every call goes through Proxy.
            return local instanceof IUpgradeListener ? (IUpgradeListener) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the three go to Binder's default handling, which also answers system
            // transactions such as interface queries.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == FIRST_CALL_TRANSACTION) {
                onStart();
            } else if (code == FIRST_CALL_TRANSACTION + 1) {
                // Only onProgress and onResult read an int, which matches the proxy writing no
                // argument for onStart.
                onProgress(data.readInt());
            } else {
                // The boolean travels as an int: any non-zero value means true, and the proxy
                // sends 1 or 0.
                onResult(data.readInt() != 0);
            }
            // Without this header the proxy's readException would not find the reply it expects.
            reply.writeNoException();
            return true;
        }

        static class Proxy implements IUpgradeListener {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStart() throws RemoteException {
                // A null argument means no int is written after the token.
                call(FIRST_CALL_TRANSACTION, null);
            }

            @Override
            public void onProgress(int progress) throws RemoteException {
                call(FIRST_CALL_TRANSACTION + 1, progress);
            }

            @Override
            public void onResult(boolean result) throws RemoteException {
                call(FIRST_CALL_TRANSACTION + 2, result ? 1 : 0);
            }

            /**
             * All three methods share this call. The Integer is written only when it is non-null.
             * Flags 0 means each callback waits until the other process has run it, readException
             * rethrows a remote failure, and finally recycles both parcels.
             */
            void call(int code, Integer arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        data.writeInt(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
