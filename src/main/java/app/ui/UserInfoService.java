/*
 * Binder interface that passes one UserInfo object across processes in a single call. Stub is the
 * receiving side: onTransact decodes transaction code 1 and hands the object to the subclass's
 * sendUserInfo. Proxy2 is the calling side and writes the same layout. asInterface picks between
 * the local Stub and a Proxy2 wrapped around a remote binder.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bralemex.mspay.UserInfo;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 *  用类来传用户信息
 */
public interface UserInfoService extends IInterface {

    void sendUserInfo(UserInfo userInfo) throws RemoteException;

    abstract class Stub extends Binder implements UserInfoService {

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // return it to callers in the same process.
            this.attachInterface(this, יˉˎˊʿᴵʽʼᵎ.vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 reads what Proxy2.sendUserInfo writes: a presence int, then the user info.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(יˉˎˊʿᴵʽʼᵎ.GGYccˊᵎʻˊﾞᐧـʿˋʻᴵـmqwUU());
            // A leading 0 means the caller passed null, so no UserInfo is read from the parcel.
            sendUserInfo(data.readInt() != 0 ? UserInfo.CREATOR.createFromParcel(data) : null);
            // Marks success so that the caller's readException returns normally.
            reply.writeNoException();
            return true;
        }

        /**
         * A null binder yields null. A Stub in the same process is returned as it is, so its calls
         * skip parceling. Any other binder is wrapped in Proxy2.
         */
        public static UserInfoService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(יˉˎˊʿᴵʽʼᵎ.vQWduˆﾞᵢˎˎʼˆʾــˋﹶˎﾞEMTJi());
            if (((iin != null) && (iin instanceof UserInfoService))) {
                return ((UserInfoService) iin);
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements UserInfoService {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            /**
             * sendUserInfo
             *
             * @param userInfo UserInfo
             */
            public void sendUserInfo(UserInfo userInfo) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(יˉˎˊʿᴵʽʼᵎ.GGYccˊᵎʻˊﾞᐧـʿˋʻᴵـmqwUU());
                    if (userInfo != null) {
                        data.writeInt(1);
                        userInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags 0 make this a blocking two-way call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
