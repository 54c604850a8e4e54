/*
 * Defines a binder interface for a remote service that resolves, launches, sends and forwards
 * intents, hands out binders, and reports a label and a package name. Stub is the receiving side:
 * onTransact unpacks each numbered call from the incoming parcel and dispatches it to the abstract
 * methods a subclass implements. Proxy2 is the calling side: it packs the arguments into a parcel
 * and sends them over the wrapped IBinder under the same code. asInterface picks between the two,
 * so a caller in the same process talks to the Stub directly and any other caller goes through
 * Proxy2. For every call, Proxy2's write order and Stub's read order must stay identical, or
 * arguments land in the wrong slots.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.support.strings.LookupStrings;

public interface IRemoteService extends IInterface {
    /**
     * Transaction code 1. The intent travels after an int presence flag, so it may be null.
     */
    String resolveIntent(String packageName, int flags, String action, Intent component, String mimeType) throws RemoteException;

    /**
     * Code 4, sent one-way, so the caller does not wait for the service to finish.
     */
    void launchIntent(Intent component) throws RemoteException;

    /**
     * Code 8. Both strings come first, then the flagged intent, which may be null.
     */
    void sendIntent(String packageName, String server, Intent intent) throws RemoteException;

    /**
     * Code 2. The result crosses as a strong binder.
     */
    IBinder obtainBinder(String packageName, String server) throws RemoteException;

    /**
     * Code 5. Same layout as launchIntent but the caller waits for the reply.
     */
    void forwardIntent(Intent component) throws RemoteException;

    /**
     * Code 7. The session crosses as a binder and is rewrapped through
     * IServiceController.Stub.asInterface on the calling side.
     */
    IServiceController getSession() throws RemoteException;

    /**
     * Code 10, no arguments.
     */
    String getLabel() throws RemoteException;

    /**
     * Code 9, no arguments.
     */
    String getPackageName() throws RemoteException;

    /**
     * Code 3, no arguments; the reply is still read so that remote exceptions surface.
     */
    void close() throws RemoteException;

    /**
     * A subclass supplies the method bodies, and this class routes incoming transactions to them.
     */
    abstract class Stub extends Binder implements IRemoteService {
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface on the same
            // binder finds it and asInterface can skip the proxy.
            this.attachInterface(this, LookupStrings.IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo());
        }

        /**
         * Returns null for a null binder. It returns the local Stub itself when the binder lives
         * in this process and implements this interface, and otherwise a new Proxy2 that forwards
         * every call across the binder.
         */
        public static IRemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(LookupStrings.prsJRـʿʽˎˋˋˏˋʾˊʻⁱʾˋʼᴵjrjoG());
            if ((iin != null) && (iin instanceof IRemoteService)) {
                return (IRemoteService) iin;
            }
            return new IRemoteService.Stub.Proxy2(obj);
        }

        /**
         * Each case checks the interface token, reads arguments in exactly the order the matching
         * Proxy2 method wrote them, calls the implementation and writes the reply. Returning true
         * tells Binder the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by the intent-carrying cases; it stays null when the sender wrote a 0
            // presence flag instead of an intent.
            Intent _arg1 = null;

            String descriptor = LookupStrings.JyQAXˊˏʽᴵˏˎᵢיﾞᐧﾞﾞٴˉـˎRVMOg();
            String sdExt;
            String sdExt2;
            String _arg0;

            switch (code) {
                // Answers the standard descriptor query without requiring an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // enforceInterface throws if the caller's token does not match descriptor, so
                    // a mismatched sender never reaches the implementation.
                    data.enforceInterface(descriptor);
                    _arg0 = data.readString();
                    int _arg5 = data.readInt();
                    sdExt = data.readString();
                    // A nonzero int means an Intent follows; 0 means the caller passed null and no
                    // intent bytes were written.
                    if (data.readInt() != 0) {
                        _arg1 = Intent.CREATOR.createFromParcel(data);
                    }
                    sdExt2 = data.readString();

                    // writeNoException must come before the result because Proxy2 calls
                    // readException before it reads the value.
                    String _result = this.resolveIntent(_arg0, _arg5, sdExt, _arg1, sdExt2);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    _arg0 = data.readString();
                    sdExt = data.readString();
                    IBinder _result1 = this.obtainBinder(_arg0, sdExt);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result1);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    this.close();
                    reply.writeNoException();
                    return true;
                // No reply is written, since Proxy2 sends code 4 one-way with no reply parcel.
                case 4:
                    data.enforceInterface(descriptor);
                    if (data.readInt() != 0) {
                        _arg1 = Intent.CREATOR.createFromParcel(data);
                    }

                    this.launchIntent(_arg1);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    if (data.readInt() != 0) {
                        _arg1 = Intent.CREATOR.createFromParcel(data);
                    }

                    this.forwardIntent(_arg1);
                    reply.writeNoException();
                    return true;
                // Answers directly from ActivityTracker instead of calling an interface method.
                // The list takes precedence over the map: a list of 3 references gives 3 whatever
                // the map holds.
                case 6:
                    data.enforceInterface(descriptor);
                    // Number of tracked activities, or -1 when nothing is tracked
                    ArrayList<WeakReference<Activity>> activities = ActivityTracker.activityReferences;
                    int _result5;
                    if (activities != null) {
                        _result5 = activities.size();
                    } else {
                        Map activityMap = ActivityTracker.activityMap;
                        _result5 = activityMap != null ? activityMap.size() : -1;
                    }
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    _arg0 = data.readString();
                    sdExt = data.readString();
                    if (data.readInt() != 0) {
                        _arg1 = Intent.CREATOR.createFromParcel(data);
                    }

                    this.sendIntent(_arg0, sdExt, _arg1);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    IServiceController _result2 = this.getSession();
                    reply.writeNoException();
                    // A null session is sent as a null binder, which Proxy2 turns back into null
                    // through asInterface.
                    reply.writeStrongBinder((_result2 != null) ? _result2.asBinder() : null);
                    return true;
                case 10:
                    data.enforceInterface(descriptor);
                    String _result3 = this.getLabel();
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                case 9:
                    data.enforceInterface(descriptor);
                    String _result4 = this.getPackageName();
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;
            }
            // Codes not listed fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The stub is its own binder, so passing it to another process exposes this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Calling side, used when the binder belongs to another process; it holds no state but the
         * remote binder.
         */
        public static class Proxy2 implements IRemoteService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote =remote;
            }

            /**
             * Writes the five arguments in the order case 1 reads them, with a presence flag
             * before the intent. It then blocks in transact, with flags 0, until the reply
             * arrives.
             */
            public String resolveIntent(String packageName, int flags, String action, Intent component, String mimeType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(LookupStrings.PvkVbᵢـٴᵔﹶᴵˉʼᴵˆˆˈˊᵎʻˎʻᐧﾞZtvWD());
                    _data.writeString(packageName);
                    _data.writeInt(flags);
                    _data.writeString(action);
                    if (component != null) {
                        _data.writeInt(1);
                        component.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(mimeType);
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the remote implementation reported, before any result
                    // is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Parcels come from a pool, so both are recycled in finally even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and the receiving
             * case 4 writes nothing back; a failure inside the service cannot reach this caller.
             */
            public void launchIntent(Intent intent) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(LookupStrings.uSGFKʾᴵⁱˏᵎﹶⁱﹳיˆٴˑˆʼˋTkUed());
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way call, no reply is read
                    remote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }

            }

            public IBinder obtainBinder(String packageName, String server) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                IBinder _result;
                try {
                    _data.writeInterfaceToken(LookupStrings.TeQwNᵢˋﾞـˈˆⁱˉʻˈᵎᵎNwaRw());
                    _data.writeString(packageName);
                    _data.writeString(server);
                    // Code 2 matches the Stub case that reads two strings and answers with
                    // writeStrongBinder.
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public IServiceController getSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                IServiceController _result;
                try {
                    _data.writeInterfaceToken(LookupStrings.RHofJﾞיᴵـᐧˑˊˑʼʼﾞˈᵔˏˎˏBKYPZ());
                    remote.transact(7, _data, _reply, 0);
                    _reply.readException();
                    // Rewraps the returned binder, giving the local object when it lives in this
                    // process and a proxy otherwise.
                    _result = IServiceController.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String getLabel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(LookupStrings.BBhVoˉˊˆʿﹶᐧˉᴵٴˆﹳˈᵔⁱvAlKh());
                    remote.transact(10, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String getPackageName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(LookupStrings.lenbLﹶˉʿˊʻˉⁱˉﹳﾞxRoGQ());
                    remote.transact(9, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(LookupStrings.exdbxﾞᵎﹶᵔˉˏʾˆˊᴵᵔـiVpoq());
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void sendIntent(String packageName, String server, Intent intent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(LookupStrings.uzMnrיᐧᵔﹳˏʻﹳʿᴵייⁱˊـᐧˈʽᵢʼˑᐧˋLpmdg());
                    _data.writeString(packageName);
                    _data.writeString(server);
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    remote.transact(8, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sent as an ordinary call with code 5 rather than one-way, so the caller waits and
             * receives remote exceptions.
             */
            public void forwardIntent(Intent intent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(LookupStrings.zVmSuˋˎʽᵔˋˊᐧʽﹶʽיᴵᵢˊﹳʼqLcKC());
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
