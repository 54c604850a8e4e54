/*
 * Click handler that starts DeviceDisguiseActivity from the owning DisguisePage's host context and
 * then counts a report event.
 */
package app.ui;

import android.view.View;

import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.ui.disguise.DeviceDisguiseActivity;

import shield.text.lookup.LookupStrings;

public class DeviceDisguiseClickListener implements View.OnClickListener {

    public final DisguisePage owner;

    public DeviceDisguiseClickListener(DisguisePage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DeviceDisguiseActivity.start(owner.getHostContext(), true);
        // The count runs after the start call, so no event is counted if starting throws.
        ReportClient.countReport(LookupStrings.disguiseClickEvent());
    }
}
