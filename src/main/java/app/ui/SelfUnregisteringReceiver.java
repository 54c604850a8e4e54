/*
 * A one-shot receiver: the first broadcast it gets is optionally logged and counted, then it
 * notifies its host, updates ActivityTracker with false, and unregisters itself from the host's
 * context.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo360.mobilesafe.api.IPC;
import com.qihoo360.mobilesafe.report.ReportClient;

import encoded.strings.provider.LookupStrings;

public class SelfUnregisteringReceiver extends BroadcastReceiver {

    public final ReceiverHost host;


    public SelfUnregisteringReceiver(ReceiverHost host) {
        this.host = host;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (DebugFlags.enabled) {
            StringBuilder sb = StringBuilderFactory.create(LookupStrings.receivedActionLogPrefix());
            sb.append(intent.getAction());
            Log.d(LookupStrings.receiverLogTag(), sb.toString());
        }
        if (IPC.isPersistentProcess()) {
            ReportClient.countReport(ReportEvents.broadcastReceived.key);
        }
        // The host is notified before the tracker update and before unregistering, so both see the
        // already handled state.
        this.host.handleReceive();
        ActivityTracker.update(this.host.context, false);
        // Unregistering needs the context it was registered on, host.context here; the platform
        // throws IllegalArgumentException for a receiver not registered there.
        this.host.context.unregisterReceiver(this);
    }
}
