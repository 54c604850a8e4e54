/*
 * Defines a one-method Binder interface through which one side delivers an integer code and an
 * optional Bundle result to the other. The Stub side receives transactions and passes them to the
 * subclass's callback. The Proxy side packs a call into a Parcel and sends it through the IBinder
 * it wraps. asInterface picks between the two: it returns the in-process object when the binder
 * resolves locally, and otherwise wraps the binder in a Proxy. Both sides must agree on the Parcel
 * layout: interface token, int code, then a 0/1 presence flag followed by the Bundle.
 */
package com.qihoo.news.zt.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.StringDecoder;

import encoded.strings.table.Columns;

public interface IZtCallback extends IInterface {

    //begin aidl define

    void callback(int code, Bundle result) throws RemoteException;

    //end aidl define

    abstract class Stub extends Binder implements IZtCallback {
        public static final String DESCRIPTOR = StringDecoder.decode(Columns.stubDescriptor());
        /**
         * Transaction code that Proxy.callback sends and onTransact matches, so both sides must
         * keep the same value.
         */
        public static final int TRANSACTION_callback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            attachInterface(this, StringDecoder.decode(Columns.attachDescriptor()));
        }

        public static IZtCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface i = binder.queryLocalInterface(StringDecoder.decode(Columns.queryDescriptor()));
            if (i != null && i instanceof IZtCallback) {
                return (IZtCallback) i;
            }
            // No local object means the binder lives in another process, so each call goes through
            // a Proxy that marshals it.
            return new IZtCallback.Stub.Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String iDescriptor = StringDecoder.decode(Columns.transactDescriptor());
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(iDescriptor);
                    return true;
                }
                case TRANSACTION_callback: {
                    // enforceInterface throws if the token the Proxy wrote does not match this
                    // descriptor, so the two decoded strings must agree.
                    data.enforceInterface(iDescriptor);
                    int iCode = data.readInt();
                    Bundle iResult;
                    // Presence flag written by the Proxy: a nonzero value means a Bundle follows,
                    // and zero stands for a null result.
                    if (0 != data.readInt()) {
                        iResult = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        iResult = null;
                    }
                    callback(iCode, iResult);
                    // Writes the no-exception header that Proxy.callback reads back with
                    // readException.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than these two fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IZtCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return StringDecoder.decode(Columns.proxyInterfaceDescriptor());
            }

            @Override
            public void callback(int code, Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode(Columns.proxyTokenDescriptor()));
                    data.writeInt(code);
                    if (null != result) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a synchronous call that waits for the reply parcel.
                    mRemote.transact(IZtCallback.Stub.TRANSACTION_callback, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from the pool through obtain, so they are recycled even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
