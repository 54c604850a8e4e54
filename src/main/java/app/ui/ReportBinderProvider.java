/*
 * Supplies the IBinder held by ReportManager through ReportBinderBase's getBinder.
 */
package app.ui;

import android.os.IBinder;

import com.qihoo360.mobilesafe.support.report.ReportManager;

public final class ReportBinderProvider extends ReportBinderBase
{
    @Override
    public IBinder getBinder() {
        return ReportManager.getBinder();
    }
}
