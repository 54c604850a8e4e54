/*
 * A hand-written Binder stub: callers in other processes send an event id and a field map, which
 * this process counts through ReportClient.
 */
package com.qihoo360.mobilesafe.support.report;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

/**
 * Counts reports sent from other processes: the binder that the report provider hands out.
 */
public class ReportManager {
    public static final String DESCRIPTOR = "com.qihoo360.mobilesafe.support.report.IReport";
    /** Transaction: an event id, then a map of its fields (may be null). */
    public static final int COUNT_REPORT = IBinder.FIRST_CALL_TRANSACTION;

    public static final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            if (code != COUNT_REPORT) {
                return super.onTransact(code, data, reply, flags);
            }
            // The caller's interface token must match DESCRIPTOR before anything is read; after
            // it, the parcel holds a string and then a map.
            data.enforceInterface(DESCRIPTOR);
            String id = data.readString();
            @SuppressWarnings("unchecked")
            HashMap<String, String> map = data.readHashMap(ReportManager.class.getClassLoader());
            ReportClient.countReport(id, map);
            // reply is null for one-way calls, so the no-exception header is written only when a
            // reply is expected.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    };

    public static IBinder getBinder() {
        return binder;
    }
}
