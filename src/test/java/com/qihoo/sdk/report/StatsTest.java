/*
 * Tests the reporting client end to end on Robolectric: events counted through ReportClient are
 * checked in the EventRecorder snapshot, and uploads are checked against what a local StatsServer
 * received. setUp points NetConfig.serverUrl at a fresh server and replaces the UploadScheduler
 * singleton, and tearDown blanks the URL, turns background upload off and stops the server, so
 * every test starts from the same static state. Tests that blank serverUrl themselves keep events
 * local so the recorder can be inspected. Uploads run on other threads, so the helpers poll shared
 * state instead of expecting results right after a call.
 */
package com.qihoo.sdk.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.qihoo.sdk.report.common.NetConfig;
import com.qihoo.sdk.report.common.PreferenceStore;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.event.EventRecorder;
import com.qihoo.sdk.report.server.StatsServer;
import com.qihoo.sdk.report.trigger.TriggerManager;
import com.qihoo.sdk.report.upload.UploadManager;
import com.qihoo.sdk.report.upload.UploadParams;
import com.qihoo.sdk.report.upload2.UploadScheduler;
import com.qihoo360.mobilesafe.report.ReportClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import encrypted.strings.table.Columns;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    /**
     * One application context is shared by the test, the scheduler built in setUp and the helpers
     * below.
     */
    Context context = RuntimeEnvironment.getApplication();
    StatsServer server;

    @Before
    public void setUp() throws Exception {
        server = new StatsServer();
        NetConfig.serverUrl = server.url();
        // A new scheduler replaces the static instance, so the stopped flag and upload future left
        // by an earlier test never leak into the next one.
        UploadScheduler.instance = new UploadScheduler(context);
    }

    @After
    public void tearDown() {
        // Blanking the URL before stopping the server means nothing still queued can reach a
        // server that is going away.
        NetConfig.serverUrl = "";
        QHConfig.backgroundUpload = false;
        server.stop();
    }

    /**
     * Returns the first record in a snapshot of the recorder whose name matches, or null when none
     * does; the upload test relies on null meaning the record was removed after a successful
     * upload.
     */
    static EventRecorder.Record recorded(String name) {
        for (EventRecorder.Record record : EventManager.getRecorder().snapshot()) {
            if (record.name.equals(name)) {
                return record;
            }
        }
        return null;
    }

    /** The JSON of each upload that the server received, from the encrypted part of its signature. */
    public static List<JSONObject> uploads(StatsServer server) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (String body : server.received) {
            // Bodies that lack either marker, or have the end marker before the start marker, are
            // skipped rather than failing the parse.
            int from = body.indexOf(יˉˎˊʿᴵʽʼᵎ.VCikOᐧـᐧˑיᴵٴˋˑˎٴﹳˉᐧQClyq()), to = body.indexOf(יˉˎˊʿᴵʽʼᵎ.faqcVﹳʼˑٴʿʾﹶﹶʻʿᴵⁱˈˋʿᵔrcvvM());
            if (from >= 0 && to > from) {
                // The substring starts just past the opening marker, so a marker found at index 10
                // with length 4 gives content from index 14 up to the end marker; that content is
                // Base64 without line wraps, decoded as UTF-8 JSON.
                String encrypted = body.substring(from + יˉˎˊʿᴵʽʼᵎ.VCikOᐧـᐧˑיᴵٴˋˑˎٴﹳˉᐧQClyq().length(), to);
                list.add(new JSONObject(new String(Base64.decode(encrypted, Base64.NO_WRAP), "UTF-8")));
            }
        }
        return list;
    }

    /**
     * Polls at most 200 times with 50 ms sleeps, about ten seconds, and returns quietly on
     * timeout, so a timeout shows up as the caller's next assertion failing.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void countedEventIsRecorded() {
        // No upload target, so the event stays in the recorder, and its map entry is kept in the
        // record's data.
        NetConfig.serverUrl = "";
        ReportClient.countReport("stats_count", Collections.singletonMap("from", "home"));
        assertEquals("home", recorded("stats_count").data.get("from"));
    }

    @Test
    public void countedEventIsUploadedAndTheTimestampKept() throws Exception {
        ReportClient.countReport("stats_upload");
        // A successful upload removes the record, so waiting until recorded returns null waits for
        // the upload itself.
        waitFor(() -> recorded("stats_upload") == null);
        assertNull(recorded("stats_upload"));
        boolean eventSent = false, stockRom = false;
        for (JSONObject upload : uploads(server)) {
            // The flags are OR-ed over every received upload, so the event name and the value 1
            // under the first key need only appear somewhere among them.
            stockRom |= upload.optInt(יˉˎˊʿᴵʽʼᵎ.qRsHEˈʽʻᵢʻᵔˎⁱˋˉʿˊﹳᵢaInlV()) == 1;
            eventSent |= "stats_upload".equals(upload.optString(יˉˎˊʿᴵʽʼᵎ.pSfsSﾞˏʽˎﹳﹳˊˊʼˉᴵᵢיﹳﹶᵢSIUPq()));
        }
        assertTrue(eventSent && stockRom);
        // The key is what UploadManager.buildUrl makes from the app key and 0; a positive value
        // stored under it is what the test name calls the kept timestamp.
        String key = UploadManager.buildUrl(יˉˎˊʿᴵʽʼᵎ.jFpyeˏﾞˆיٴʿﾞⁱᵎיᵔʾˊיʼˑʾᴵNgjJO(), new UploadParams(QHStatAgent.appKey, 0));
        assertTrue(PreferenceStore.getValue(null, context, key, 0) > 0);

        // A refused upload is tried again and the event stays recorded.
        UploadScheduler scheduler = UploadScheduler.getInstance(context);
        // The first upload must be fully done before stopping, or it could race the restart and
        // the refused uploads below.
        waitFor(() -> scheduler.uploadFuture.isDone());
        // Just uploaded: the next upload is further off than the threshold, so a start stops again.
        scheduler.stop();
        scheduler.start3(0);
        assertTrue(scheduler.stopped);
        // From here the server answers 500 and its history is cleared, so only attempts for the
        // refused upload are counted.
        server.status = 500;
        server.received.clear();
        ReportClient.countReport("stats_refused");
        scheduler.submitUpload();
        // Three bodies are expected; the extra 200 ms sleep gives any further retry time to
        // arrive, so the exact count of 3 also proves retries stop there.
        waitFor(() -> server.received.size() >= 3);
        Thread.sleep(200);
        // A refused upload leaves the event in the recorder for a later try.
        assertNotNull(recorded("stats_refused"));
        assertEquals(3, server.received.size());
    }

    @Test
    public void goingToTheBackgroundStopsUploadsUnlessBackgroundUploadIsOn() throws Exception {
        // With no upload target, only the scheduler's stopped flag is observed; driving an
        // activity through pause and stop puts the app in the background.
        NetConfig.serverUrl = "";
        UploadScheduler scheduler = UploadScheduler.getInstance(context);
        scheduler.start3(0);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        waitFor(() -> scheduler.stopped);
        assertTrue(scheduler.stopped);

        QHConfig.backgroundUpload = true;
        scheduler.start3(0);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // A fixed sleep is used because the expected result is that nothing changes, which polling
        // cannot wait for.
        Thread.sleep(1300);
        assertFalse(scheduler.stopped);
    }

    @Test
    public void eventsFromOtherProcessesAreRecordedByType() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.tencent.MISS.stat.host");
        NetConfig.serverUrl = "";

        ContentValues timed = new ContentValues();
        timed.put(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT(), יˉˎˊʿᴵʽʼᵎ.VUAXrﾞˋᵢˏˉﹳﾞʿᵢʾﾞᵔᐧᴵEAlPB());
        timed.put(יˉˎˊʿᴵʽʼᵎ.CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm(), "remote_timed");
        timed.put(יˉˎˊʿᴵʽʼᵎ.BwTbcˉᵔˆⁱᵔᐧʼˈـʼˑⁱﹶיᴵˆᵔˆˑⁱLXhxH(), 5L);
        timed.put(יˉˎˊʿᴵʽʼᵎ.LLuwpˎـʿᴵᵔʿﾞᴵⁱˉˉʾHHdan(), "{\"a\":1}");
        timed.put(יˉˎˊʿᴵʽʼᵎ.LTQJJᴵˆˈᐧʽᵎﾞˏיـﹶᴵـٴٴᴵˏٴᐧˎCBNKd(), "L5");
        assertEquals(1, resolver.update(uri, timed, null, null));
        // The timed event's duration lands in the data as "duration" and its JSON fields are
        // merged in beside it.
        assertEquals(5L, recorded("remote_timed").data.get("duration"));
        assertEquals(1, recorded("remote_timed").data.get("a"));

        ContentValues labeled = new ContentValues();
        labeled.put(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT(), יˉˎˊʿᴵʽʼᵎ.QeIPNʼˎʽˏٴˏˑᴵˈˈˆˆﹳˉᴵˑˊﹶˉKhhvV());
        labeled.put(יˉˎˊʿᴵʽʼᵎ.CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm(), "remote_labeled");
        labeled.put(יˉˎˊʿᴵʽʼᵎ.iwdDHˉـʾʼˈיᵔˈkidki(), "{\"shake\":2}");
        labeled.put(יˉˎˊʿᴵʽʼᵎ.wVkmQʿˑᵔᵢˈﹶˏʾⁱﹳᵢˋᐧˑʿʿיˎCsozq(), "L1");
        labeled.put(יˉˎˊʿᴵʽʼᵎ.uiqiwᵔˆﹶˉٴʿٴיﹳᐧᵎᵔﾞᵢˎʼˉﹶᴵʼᵔˏTFkYk(), "tab");
        labeled.put(יˉˎˊʿᴵʽʼᵎ.CzITrˋˋᐧⁱʻˎﾞᵎﹳˆʼᵔˑʾˏˊᵢˏʼיʾˑglzQI(), "{}");
        labeled.put(יˉˎˊʿᴵʽʼᵎ.fKGmGﹶᴵʽᵎˋﹳﾞʽיᐧʾʻˊˎqgFBg(), "more");
        assertEquals(1, resolver.update(uri, labeled, null, null));
        // The labeled event keeps its label and extra strings and merges its JSON, so "shake"
        // arrives as the integer 2.
        assertEquals("tab", recorded("remote_labeled").data.get("label"));
        assertEquals("more", recorded("remote_labeled").data.get("extra"));
        assertEquals(2, recorded("remote_labeled").data.get("shake"));

        ContentValues plain = new ContentValues();
        plain.put(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT(), יˉˎˊʿᴵʽʼᵎ.NwDYcˏﾞיﹶᵢﹳᵔˑˈـⁱʼʼˑˑˏٴﹶkDwDF());
        plain.put(יˉˎˊʿᴵʽʼᵎ.CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm(), "remote_plain");
        plain.put(יˉˎˊʿᴵʽʼᵎ.ZszITᴵˋᵎˆˏˈʽיᵢʾᵢʻˏᐧibVgw(), "{}");
        plain.put(יˉˎˊʿᴵʽʼᵎ.dUIZkʻـˎⁱˋˑʿˎⁱـʻיʼﾞRrEht(), "L2");
        plain.put(יˉˎˊʿᴵʽʼᵎ.TlXyJˋʿٴⁱᐧˏᐧᵢٴﾞEAKoS(), "open");
        plain.put(יˉˎˊʿᴵʽʼᵎ.GAdipᵢٴʼᴵﹶˏﾞᵔᵢﹶᴵˋᵎˑˋـᵢᐧᵢˎwLisy(), "{}");
        assertEquals(1, resolver.update(uri, plain, null, null));
        assertEquals("open", recorded("remote_plain").data.get("label"));

        // Each of the next updates breaks one rule: a different L value, a timed event without
        // duration, a different type value, and no type at all; every one is rejected with -1.
        plain.put(יˉˎˊʿᴵʽʼᵎ.dUIZkʻـˎⁱˋˑʿˎⁱـʻיʼﾞRrEht(), "L9");
        assertEquals(-1, resolver.update(uri, plain, null, null));
        timed.remove(יˉˎˊʿᴵʽʼᵎ.BwTbcˉᵔˆⁱᵔᐧʼˈـʼˑⁱﹶיᴵˆᵔˆˑⁱLXhxH());
        assertEquals(-1, resolver.update(uri, timed, null, null));
        plain.put(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT(), יˉˎˊʿᴵʽʼᵎ.NaVxRـᵔˋٴˈﾞʼˏʾˊˆAjNpf());
        assertEquals(-1, resolver.update(uri, plain, null, null));
        plain.remove(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT());
        assertEquals(-1, resolver.update(uri, plain, null, null));
    }

    /**
     * Blocks until released; its method name is what the report bodies are searched for below, so
     * renaming it breaks the assertions.
     */
    static void longTask(CountDownLatch release) {
        try {
            release.await();
        } catch (InterruptedException ignore) {
        }
    }

    @Test
    public void aTaskLongerThanTheTickIsUploadedOnceWithItsStack() throws Exception {
        // getInstance runs first so the manager is set up before the tick is shortened; the old
        // tick is restored in finally for later tests.
        TriggerManager.getInstance(context);
        long tick = TriggerManager.tickInterval;
        TriggerManager.tickInterval = 50;
        try {
            // Tasks submitted through the wrapped executor are what the trigger scheduler watches
            // for running too long.
            ExecutorService executor = TriggerManager.wrapExecutor(Executors.newSingleThreadExecutor());
            CountDownLatch release = new CountDownLatch(1), started = new CountDownLatch(1);
            executor.submit(() -> {
                started.countDown();
                longTask(release);
            });
            assertTrue(started.await(10, java.util.concurrent.TimeUnit.SECONDS));
            // After 200 ms the task has run four times longer than the 50 ms tick; two ticks while
            // it still runs must yield only one report.
            Thread.sleep(200);
            TriggerManager.scheduler.tick();
            TriggerManager.scheduler.tick();
            release.countDown();
            // The executor has one thread, so waiting on an empty task proves the long task has
            // finished before the last tick.
            executor.submit(() -> { }).get();
            TriggerManager.scheduler.tick();
            List<JSONObject> reports = new ArrayList<>();
            waitFor(() -> server.received.stream().anyMatch(body -> body.startsWith(Columns.iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP())));
            Thread.sleep(200);
            for (String body : server.received) {
                if (body.contains("longTask") && body.startsWith(Columns.iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP())) {
                    // Report bodies are the prefix from Columns followed by URL-encoded JSON, so
                    // the prefix is cut off before decoding.
                    reports.add(new JSONObject(URLDecoder.decode(body.substring(Columns.iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP().length()), "UTF-8")));
                }
            }
            assertEquals(1, reports.size());
            assertTrue(reports.get(0).getString(Columns.eCSocᐧʾʽﹶᐧˈˈـⁱʽʽᴵˋʻᵢʻNZjWV()).contains("longTask"));
            // One field must name the blocked method and another must start with this test class,
            // where the task was submitted from.
            assertTrue(reports.get(0).getString(Columns.fYNeJˉˎـﹳﹳˆᵔˊˈˈٴـʾʾgEeHu()).startsWith(StatsTest.class.getName()));
        } finally {
            TriggerManager.tickInterval = tick;
        }
    }
}
