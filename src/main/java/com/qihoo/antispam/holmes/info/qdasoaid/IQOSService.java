/*
 * Defines a Binder interface for asking a service for four identifier strings (AAID, OAID, UDID,
 * VAID) and two boolean flags, with the matching Stub and Proxy pair. On the serving side,
 * Stub.onTransact maps each transaction code to one method and writes the result into the reply
 * parcel. On the calling side, asInterface returns the local object when the binder's local lookup
 * yields one, and otherwise wraps the binder in a Proxy that marshals each call. A Proxy falls
 * back to a process-wide default implementation, registered once through setDefaultImpl, when a
 * transaction is not handled remotely.
 */
package com.qihoo.antispam.holmes.info.qdasoaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.pool.table.LookupStrings;

/**
 * Every method declares RemoteException because a call through a Proxy crosses into another
 * process and can fail there.
 */
public interface IQOSService extends IInterface {
    String getAAID() throws RemoteException;

    String getOAID() throws RemoteException;

    String getUDID() throws RemoteException;

    String getVAID() throws RemoteException;

    boolean isServiceReady() throws RemoteException;

    boolean isSupported() throws RemoteException;

    /**
     * Subclass Stub and implement the six methods to serve this interface. Proxy sends the
     * transaction codes below and onTransact dispatches on them, so both sides must use the same
     * numbers. Renumbering only one side would route calls to the wrong method.
     */
    abstract class Stub extends Binder implements IQOSService {
        /**
         * Stub and Proxy below get the descriptor they write and check from LookupStrings calls,
         * not from this field. Editing this value alone does not change what goes over the binder.
         */
        public static final String DESCRIPTOR = "com.qihoo360.qos.aidl.IQOSService";
        public static final int TRANSACTION_getAAID = 6;
        public static final int TRANSACTION_getOAID = 4;
        public static final int TRANSACTION_getUDID = 3;
        public static final int TRANSACTION_getVAID = 5;
        public static final int TRANSACTION_isServiceReady = 1;
        public static final int TRANSACTION_isSupported = 2;

        /**
         * Registers this object as its own local interface under a descriptor. When asInterface
         * queries with the same string, queryLocalInterface returns this object, and same-process
         * callers skip parceling.
         */
        public Stub() {
            attachInterface(this, LookupStrings.attachDescriptor());
        }

        /**
         * Returns null for a null binder. If the binder's local lookup gives an IQOSService, that
         * object is returned. Otherwise a new Proxy is built on every call.
         */
        public static IQOSService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(LookupStrings.queryDescriptor());
            if (iInterface != null && iInterface instanceof IQOSService) {
                return (IQOSService) iInterface;
            }
            return new Proxy(binder);
        }

        public static IQOSService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation. Once one is set, later calls return
         * false and leave it unchanged, and a null argument is rejected, so this method cannot
         * clear the fallback.
         */
        public static boolean setDefaultImpl(IQOSService iQOSService) {
            if (Proxy.sDefaultImpl != null || iQOSService == null) {
                return false;
            }
            Proxy.sDefaultImpl = iQOSService;
            return true;
        }

