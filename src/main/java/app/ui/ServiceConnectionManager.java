/*
 * Tracks service connection records per context, keyed by ServiceConnection, under one static
 * lock. bindConnection returns the stored record for a context and connection pair, refreshing its
 * context and handler, or else creates and stores a new one. unbindConnection removes and detaches
 * the record. When the record's flags have bit 2 set, it also moves the record into a retained
 * map, together with an exception that captures the unbind stack. Unbinding a pair that is not
 * currently bound returns null.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import androidx.collection.SimpleArrayMap;

import obfuscation.strings.table.LookupStrings;

public class ServiceConnectionManager {
    /**
     * Zero-length array used only as a monitor; being static, it makes every instance's maps share
     * one lock.
     */
    public static final byte[] LOCK = new byte[0];
    public SimpleArrayMap<Context, SimpleArrayMap<ServiceConnection, ServiceConnectionRecord>> connectionsByContext = new SimpleArrayMap<>();
    /**
     * Holds records unbound with flag bit 2, per context, so a later unbind of the same pair can
     * be recognised. This class never removes entries from it.
     */
    public SimpleArrayMap<Context, SimpleArrayMap<ServiceConnection, ServiceConnectionRecord>> retainedConnections = new SimpleArrayMap<>();

    public ServiceConnectionManager() {
    }

    /**
     * Type and flags are used only when a new record is created. A repeat bind of the same pair
     * keeps the original values and only calls update with the new context and handler.
     */
    public ServiceConnectionRecord bindConnection(ServiceConnection serviceConnection, Context context, Handler handler, int type, int flags) {
        synchronized (LOCK) {
            ServiceConnectionRecord serviceConnectionRecord = null;
            SimpleArrayMap connections = this.connectionsByContext.get(context);
            if (connections != null) {
                serviceConnectionRecord = (ServiceConnectionRecord) connections.get(serviceConnection);
            }
            if (serviceConnectionRecord == null) {
                serviceConnectionRecord = new ServiceConnectionRecord(serviceConnection, context, handler, type, flags);
                if (connections == null) {
                    connections = new SimpleArrayMap<ServiceConnection, ServiceConnectionRecord>();
                    // The inner map is created on first use, so contexts with no connections have
                    // no entry.
                    this.connectionsByContext.put(context, connections);
                }
                connections.put(serviceConnection, serviceConnectionRecord);
            } else {
                serviceConnectionRecord.update(context, handler);
            }
            return serviceConnectionRecord;
        }
    }

    public ServiceConnectionRecord unbindConnection(Context context, ServiceConnection serviceConnection) {
        synchronized (LOCK) {
            SimpleArrayMap connections = this.connectionsByContext.get(context);
            if (connections != null) {
                ServiceConnectionRecord serviceConnectionRecord = (ServiceConnectionRecord) connections.get(serviceConnection);
                if (serviceConnectionRecord != null) {
                    connections.remove(serviceConnection);
                    serviceConnectionRecord.detach();
                    // Removes the context once its last connection is gone, so
                    // connectionsByContext holds no empty inner maps.
                    if (connections.size() == 0) {
                        this.connectionsByContext.remove(context);
                    }
                    if ((serviceConnectionRecord.flags & 2) != 0) {
                        SimpleArrayMap retained = this.retainedConnections.get(context);
                        if (retained == null) {
                            retained = new SimpleArrayMap<ServiceConnection, ServiceConnectionRecord>();
                            this.retainedConnections.put(context, retained);
                        }
                        RuntimeException illegalArgumentException = new IllegalArgumentException(LookupStrings.ucaSgˉʻˑˆﹶˏʻʾᵢᴵʻᵔˈˈGpRwN());
                        // Captures the current stack into the exception, which is stored as
                        // unbindTrace instead of being thrown.
                        illegalArgumentException.fillInStackTrace();
                        serviceConnectionRecord.unbindTrace = illegalArgumentException;
                        retained.put(serviceConnection, serviceConnectionRecord);
                    }
                    return serviceConnectionRecord;
                }
            }
            // The exceptions below are only constructed, never thrown; the caller just gets null.
            SimpleArrayMap retained = this.retainedConnections.get(context);
            // Reached when the pair is not currently bound. A retained record means it was already
            // unbound with flag bit 2, and its stored unbindTrace becomes the cause of the new
            // exception.
            if (retained != null) {
                ServiceConnectionRecord retainedRecord = (ServiceConnectionRecord) retained.get(serviceConnection);
                if (retainedRecord != null) {
                    RuntimeException unbindTrace = retainedRecord.unbindTrace;
                    new IllegalArgumentException(LookupStrings.kHWZdʽᵎˊˑˊˎˉˆˏᵔٴˉˈʼʾˆʽᐧــˎQBXko()
                            + serviceConnection + LookupStrings.wQgTSᵔᵔـיʼـˆﹶˏᴵIzoHv(), unbindTrace);
                    return null;
                }
            }
            // A null context gets an IllegalStateException, while a non-null context whose pair
            // was never bound gets an IllegalArgumentException; both cases return null.
            if (context == null) {
                new IllegalStateException(LookupStrings.pODmoᵔʿᵢˆˋˎـᐧٴˉﹶᐧᵔˊˊⁱـﹶᵎᵎTdnjP()
                        + serviceConnection + LookupStrings.PUTgdʾˎﾞʾᵔˎʿﾞˈʼʼٴﹳʼٴˎʽʽktwxA());
                return null;
            }
            new IllegalArgumentException(LookupStrings.exXrYـʾᵔᵢˏٴˏʿיﾞᵢˎNAjQW() + serviceConnection);
            return null;
        }
    }
}
