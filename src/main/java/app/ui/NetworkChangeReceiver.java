/*
 * Handles the broadcasts CrashReporter registers for. Actions starting with a fixed prefix go to
 * CrashActionHandler with the reporter's callback; any other broadcast carrying a connected
 * network state starts a delayed upload of stored reports.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Parcelable;

import com.qihoo.msdocker.utils.SecExtraUtil;
import com.tencent.MISS.FenshenApplication;

import util.text.encoded.LookupStrings;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final CrashReporter reporter;

    public NetworkChangeReceiver(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // A null action skips the handler branch and falls through to the network check.
            if (action != null && action.startsWith(LookupStrings.wuBwKﹶᐧﾞᐧjRPSG())) {
                new CrashActionHandler(reporter.context, intent, reporter.reportCallback).handle();
            } else {
                NetworkInfo info = null;
                Parcelable parcelable = SecExtraUtil.getParcelableExtra(intent, LookupStrings.FiKPEﾞˉⁱʼﾞʾʿˑٴיˉﹶˋᵎˆᵔETyJH());
                if (parcelable != null) {
                    // A missing extra leaves info null, so the broadcast is ignored.
                    info = (NetworkInfo) parcelable;
                }
                // Uploads pending reports shortly after the network connects.
                if ((info != null) && (NetworkInfo.State.CONNECTED == info.getState()) && !reporter.connecting) {
                    try {
                        // Set before the thread starts, so connect broadcasts arriving during the
                        // wait fail the check above.
                        reporter.connecting = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The 5000 ms wait runs on the new thread, keeping onReceive
                                    // short; an interrupted sleep is printed and the upload still
                                    // proceeds.
                                    Thread.sleep(5000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    CrashReporter.getInstance(FenshenApplication.appContext).uploadReport(null, true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Cleared whether or not the upload threw, so the next connect can
                                // start another upload.
                                reporter.connecting = false;
                            }
                        }).start();
                    } catch (Exception e) {
                        reporter.connecting = false;
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure clears the flag so later broadcasts are not blocked by it.
            reporter.connecting = false;
            e.printStackTrace();
        }
    }
}