        /**
         * A Stub is itself the Binder, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = LookupStrings.transactDescriptor();
            // Code 1598968902 is answered outside the switch by writing only the descriptor, with
            // no interface check. Every other code first has enforceInterface verify the caller's
            // token, then writes writeNoException before the result. Proxy reads them back in that
            // same order.
            if (code != 1598968902) {
                switch (code) {
                    case TRANSACTION_isServiceReady /*1*/:
                        data.enforceInterface(descriptor);
                        // The code parameter is reused to hold the boolean result as 1 or 0, since
                        // dispatch no longer needs it here.
                        code = this.isServiceReady() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(code);
                        return true;
                    case TRANSACTION_isSupported /*2*/:
                        data.enforceInterface(descriptor);
                        boolean isSupported = this.isSupported();
                        reply.writeNoException();
                        reply.writeInt(isSupported ? 1 : 0);
                        return true;
                    case TRANSACTION_getUDID /*3*/:
                        data.enforceInterface(descriptor);
                        String udid = this.getUDID();
                        reply.writeNoException();
                        reply.writeString(udid);
                        return true;
                    case TRANSACTION_getOAID /*4*/:
                        data.enforceInterface(descriptor);
                        String oaid = this.getOAID();
                        reply.writeNoException();
                        reply.writeString(oaid);
                        return true;
                    case TRANSACTION_getVAID /*5*/:
                        data.enforceInterface(descriptor);
                        String vaid = this.getVAID();
                        reply.writeNoException();
                        reply.writeString(vaid);
                        return true;
                    case TRANSACTION_getAAID /*6*/:
                        data.enforceInterface(descriptor);
                        String aaid = this.getAAID();
                        reply.writeNoException();
                        reply.writeString(aaid);
                        return true;
                    // Unknown codes go to Binder.onTransact. It returns false for codes it does
                    // not handle itself, which tells the caller the transaction went unanswered.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(descriptor);
            return true;
        }

        /**
         * Client-side marshaller. Each method follows one shape: obtain two parcels, write the
         * interface token, transact with flags 0 (a blocking call that waits for the reply), read
         * the exception marker, then read the result. Both parcels are recycled in finally, so
         * they return to the pool even when an exception escapes.
         */
        public static class Proxy implements IQOSService {
            /**
             * Shared by every Proxy in the process. It is written through Stub.setDefaultImpl and
             * read through Stub.getDefaultImpl.
             */
            public static IQOSService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return LookupStrings.interfaceDescriptor();
            }

            @Override
            public String getAAID() throws RemoteException {
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.aaidToken());
                    // The reply is parsed when transact returns true or when no default is
                    // registered. readException rethrows any exception the service wrote, and
                    // readString then gives the id, which may be null. The call goes to the
                    // default implementation only when transact returns false and one is set.
                    if (this.mRemote.transact(Stub.TRANSACTION_getAAID, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        id = reply.readString();
                    } else {
                        id = Stub.getDefaultImpl().getAAID();
                    }
                    return id;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOAID() throws RemoteException {
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.oaidToken());
                    // This uses the same reply-or-default rule as getAAID, with transaction code
                    // 4.
                    if (this.mRemote.transact(Stub.TRANSACTION_getOAID, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        id = reply.readString();
                    } else {
                        id = Stub.getDefaultImpl().getOAID();
                    }
                    return id;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUDID() throws RemoteException {
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.udidToken());
                    // This uses the same reply-or-default rule, with transaction code 3.
                    if (this.mRemote.transact(Stub.TRANSACTION_getUDID, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        id = reply.readString();
                    } else {
                        id = Stub.getDefaultImpl().getUDID();
                    }
                    return id;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVAID() throws RemoteException {
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.vaidToken());
                    // This uses the same reply-or-default rule, with transaction code 5.
                    if (this.mRemote.transact(Stub.TRANSACTION_getVAID, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        id = reply.readString();
                    } else {
                        id = Stub.getDefaultImpl().getVAID();
                    }
                    return id;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isServiceReady() throws RemoteException {
                boolean ready = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.serviceReadyToken());
                    if (this.mRemote.transact(Stub.TRANSACTION_isServiceReady, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any non-zero int counts as true, which matches onTransact writing 1 or
                        // 0.
                        if (reply.readInt() != 0) {
                            ready = true;
                        }
                        return ready;
                    }
                    // This line is reached only when transact returned false and a default
                    // implementation exists.
                    return Stub.getDefaultImpl().isServiceReady();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                boolean supported = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(LookupStrings.supportedToken());
                    if (this.mRemote.transact(Stub.TRANSACTION_isSupported, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            supported = true;
                        }
                        return supported;
                    }
                    // Same as isServiceReady: the default answers only after an unhandled
                    // transaction.
                    return Stub.getDefaultImpl().isSupported();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Members of an interface are implicitly public and static, so this class is
     * IQOSService.Default and can be created without an outer object. It answers every query with
     * null or false and has no binder. It can be passed to Stub.setDefaultImpl.
     */
    class Default implements IQOSService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String getAAID() {
            return null;
        }

        @Override
        public String getOAID() {
            return null;
        }

        @Override
        public String getUDID() {
            return null;
        }

        @Override
        public String getVAID() {
            return null;
        }

        @Override
        public boolean isServiceReady() {
            return false;
        }

        @Override
        public boolean isSupported() {
            return false;
        }
    }
}
