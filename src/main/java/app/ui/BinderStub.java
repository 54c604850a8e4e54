/*
 * Client side of a Binder interface with two calls, report and registerCallback. asInterface turns
 * an IBinder into a BinderStub: the object itself when the binder lives in this process, otherwise
 * a Proxy. The Proxy packs each call's arguments into a Parcel and sends it through transact with
 * a fixed code. The receiving side must read the interface token and arguments in the same order
 * they are written here.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public interface BinderStub extends IInterface {

    abstract class Stub extends Binder implements BinderStub {
        public static class Proxy implements BinderStub {
            /**
             * Binder of the remote side; every proxy call is sent through it.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void report(String packageName, String tag, String refer, AuthCallback service) throws RemoteException {
                Parcel p = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    p.writeInterfaceToken(יˉˎˊʿᴵʽʼᵎ.qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ());
                    p.writeString(packageName);
                    p.writeString(tag);
                    p.writeString(refer);
                    // A null callback is written as a null binder instead of causing a
                    // NullPointerException.
                    p.writeStrongBinder((service != null ? service.asBinder() : null));
                    // Code 1 selects report. Flags 0 make the call wait for the reply, after which
                    // readException rethrows any exception the remote side recorded.
                    this.remote.transact(1, p, r, 0);
                    r.readException();
                } finally {
                    // Both parcels are recycled on every path, including when transact throws, so
                    // the pooled Parcels are returned.
                    r.recycle();
                    p.recycle();
                }
            }

            public void registerCallback(AuthCallback authCallback) throws RemoteException {
                Parcel p = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    p.writeInterfaceToken(יˉˎˊʿᴵʽʼᵎ.kfARDـʾˑـʽʿᴵˑⁱˑˈˈـⁱיⁱיٴᵔˑˏMOrDQ());
                    p.writeStrongBinder((authCallback != null ? authCallback.asBinder() : null));
                    // Code 2 selects registerCallback; the reply is handled the same way as in
                    // report.
                    this.remote.transact(2, p, r, 0);
                    r.readException();
                } finally {
                    r.recycle();
                    p.recycle();
                }
            }
        }

        public static BinderStub asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local interface that is not a BinderStub is ignored, and the binder is wrapped in
            // a Proxy instead.
            IInterface localInterface = binder.queryLocalInterface(יˉˎˊʿᴵʽʼᵎ.UzpySⁱʻˏﹳˑˏـˆיʿᐧˋˋᐧˆbpaIG());
            return (localInterface == null || !(localInterface instanceof BinderStub)) ? new Proxy(binder) : (BinderStub) localInterface;
        }
    }
}
