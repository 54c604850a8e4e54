/*
 * Boots the app through FreshStart and checks the order of startup events recorded by the event
 * recorder, then checks the report provider's binder. Events arrive from other threads, so
 * recorded() polls the recorder's snapshot for a record with a given name. The first test follows
 * startup through waiting for the first activity, the persistent start, the plugins and upload
 * stop and resume. The second sends a count report straight into the provider's binder.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.event.EventRecorder;
import com.qihoo.sdk.report.upload2.UploadScheduler;
import com.qihoo360.AppConfigHelper;
import com.qihoo360.loader2.BinderCursor;
import com.qihoo360.mobilesafe.support.report.ReportManager;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = ReportBootstrapTest.FreshStart.class)
public class ReportBootstrapTest {

    /** The app as a new process starts it: no activity shown yet, nothing recorded, one plugin installed. */
    public static class FreshStart extends FenshenApplication {
        @Override
        public void onCreate() {
            // Resets the tracker, the recorder and the scheduler so that startup runs as in a new
            // process; this must come before super.onCreate, which starts the startup run.
            ActivityTracker.ready = false;
            ActivityTracker.persistent = false;
            EventManager.recorder = null;
            UploadScheduler.instance = new UploadScheduler(this);
            // Installed before startup, so the plugin report can list plugin_a.
            RePlugin.install("plugin_a", 0, getClassLoader(), new HashMap<>());
            super.onCreate();
        }
    }

    static EventRecorder.Record recorded(String name) throws Exception {
        // Up to 200 passes 50 ms apart, about 10 s. Each pass takes a new snapshot so records
        // added in the meantime are found, and null means the name never appeared.
        for (int i = 0; i < 200; i++, Thread.sleep(50)) {
            for (EventRecorder.Record record : EventManager.getRecorder().snapshot()) {
                if (record.name.equals(name)) {
                    return record;
                }
            }
        }
        return null;
    }

    @Test
    public void startWaitsForTheTrackerThenStartsReportingAndThePlugins() throws Exception {
        assertEquals(AppConfigHelper.QDAS_APP_KEY, QHStatAgent.appKey);
        // With no activity shown yet, only the init and waiting events can be present.
        assertNotNull(recorded(ReportEvents.INIT.key));
        assertNotNull(recorded(ReportEvents.WAITING.key));

        // The first activity to start makes the tracker ready; idling delivers the ready
        // broadcast, after which startup continues.
        ActivityController<Activity> launcher = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(recorded(ReportEvents.READY_BROADCAST.key));
        assertNotNull(recorded(ReportEvents.broadcastReceived.key));
        assertTrue(ActivityTracker.readyHost.handled);
        assertNotNull(recorded(ReportEvents.START_PERSISTENT.key));
        // The plugin report maps plugin_a to the string "0".
        assertEquals("0", recorded("plugin_info").data.get("plugin_a"));
        assertNotNull(recorded(ReportEvents.OAID.key));
        assertTrue(PluginInitializer.getInstance().config.started.contains("plugin_a"));

        // The launcher started before the persistent start; its stop stops the uploads and the
        // next screen's start resumes them.
        for (int i = 0; i < 200 && !ActivityTracker.persistent; i++) {
            Thread.sleep(50);
        }
        UploadScheduler scheduler = UploadScheduler.getInstance(FenshenApplication.appContext);
        // The wait above ends once the persistent start has happened, so the uploads are running
        // before the launcher stops.
        assertFalse(scheduler.stopped);
        launcher.pause().stop();
        for (int i = 0; i < 200 && !scheduler.stopped; i++) {
            Thread.sleep(50);
        }
        assertTrue(scheduler.stopped);
        Robolectric.buildActivity(Activity.class).setup();
        // A new screen's start resumes the uploads without any wait.
        assertFalse(scheduler.stopped);
    }

    @Test
    public void theReportProviderHandsOutABinderThatCounts() throws Exception {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.tencent.MISS.report.binder"), null, null, null, null);
        // The provider answers the query with a cursor that carries a binder, which BinderCursor.a
        // takes out.
        IBinder binder = BinderCursor.a(cursor);
        Parcel data = Parcel.obtain();
        // Parcel layout for COUNT_REPORT: interface token, event name, then a map that becomes the
        // record's data.
        data.writeInterfaceToken(ReportManager.DESCRIPTOR);
        data.writeString("remote_count");
        data.writeMap(Collections.singletonMap("from", "plugin"));
        Parcel reply = Parcel.obtain();
        assertTrue(binder.transact(ReportManager.COUNT_REPORT, data, reply, 0));
        assertEquals("plugin", recorded("remote_count").data.get("from"));
        // Any other transaction code is refused with false.
        assertFalse(binder.transact(ReportManager.COUNT_REPORT + 1, Parcel.obtain(), reply, 0));
    }
}
