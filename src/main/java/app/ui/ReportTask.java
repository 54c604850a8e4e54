/*
 * OAID callback that turns either outcome into one count event under ReportEvents.OAID.key, and
 * each event carries the first flag given at construction. Success adds the available flag and
 * then saves the OAID in preferences. An error adds the numeric code and saves nothing.
 */
package app.ui;

import android.app.Application;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.mobilesafe.report.ReportClient;
import com.qihoo360.pref.PrefHelper;

import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Reports the OAID once it is fetched, saying whether none was kept before, and keeps it.
 */
public class ReportTask implements OAIDInfoCallback {
    public final Application application;
    public final boolean first;

    public ReportTask(Application application, boolean first) {
        this.application = application;
        this.first = first;
    }

    @Override
    public void onOAIDGetComplete(boolean available, String oaid) {
        HashMap<String, String> data = new HashMap<>();
        data.put("available", String.valueOf(available));
        data.put("first", String.valueOf(first));
        ReportClient.countReport(ReportEvents.OAID.key, data);
        // The OAID is stored after reporting and only on success, so an error keeps whatever was
        // saved before.
        PrefHelper.setString(יˉˎˊʿᴵʽʼᵎ.lyOdEˆⁱʻﾞˊᵎﾞᴵʿᵎᴵˉﾞיⁱʿˊˑˆᐧⁱיDojdi(), oaid);
    }

    @Override
    public void onOAIDGetError(boolean available, int errCode, Exception exception) {
        HashMap<String, String> data = new HashMap<>();
        data.put("error", String.valueOf(errCode));
        data.put("first", String.valueOf(first));
        // Only errCode goes into the event; available and exception are not sent.
        ReportClient.countReport(ReportEvents.OAID.key, data);
    }
}
