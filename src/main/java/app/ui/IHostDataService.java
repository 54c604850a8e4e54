/*
 * The server side of a one-method binder interface; there is no proxy here, so callers write the
 * parcel themselves. The Stub's transaction handler unpacks code 1 into putMemberInfo, which
 * passes straight to Reporter.logEvent.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The host binder the pay plugin fetches to hand over member info: code 1 carries the member
 * level, its label and the plugin's version, which Reporter keeps in the settings.
 */
public interface IHostDataService extends IInterface {
    /**
     * Both ends must write and check this same token, the interface's full class name, or
     * enforceInterface rejects the call.
     */
    String DESCRIPTOR = IHostDataService.class.getName();

    void putMemberInfo(int level, String label, int version) throws RemoteException;

    abstract class Stub extends Binder implements IHostDataService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public void putMemberInfo(int level, String label, int version) {
            Reporter.logEvent(level, label, version);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Values are read in parcel order: int level, string label, int version. The sender
            // must write them in this same order.
            putMemberInfo(data.readInt(), data.readString(), data.readInt());
            // Writing the no-exception header lets the caller's readException return normally.
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
