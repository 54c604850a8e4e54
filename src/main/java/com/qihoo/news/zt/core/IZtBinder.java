/*
 * Defines a Binder interface with one transaction, call(method, Bundle, IZtCallback), which
 * returns an int. Stub is the receiving side: onTransact reads the method id, an optional Bundle
 * and a callback binder, runs call and writes the result. Proxy is the sending side and writes the
 * same fields in the same order, so the two must change together. asInterface returns the local
 * object when one is registered in this process and a Proxy otherwise.
 */
package com.qihoo.news.zt.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.StringDecoder;

import encoded.strings.table.StringTable;

public interface IZtBinder extends IInterface {

    public abstract class Stub extends Binder implements IZtBinder {
        /**
         * The constructor, asInterface, onTransact and Proxy each get their descriptor through a
         * separate StringTable call. All of them must decode to the same value, or the local
         * lookup and enforceInterface checks will not match.
         */
        public static final String DESCRIPTOR = StringDecoder.decode(StringTable.descriptor());

        /**
         * This is the transaction code that Proxy sends and onTransact matches.
         */
        public static final int TRANSACTION_call = 1;

        public Stub() {
            this.attachInterface(this, StringDecoder.decode(StringTable.attachDescriptor()));
        }

        public static IZtBinder asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A same-process binder returns the object registered by the Stub constructor, so the
            // call skips parceling.
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode(StringTable.queryDescriptor()));
            if (((iin != null) && (iin instanceof IZtBinder))) {
                return ((IZtBinder) iin);
            }
            return new IZtBinder.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode(StringTable.transactDescriptor());
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_call: {
                    data.enforceInterface(descriptor);
                    int methodId;
                    methodId = data.readInt();
                    android.os.Bundle params;
                    // A leading int flags whether a Bundle follows: 0 means null, and any other
                    // value means a Bundle is read next.
                    if ((0 != data.readInt())) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        params = null;
                    }
                    IZtCallback callback;
                    // The callback binder is converted to an IZtCallback, either local or proxied;
                    // a null binder gives a null callback.
                    callback = IZtCallback.Stub.asInterface(data.readStrongBinder());
                    int _result = this.call(methodId, params, callback);
                    // The no-exception marker must precede the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IZtBinder {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return StringDecoder.decode(StringTable.interfaceDescriptor());
            }

            /**
             * productId is written as the method id and isForce as the Bundle, matching the order
             * onTransact reads them.
             */
            public int call(int productId, Bundle isForce, IZtCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(StringTable.interfaceToken()));
                    _data.writeInt(productId);
                    if ((isForce != null)) {
                        _data.writeInt(1);
                        isForce.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    // Flags 0 make this a blocking call that waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_call, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    int call(int method, Bundle isForce, IZtCallback callback) throws RemoteException;
}
