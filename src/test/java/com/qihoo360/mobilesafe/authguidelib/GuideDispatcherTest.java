/*
 * Drives the permission-guide broadcast receivers through AppState.context; every send idles the
 * main looper, so a receiver has run before the assertions that follow it. The tests cover the
 * start and stop timing kept in Logger, reports that fill ResultCache and reach the stats upload
 * of a local StatsServer, op-state queries and resets against faked AppOpsManager modes, and debug
 * actions that write report lines only when logging is on and external storage is mounted. State
 * lives in static holders (Logger, ResultCache, PermissionManager.instance) that the tests read
 * directly.
 */
package com.qihoo360.mobilesafe.authguidelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import com.qihoo.sdk.report.StatsTest;
import com.qihoo.sdk.report.common.NetConfig;
import com.qihoo.sdk.report.server.StatsServer;
import com.qihoo.sdk.report.upload2.UploadScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.ui.AppState;
import app.ui.Logger;
import app.ui.ResultCache;
import text.lookup.strings.Columns;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/** The permission-guide dispatcher as FenshenApplication registers it, driven by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class GuideDispatcherTest {
    /**
     * The two app-op names whose modes the tests set and whose titles the reports carry.
     */
    static final String WINDOW = AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW;
    static final String USAGE = AppOpsManager.OPSTR_GET_USAGE_STATS;

    static void send(Intent intent) {
        // Under Robolectric sendBroadcast only queues delivery; idling the main looper runs the
        // receivers.
        AppState.context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Titles and states are parallel arrays; ids may be null, and the malformed report later
     * passes null for all three.
     */
    static Intent report(int type, String[] titles, int[] states, int[] ids) {
        return new Intent(Columns.reportAction()).putExtra(Columns.extraType(), type)
                .putExtra(Columns.extraNames(), titles).putExtra(Columns.extraStates(), states)
                .putExtra(Columns.extraIds(), ids);
    }

    static void setOp(String op, int mode) {
        Context context = AppState.context;
        // The mode is set for this app's own uid and package, the pair the dispatcher queries.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void startAndStopReachStatsReporterUnlessItsStatusIsSeven() {
        send(new Intent(Columns.startActionRelease()));
        // A start broadcast stamps a time under key 50, so a positive value shows it reached the
        // reporter.
        long first = Logger.getLong(Logger.KEY_TIME + 50, 0);
        assertTrue(first > 0);
        // With status 7 and a marker time of 1, a later stop and debug start must leave the time
        // at 1.
        Logger.putInt(Logger.KEY_STATUS + 50, 7);
        Logger.putLong(Logger.KEY_TIME + 50, 1);
        send(new Intent(Columns.stopActionRelease()));
        send(new Intent(Columns.startActionDebug()));
        assertEquals(1, Logger.getLong(Logger.KEY_TIME + 50, 0));
    }

    /** The event names that the stats server received, each with its fields. */
    static Map<String, JSONObject> uploaded(StatsServer server) throws Exception {
        // Keyed by event name, so a later upload with the same name replaces the earlier one.
        Map<String, JSONObject> events = new HashMap<>();
        for (JSONObject upload : StatsTest.uploads(server)) {
            events.put(upload.optString(יˉˎˊʿᴵʽʼᵎ.pSfsSﾞˏʽˎﹳﹳˊˊʼˉᴵᵢיﹳﹶᵢSIUPq()), upload);
        }
        return events;
    }

    @Test
    public void reportsFillTheResultCacheAndReachTheStatsUpload() throws Exception {
        StatsServer server = new StatsServer();
        // Uploads go to the local server, and a fresh scheduler is built after the url is set.
        NetConfig.serverUrl = server.url();
        UploadScheduler.instance = new UploadScheduler(AppState.context);
        try {
            send(report(3, new String[] {Columns.itemA(), Columns.itemB(), Columns.itemC()}, new int[] {0, 1, 1}, null));
            // The upload is asynchronous, so the test waits until all six expected event names
            // have arrived.
            StatsTest.waitFor(() -> uploaded(server).keySet().containsAll(Arrays.asList("94", "97", "99", "2094", "2097", "2099")));
            Map<String, JSONObject> events = uploaded(server);
            // Event 97 carries status "1", matching state 1 of the second title.
            assertEquals("1", events.get("97").getJSONObject(יˉˎˊʿᴵʽʼᵎ.sVkufᐧʽﹳᴵʻﹶˎˉˈﹶʼﹳᴵᵔdwgbk()).getString(Columns.statusKey()));
            assertTrue(events.keySet().containsAll(Arrays.asList("94", "99", "2094", "2097", "2099")));
            // Events 95 and 2098 are never sent for this report.
            assertFalse(events.containsKey("95") || events.containsKey("2098"));
        } finally {
            // Runs even when the wait fails, so later tests do not post to a stopped server.
            NetConfig.serverUrl = "";
            server.stop();
        }

        // A batch caches each title's state, then the per-id op check answers for id 66.
        setOp(WINDOW, AppOpsManager.MODE_ERRORED);
        send(report(0, new String[] {WINDOW, USAGE}, new int[] {0, 0}, new int[] {66}));
        // The errored window op shows as 2 for id 66, and getStatus gives the same.
        assertEquals(Integer.valueOf(2), ResultCache.results.get(66));
        assertEquals(Integer.valueOf(1), ResultCache.results.get(71));
        assertEquals(2, PermissionManager.instance.getStatus(66));

        // A single title stores the top-level code and value; a malformed report is dropped.
        send(report(0, new String[] {USAGE}, new int[] {0}, null).putExtra(Columns.extraCode(), 71));
        // A single title with code 71 overwrites the cached value for 71 with 2.
        assertEquals(Integer.valueOf(2), ResultCache.results.get(71));
        send(report(3, null, null, null).putExtra(Columns.extraCode(), 71).putExtra(Columns.extraValue(), true));
        // The report with null arrays is dropped, so 71 keeps the value 2.
        assertEquals(Integer.valueOf(2), ResultCache.results.get(71));
    }

    @Test
    public void opStateQueriesRefreshAndReset() {
        setOp(USAGE, AppOpsManager.MODE_IGNORED);
        send(new Intent(Columns.actionResetPermissions()));
        // A reset clears both the manager instance and the cache.
        assertNull(PermissionManager.instance);
        assertTrue(ResultCache.results.isEmpty());

        send(new Intent(Columns.actionQueryOpState()).putExtra(Columns.extraCode(), 71));
        send(new Intent(Columns.actionQueryOpState()).putExtra(Columns.extraCode(), 66));
        send(new Intent(Columns.actionQueryOpState()).putExtra(Columns.extraCode(), 5));
        // With usage ignored, 71 reads 2 and 66 reads 1, while 5 gets no entry, which leaves the
        // size at 2.
        assertEquals(Integer.valueOf(2), ResultCache.results.get(71));
        assertEquals(Integer.valueOf(1), ResultCache.results.get(66));
        assertEquals(2, ResultCache.results.size());

        // A refresh rebuilds the manager; once usage is allowed, the handler message updates 71 to
        // status 1 with secondary 0.
        send(new Intent(Columns.actionRefreshPermissions()));
        assertNotNull(PermissionManager.instance);
        setOp(USAGE, AppOpsManager.MODE_ALLOWED);
        send(new Intent(Columns.actionHandlerMessage()));
        assertEquals(0, PermissionManager.instance.getSecondaryStatus(71));
        assertEquals(1, PermissionManager.instance.getStatus(71));
        // An id the manager does not know gives -1.
        assertEquals(-1, PermissionManager.instance.getStatus(5));
    }

    @Test
    public void debugActionsAndReportLinesOnlyWhenLoggingIsOn() throws Exception {
        Intent off = new Intent(Columns.actionSetEnabled()).putExtra(Columns.extraCode(), 66).putExtra(Columns.extraEnabled(), false);
        Intent op = new Intent(Columns.actionReportOp()).putExtra(Columns.extraUid(), 66).putExtra(Columns.extraTimestamp(), 42L);
        Intent app = new Intent(Columns.actionRefreshApp()).putExtra(Columns.extraCode(), 5);
        send(off);
        send(op);
        send(app);
        // With logging off, none of the three actions has any effect: the item stays enabled, no
        // file exists and the count for 5 is 0.
        assertTrue(PermissionManager.instance.isItemEnabled(66));
        File file = new File(new com.qihoo360.mobilesafe.authguidelib.dispatcher.EventReceiver().storagePath);
        assertFalse(file.exists());
        assertEquals(0, Logger.getCount(5));

        AppState.logEnabled = true;
        send(op);
        // Logging on is not enough; without mounted external storage no file is written.
        assertFalse(file.exists());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        send(off);
        send(op);
        send(new Intent(Columns.actionReportEnabled()).putExtra(Columns.extraUid(), 66));
        send(new Intent(Columns.actionReportEvent()));
        send(app);
        send(app);
        // The set-enabled action takes effect only when sent after logging is on.
        assertFalse(PermissionManager.instance.isItemEnabled(66));
        // Each line is the action and then three numbers and a text, joined by commas; the op
        // report carries timestamp 42 and uid 66.
        assertEquals(java.util.Arrays.asList(
                Columns.actionReportOp() + ",42,66,1,",
                Columns.actionReportEnabled() + ",0,66,0," + Columns.reportEnabledOff(),
                Columns.actionReportEvent() + ",0,0,0," + Columns.reportStateOff()), Files.readAllLines(file.toPath()));
        // Only the two app refreshes sent with logging on are counted, both under code 5.
        assertEquals(2, Logger.getCount(5));
        assertEquals(2, Logger.getTotalCount());
    }
}
