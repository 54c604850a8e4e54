/*
 * The server side of a callback exchange. A caller sends its UserInfoService binder as code 1, and
 * the Stub answers by calling sendUserInfo on it with the data from Reporter.buildUserInfo. No
 * proxy is defined here.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The host binder the pay plugin fetches to ask for the user's info: code 1 carries the binder of
 * the plugin's UserInfoService, which is sent the info that Reporter builds.
 */
public interface IHostService extends IInterface {
    String DESCRIPTOR = IHostService.class.getName();

    void requestUserInfo(IBinder receiver) throws RemoteException;

    abstract class Stub extends Binder implements IHostService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public void requestUserInfo(IBinder receiver) throws RemoteException {
            UserInfoService service = UserInfoService.Stub.asInterface(receiver);
            // When asInterface yields null, nothing is sent, yet the caller still gets a normal
            // reply.
            if (service != null) {
                // A RemoteException from sendUserInfo leaves requestUserInfo before the reply
                // header is written.
                service.sendUserInfo(Reporter.buildUserInfo());
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            requestUserInfo(data.readStrongBinder());
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
