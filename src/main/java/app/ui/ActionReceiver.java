/*
 * Handles a one-shot local broadcast. When it arrives, it logs the action in debug builds, counts
 * a ready event in the persistent process, runs the owning manager's persistent-process setup and
 * then unregisters itself from LocalBroadcastManager.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qihoo360.mobilesafe.api.IPC;
import com.qihoo360.mobilesafe.report.ReportClient;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ActionReceiver extends BroadcastReceiver {
    public final AdReportManager owner;

    public ActionReceiver(AdReportManager paramadReportManager) {
        owner = paramadReportManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DebugConfig.enabled) {
            Log.d(יˉˎˊʿᴵʽʼᵎ.YmuGaᵎʾᐧˏʼʿᐧʼˆـʻˊᴵˆDyHrJ(), יˉˎˊʿᴵʽʼᵎ.uMRfBᵢﹳʻﹶˑⁱᵔʿjCzKg() + intent.getAction());
        }
        if (IPC.isPersistentProcess()) {
            ReportClient.countReport(ReportEvents.READY_BROADCAST.key);
        }
        // Setup runs before unregistering. Once the receiver is unregistered, a later delivery of
        // the same action cannot run the setup a second time.
        owner.initPersistentProcess();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }
}
