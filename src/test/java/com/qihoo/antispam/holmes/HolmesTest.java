/*
 * Tests of the Holmes SDK under Robolectric. Most tests restart the SDK through start(), which
 * clears its static singletons and queues and then calls the test application's onCreate, so each
 * test sees a fresh init. A sticky battery broadcast sent before every test is read back later by
 * the device info. Reporting tests run a local ReportServer, wait with await until the
 * asynchronous uploads arrive, and decode the bodies with events. Other tests call the scheduled
 * tasks, the shell runner, the config cache, sensor polling, the binder proxy and the patch hook
 * directly.
 */
package com.qihoo.antispam.holmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.util.Base64;

import com.qihoo.antispam.device.DeviceManager;
import com.qihoo.antispam.device.SensorCollector;
import com.qihoo.antispam.device.TelephonyCollector;
import com.qihoo.antispam.device2.HashUtils;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.info.DeviceInfo;
import com.qihoo.antispam.holmes.info.qdasoaid.IQOSService;
import com.qihoo.antispam.holmes.report.EventCache;
import com.qihoo.antispam.holmes.report.EventReporter;
import com.qihoo.antispam.holmes.report.ReportBatcher;
import com.qihoo.antispam.holmes.report.ReportJsonObject;
import com.qihoo.antispam.holmes.server.ReportServer;
import com.qihoo.antispam.holmes.shell.ShellRunner;
import com.qihoo.antispam.holmes.stats.ConfigCache;
import com.qihoo.antispam.holmes.stats.StatsReporter;
import com.qihoo.antispam.holmes.stats.TaskScheduler;
import com.qihoo.antispam.holmes.storage.ReceiverManager;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.tencent.MISS.FenshenApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import generated.strings.table.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class HolmesTest {
    Application app;

    /**
     * The broadcast is sticky, so a receiver registered later during the SDK's init still gets
     * level 50 of scale 100, charging and Li-ion. The device info test expects these values back.
     */
    @Before
    public void battery() {
        app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    }

    /** Starts the SDK again from the Application, as a fresh process would, and waits for its init. */
    static HolmesContextImpl start() throws Exception {
        // A no-op round trip through the host executor runs before the static state is reset, so
        // the reset does not overlap a task that an earlier start handed to the executor.
        HolmesHost.instance.executor.submit(() -> 0).get();
        // Clears each static that the init checks or fills. Without this, onCreate would find the
        // earlier instance, future, callback count, tasks and queued batches, and the test would
        // see stale state.
        HolmesSdk.impl = null;
        ConfigBuilder.instance = null;
        HolmesHost.instance.future = null;
        DeviceManager.instance = null;
        EventReporter.callbacksRegistered = 0;
        TaskScheduler.tasks.clear();
        ReportBatcher.pendingQueue.clear();
        ((FenshenApplication) RuntimeEnvironment.getApplication()).onCreate();
        // The future is null until onCreate sets it again, so this waits for the init that this
        // call started, not an earlier one.
        HolmesContextImpl impl = (HolmesContextImpl) HolmesHost.instance.future.get();
        // A second round trip after the init, so work the init queued on the executor ahead of it
        // has been picked up before the test reads the state.
        HolmesHost.instance.executor.submit(() -> 0).get();
        return impl;
    }

    /**
     * Polls up to 300 times with 100 ms sleeps, about 30 seconds in all. It then asserts the
     * condition once more, so a timeout fails the test instead of returning quietly.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.call());
    }

    /** The events of every report the server received. */
    static JSONArray events(ReportServer server) throws Exception {
        JSONArray all = new JSONArray();
        // In each body the text after the last space is Base64 of a JSON object whose first key
        // holds an array of events. The arrays of all reports are joined in the order the reports
        // arrived.
        for (byte[] report : server.reports) {
            String body = new String(report);
            JSONObject batch = new JSONObject(new String(Base64.decode(body.substring(body.lastIndexOf(' ') + 1), Base64.NO_WRAP)));
            JSONArray events = batch.getJSONArray(batch.keys().next());
            for (int i = 0; i < events.length(); i++) {
                all.put(events.get(i));
            }
        }
        return all;
    }

    @Test
    public void initStartsTheSdkFromTheApplication() throws Exception {
        HolmesContextImpl impl = start();
        assertTrue(impl.initialized);
        // The init schedules exactly four tasks and registers the action receiver for screen-off.
        assertEquals(4, TaskScheduler.tasks.size());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver instanceof ReceiverManager.ActionReceiver && r.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)));
        // the install id is kept in the preferences and found again by the next start
        String installId = ConfigBuilder.instance.installId;
        assertEquals(installId, app.getSharedPreferences(HolmesConfig.SDK_NAME, Context.MODE_PRIVATE)
                .getString(HolmesConfig.UPDATE_INSTANCE_ID_KEY, null));
        start();
        assertEquals(installId, ConfigBuilder.instance.installId);
    }

    @Test
    public void blockedStorageStopsTheInit() throws Exception {
        // A plain file takes the name the SDK uses under its files directory. The init then finds
        // its storage blocked, marks the builder blocked and stops before scheduling any task.
        assertTrue(new File(app.getFilesDir(), HolmesConfig.SDK_NAME).createNewFile());
        HolmesContextImpl impl = start();
        assertTrue(ConfigBuilder.instance.blocked);
        assertFalse(impl.initialized);
        assertTrue(TaskScheduler.tasks.isEmpty());
    }

    @Test
    public void eventsReachTheReportServerAndAFailedBatchIsPutBack() throws Exception {
        // The server listens at the URL the SDK reads from this system property, so the SDK's
        // uploads land here.
        ReportServer server = new ReportServer(System.getProperty(ConfigConstants.SERVER_URL_SETTING));
        try {
            start();
            HolmesSdk.onAccountLogin("login", 1);
            HolmesSdk.onAccountLogout("logout", 2);
            HolmesSdk.onRegister("register", 3);
            HolmesSdk.onOrder("order", "button", 9.5);
            HolmesSdk.onClickad("ad");
            // Starting an activity produces the sixth event, the one that carries the package
            // name.
            Robolectric.buildActivity(Activity.class).setup();
            // the five calls and the activity's start
            await(() -> events(server).length() == 6);
            for (String name : new String[]{"login", "logout", "register", "order", "ad", app.getPackageName()}) {
                assertTrue(name, events(server).toString().contains('"' + name + '"'));
            }
            assertEquals("POST /plog?", server.requestLines.get(0));

            // From here the server answers 500. The event sent now must still be uploaded and then
            // show up again in the pending queue, so a failed batch is put back rather than
            // dropped.
            server.status = 500;
            int received = server.reports.size();
            HolmesSdk.onClickad("again");
            await(() -> server.reports.size() > received && ReportBatcher.pendingQueue.toString().contains("\"again\""));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running for
            // later tests.
            server.stop();
        }
    }

    @Test
    public void deviceInfoGoesThroughTheNativeModuleIntoTheStorage() throws Exception {
        HolmesContextImpl impl = start();
        // Runs the monitor's task on this thread instead of waiting for the scheduler. Its result
        // is the last item in EventCache.
        impl.monitor.task.call();
        JSONObject info = (JSONObject) EventCache.items.get(EventCache.items.size() - 1);
        assertEquals(32, info.getString(DeviceInfo.TelephonyInfo.ATTRS_MID).length());
        JSONObject battery = info.getJSONObject(DeviceInfo.BatteryInfo.ATTRS_NQ13);
        // The broadcast's level 50 of scale 100 appears here as 5.
        assertEquals(5, battery.getInt(LookupStrings.getLevelKey()));
        assertTrue(battery.getBoolean(LookupStrings.getChargingKey()));
        assertEquals("Li-ion", battery.getString(LookupStrings.getTextKey()));

        // The storage task writes the cached items to its data file, which must then contain the
        // same identifier.
        impl.storage.task.call();
        String kept = new String(Files.readAllBytes(impl.storage.store.dataFile.toPath()));
        assertTrue(kept.contains(info.getString(DeviceInfo.TelephonyInfo.ATTRS_MID)));
    }

    @Test
    public void aCommandThatWritesMuchToItsErrorStreamStillGivesItsLines() throws Exception {
        File script = File.createTempFile("chatty", ".sh");
        // The script writes 300000 bytes to its error stream before it prints one line to standard
        // output. Only that line comes back, and the 20-second limit turns a stalled run into a
        // failure instead of a hung test.
        Files.write(script.toPath(), "#!/bin/sh\nhead -c 300000 /dev/zero >&2\necho done\n".getBytes());
        assertTrue(script.setExecutable(true));
        Future<List> lines = Executors.newSingleThreadExecutor().submit(() -> ShellRunner.execute(script.getPath()));
        assertEquals(Collections.singletonList("done"), lines.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void statsSnapshotIsKeptAndCloudConfigOnlyByAHigherVersion() throws Exception {
        start();
        StatsReporter stats = StatsReporter.getInstance();
        int before = stats.getPendingData().length();
        // One execute adds exactly one entry to the pending stats data.
        stats.execute();
        assertEquals(before + 1, stats.getPendingData().length());

        String key = encoded.text.strings.LookupStrings.versionKey();
        int version = ConfigCache.getVersion();
        // Saving version+2 and then version+1 both report success, but only the higher one is
        // kept. The stored version and the version parsed from the loaded content both stay at
        // version+2.
        assertTrue(ConfigCache.saveContent(new JSONObject().put(key, version + 2).toString()));
        assertTrue(ConfigCache.saveContent(new JSONObject().put(key, version + 1).toString()));
        assertEquals(version + 2, ConfigCache.getVersion());
        assertEquals(version + 2, ConfigCache.parseVersion(ConfigCache.loadContent()));
        // Content that is not JSON parses as version 0.
        assertEquals(0, ConfigCache.parseVersion("not json"));
    }

    @Test
    public void sensorSamplesReachThePollRecordsThroughTheDeviceManager() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer has to exist before start so that the device manager creates a tracker
        // for it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        start();
        DeviceManager devices = DeviceManager.getInstance(app);
        SensorCollector.SensorTracker tracker = (SensorCollector.SensorTracker) devices.getSensorCollector().trackers.get(Sensor.TYPE_ACCELEROMETER);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{1.5f, 0, 9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        // a second event within the interval is not recorded
        shadowOf(sensors).sendSensorEventToListeners(event);
        assertEquals(1.5f, tracker.getLastValues()[0], 0);

        TelephonyCollector.PollState state = devices.getTelephonyCollector().getState();
        // One poll turns the tracker's sample into a record keyed by the sensor type as a string.
        // The record holds one array of values, and the poll count becomes 1.
        devices.getTimer().poll(state);
        JSONObject record = (JSONObject) state.records.get(state.records.size() - 1);
        assertEquals(1, record.getJSONArray(String.valueOf(Sensor.TYPE_ACCELEROMETER)).length());
        assertEquals(1.5, record.getJSONArray(String.valueOf(Sensor.TYPE_ACCELEROMETER)).getJSONArray(0).getDouble(0), 0);
        assertEquals(1, state.pollCount);
    }

    @Test
    public void qosIdsCrossTheBinder() throws Exception {
        // Wrapping a local stub in its Proxy sends each call through the binder transaction code
        // and back through the stub's dispatch, so both sides of the interface are tested
        // together.
        IQOSService service = new IQOSService.Stub.Proxy(new IQOSService.Stub() {
            public String getAAID() {
                return "aaid";
            }

            public String getOAID() {
                return "oaid";
            }

            public String getUDID() {
                return "udid";
            }

            public String getVAID() {
                return "vaid";
            }

            public boolean isServiceReady() {
                return true;
            }

            public boolean isSupported() {
                return false;
            }
        });
        assertEquals("aaid oaid udid vaid", service.getAAID() + " " + service.getOAID() + " " + service.getUDID() + " " + service.getVAID());
        assertTrue(service.isServiceReady());
        assertFalse(service.isSupported());
    }

    @Test
    public void aPatchReplacesAMethodAndWithoutOneTheMethodRunsItsBody() throws Exception {
        // Empty input gives the empty string, and "foo" gives a 32-hex-digit digest.
        assertEquals("", HashUtils.digestHex(""));
        assertEquals("acbd18db4cc2f85cedef654fccc4a4d8", HashUtils.digestHex("foo"));
        ReportJsonObject json = new ReportJsonObject();
        json.put("kept", 1);
        // The redirect claims only the method keyed ":127" and answers with the call's last
        // argument. put("patched", 2) then returns json itself and adds nothing, so that method is
        // replaced and the receiver comes last in its arguments. put with a String value is a
        // different method, which runs its own body.
        ReportJsonObject.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupport(String methodName, Object[] args) {
                return methodName.equals(":127");
            }

            @Override
            public Object accessDispatch(String methodName, Object[] args) {
                return args[args.length - 1];
            }
        };
        try {
            assertEquals(json, json.put("patched", 2));
            assertFalse(json.has("patched"));
            json.put("other", "value");
            assertTrue(json.has("kept") && json.has("other"));
        } finally {
            // Reset in finally, because the redirect is static and would otherwise change every
            // later put.
            ReportJsonObject.changeQuickRedirect = null;
        }
    }
}
