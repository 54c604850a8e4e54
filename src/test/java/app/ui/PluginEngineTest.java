/*
 * Robolectric tests for the plugin host. Each test first calls install(), which registers a plugin
 * with the shared SERVICE binder and two activity entries: one whose class loads and one whose
 * class does not. The tests then drive one path each: the process binder's calls, stub services
 * and receivers that forward to plugin components, connection bookkeeping, binder reference
 * counts, the launch broadcast, clone relaunch through the bridge, and the host callbacks.
 * PluginReceiver and PluginService keep the last intent they were given in static fields, so a
 * test can read a delivery that went through a stub instance it never holds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.dralerio.droidplugin.hook.HookFactory;
import com.dralerio.droidplugin.hook.handle.PluginInstrumentation;
import com.dralerio.droidplugin.stub.BaseReceiver;
import com.dralerio.droidplugin.stub.ReceiverStub;
import com.dralerio.droidplugin.stub.ServiceStub;
import com.qihoo.msdocker.Constants;
import com.qihoo.msdocker.MSDocker;
import com.qihoo360.i.Factory;
import com.qihoo360.main.upgrade.PluginUpgradeActivity;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.ui.bridge.JumpBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginEngineTest {
    /**
     * Its class loads from the test class loader, so it is the activity that resolves;
     * "absent.Activity" is its failing counterpart.
     */
    public static class PluginActivity extends Activity {
    }

    public static class PluginReceiver extends BroadcastReceiver {
        /**
         * Static because delivery reaches an instance built by the host or a stub, not one the
         * test holds; it keeps the last intent and is overwritten by each delivery.
         */
        static Intent received;

        @Override
        public void onReceive(Context context, Intent intent) {
            received = intent;
        }
    }

    public static class PluginService extends Service {
        /**
         * Static for the same reason as PluginReceiver.received; it holds the last intent passed
         * to onStartCommand.
         */
        static Intent started;

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            started = intent;
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            // The tests only start this service and never bind it, so no binder is needed.
            return null;
        }
    }

    /**
     * Builds a bare ActivityInfo whose process name is the host package name, so the entry sits in
     * the host's own process.
     */
    static ActivityInfo activity(String name) {
        ActivityInfo info = new ActivityInfo();
        info.name = name;
        info.processName = FenshenApplication.appContext.getPackageName();
        return info;
    }

    /**
     * One binder shared by every install, so assertSame can prove that a lookup returns the exact
     * object that was registered.
     */
    static final Binder SERVICE = new Binder();

    /**
     * Registers the plugin under the given process index with the test class loader, maps "svc" to
     * SERVICE, and declares PluginActivity plus a class name that never loads.
     */
    static void install(String plugin, int process) {
        RePlugin.install(plugin, process, PluginEngineTest.class.getClassLoader(), Collections.singletonMap("svc", (IBinder) SERVICE),
                activity(PluginActivity.class.getName()), activity("absent.Activity"));
    }

    @Test
    public void theProcessBinderResolvesLoadsAndDeliversThroughItsCodes() throws Exception {
        install("p1", 0);
        // Proxy2 wraps the raw process binder, so every call below goes through transact and its
        // codes rather than through a direct method call.
        IRemoteService remote = new IRemoteService.Stub.Proxy2(RePlugin.getProcessBinder());
        String process = Application.getProcessName();
        Intent intent = new Intent();
        // Both a call with an intent and no caller, and a call with a null intent and a named
        // caller, resolve to the name of the current process.
        assertEquals(process, remote.resolveIntent("p1", 0, PluginActivity.class.getName(), intent, null));
        assertEquals(process, remote.resolveIntent("p1", 0, PluginActivity.class.getName(), null, "other.caller"));
        // unknown plugin, unknown activity, a class that does not load, no current plugin, the ignored caller
        assertNull(remote.resolveIntent("nope", 0, PluginActivity.class.getName(), intent, null));
        assertNull(remote.resolveIntent("p1", 0, "other.Activity", intent, null));
        assertNull(remote.resolveIntent("p1", 0, "absent.Activity", intent, null));
        assertNull(remote.resolveIntent("", 0, PluginActivity.class.getName(), intent, null));
        assertNull(remote.resolveIntent("p1", 0, PluginActivity.class.getName(), intent, "ignoredCaller"));

        // obtainBinder looks the name up in the map given at install, so "svc" returns the same
        // SERVICE object; an unknown plugin gets null.
        assertSame(SERVICE, remote.obtainBinder("p1", "svc"));
        assertNull(remote.obtainBinder("nope", "svc"));
        assertEquals(FenshenApplication.appContext.getPackageName(), remote.getPackageName());
        assertEquals(process, remote.getLabel());

        remote.sendIntent("p1", PluginReceiver.class.getName(), new Intent("ping"));
        // Delivery is left to the main looper, so it must be idled before received can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ping", PluginReceiver.received.getAction());

        Intent service = new Intent("go").setComponent(new ComponentName("p1", PluginService.class.getName()));
        // A service intent is not started directly; the host starts a stub in its place.
        remote.forwardIntent(service);
        Intent stub = shadowOf((Application) FenshenApplication.appContext).getNextStartedService();
        // The shadow records the stub's start, and the class name shows it came from the
        // ServiceStub$StubP pool.
        assertTrue(stub.getComponent().getClassName().startsWith("com.dralerio.droidplugin.stub.ServiceStub$StubP"));
    }

    @Test
    public void stubComponentsAreDeclaredAndHandCallsToTheirPluginComponent() throws Exception {
        install("p4", 0);
        PackageManager pm = FenshenApplication.appContext.getPackageManager();
        String pkg = FenshenApplication.appContext.getPackageName();
        // The manifest declares 120 stub services and 120 stub receivers under the $StubP
        // prefixes; these counts have to follow any change to the pool size.
        assertEquals(120, Arrays.stream(pm.getPackageInfo(pkg, PackageManager.GET_SERVICES).services)
                .filter(s -> s.name.startsWith(ServiceStub.class.getName() + "$StubP")).count());
        assertEquals(120, Arrays.stream(pm.getPackageInfo(pkg, PackageManager.GET_RECEIVERS).receivers)
                .filter(r -> r.name.startsWith(ReceiverStub.class.getName() + "$StubP")).count());

        // assign binds the plugin receiver to a stub class; a fresh instance of that stub hands
        // its onReceive on to PluginReceiver.
        Class<?> receiverStub = BaseReceiver.assign(new ComponentName("p4", PluginReceiver.class.getName()));
        ((BroadcastReceiver) receiverStub.newInstance()).onReceive(FenshenApplication.appContext, new Intent("stub"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("stub", PluginReceiver.received.getAction());

        Intent service = new Intent("run").setComponent(new ComponentName("p4", PluginService.class.getName()));
        assertTrue(new DeliverTask(FenshenApplication.appContext, service).call());
        Intent stubIntent = shadowOf((Application) FenshenApplication.appContext).getNextStartedService();
        // Builds the stub service from the class named in the started intent and runs
        // onStartCommand, which must reach PluginService.
        Robolectric.buildService((Class<? extends Service>) Class.forName(stubIntent.getComponent().getClassName()), stubIntent)
                .create().startCommand(0, 1);
        assertEquals("run", PluginService.started.getAction());
        assertFalse(new DeliverTask(FenshenApplication.appContext, new Intent("no component")).call());
    }

    @Test
    public void connectionsAreRecordedPerContextAndConnection() {
        ServiceConnectionManager manager = new ServiceConnectionManager();
        Context context = FenshenApplication.appContext;
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        // The first bind creates the record with flags 2. The second bind of the same connection
        // and context returns that record, takes the new handler and keeps flags at 2.
        ServiceConnectionRecord record = manager.bindConnection(connection, context, null, 0, 2);
        assertSame(record, manager.bindConnection(connection, context, handler, 1, 0));
        assertSame(handler, record.handler);
        assertEquals(2, record.flags);
        // Unbinding returns the record, removes the context's entry once its last connection is
        // gone, and stores the unbind trace.
        assertSame(record, manager.unbindConnection(context, connection));
        assertTrue(manager.connectionsByContext.isEmpty());
        assertNotNull(record.unbindTrace);
        // a repeat unbind, a null context and a connection never bound all answer null
        assertNull(manager.unbindConnection(context, connection));
        assertNull(manager.unbindConnection(null, connection));
        assertNull(manager.unbindConnection(new Activity(), connection));
    }

    @Test
    public void binderReferencesAreCountedPerPidAndDroppedWhenTheCallerDies() {
        install("p3", 0);
        // Each query of the same binder adds one reference to the lock keyed "p3/svc", so two
        // queries give a count of 2.
        assertSame(SERVICE, Factory.query("p3", "svc"));
        assertSame(SERVICE, Factory.query("p3", "svc"));
        // The first query installs the binder provider as the delegate.
        assertSame(RePluginBinderProvider.INSTANCE, DelegateHolder.delegate);
        assertNull(Factory.query("p3", "missing"));
        // A failed lookup creates no lock, so no entry is left behind for "p3/missing".
        assertNull(BinderManager.locks.get("p3/missing"));

        BinderRefLock lock = BinderManager.locks.get("p3/svc");
        assertEquals(2, lock.getRefCount());
        // Count trace: a release for a pid with no references leaves 2, a release for our own pid
        // drops it to 1, and the acquire brings it back to 2.
        assertEquals(2, lock.release(12345));
        assertEquals(1, lock.release(Process.myPid()));
        lock.acquire(Process.myPid(), Factory.processToken);
        // A death drops every reference the pid holds, here both, and a lock at zero is removed
        // from the map.
        lock.refs.get(0).binderDied();
        assertEquals(0, lock.getRefCount());
        assertNull(BinderManager.locks.get("p3/svc"));
    }

    @Test
    public void theLaunchBroadcastStartsThePluginActivity() {
        install("p5", 0);
        // The two extras, keyed by lookup strings, carry the activity class name and the plugin
        // name.
        Intent intent = new Intent()
                .putExtra(app.res.strings.LookupStrings.VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh(), PluginActivity.class.getName())
                .putExtra(app.res.strings.LookupStrings.GmczqˋʼʿⁱˋˋnexPe(), "p5");
        new ActivityLaunchReceiver().onReceive(FenshenApplication.appContext, intent);
        List<Intent> started = RePlugin.startedActivities;
        Intent last = started.get(started.size() - 1);
        assertEquals(new ComponentName("p5", PluginActivity.class.getName()), last.getComponent());
        // A receiver's context has no task, so the activity must be started with NEW_TASK.
        assertTrue((last.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aCloneActivityStartedAgainAfterItsPauseReopensItsOwnCloneThroughTheBridgeOncePerInterval() {
        Application app = (Application) FenshenApplication.appContext;
        // A new process has the hooks on; a crash report of an earlier test in this JVM may have turned them off.
        HookFactory.getInstance().setHookEnable(true);
        // Clears earlier clones, then installs clones 3 and 5 of the host package and makes clone
        // 5 the launched one.
        MSDocker docker = MSDocker.pluginManager();
        docker.clones.clear();
        assertTrue(docker.installPackage(app, app.getPackageName(), 3));
        assertTrue(docker.installPackage(app, app.getPackageName(), 5));
        assertTrue(docker.launch(app.getPackageName(), null, 5));
        Activity clone = Robolectric.buildActivity(PluginActivity.class).setup().get();
        PluginInstrumentation hook = new PluginInstrumentation();
        // A pause followed by a start stands for returning to the clone.
        hook.callActivityOnPause(clone);
        hook.callActivityOnStart(clone);
        // Before the initializer runs, nothing is opened; only a report of the package, a
        // lookup-string separator and the local class name is recorded.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(clone.getPackageName() + יˉˎˊʿᴵʽʼᵎ.ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG() + clone.getLocalClassName(), AppCallback.getInstance().lastReport);

        AppInitializer.initialize();
        hook.callActivityOnStart(clone);
        // Once initialized, the next start reopens the clone through JumpBridge.
        Intent bridge = shadowOf(app).getNextStartedActivity();
        assertEquals(JumpBridge.class.getName(), bridge.getComponent().getClassName());
        hook.callActivityOnStart(clone);
        // A second start within the interval opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(Robolectric.buildActivity(JumpBridge.class, bridge).create().get().launched);
        // The bridge's launch is the last one recorded; it names PluginActivity and user id 5, the
        // clone launched earlier.
        MSDocker.Clone launch = docker.launches.get(docker.launches.size() - 1);
        assertEquals(PluginActivity.class.getName(), launch.activity);
        assertEquals(5, launch.userId);

        // A pinned shortcut names its clone by its id; one without an id opens the first clone.
        Intent shortcut = new Intent(app, JumpBridge.class).putExtra(Constants.EXTRA_TARGET_COM, app.getPackageName());
        JumpBridge first = Robolectric.buildActivity(JumpBridge.class, new Intent(shortcut)).create().get();
        // Without a shortcut id, the bridge passes clone 3, the first one installed; a key built
        // from the package and 5 selects clone 5.
        assertEquals(3, shadowOf(first).getNextStartedActivity().getIntExtra(strings.pool.data.LookupStrings.extraPluginId(), -1));
        shortcut.putExtra(secured.text.lookup.LookupStrings.shortcutIdExtra(), IconNameUtils.buildKey(app.getPackageName(), 5));
        JumpBridge second = Robolectric.buildActivity(JumpBridge.class, shortcut).create().get();
        assertEquals(5, shadowOf(second).getNextStartedActivity().getIntExtra(strings.pool.data.LookupStrings.extraPluginId(), -1));
        // Clears the clones so later tests in this JVM start without them.
        docker.clones.clear();
    }

    @Test
    public void hostCallbacksGivePluginPreferencesThePluginListAndTheUpgradeRedirect() throws Exception {
        install("p6", 0);
        install("p7", -1);
        Application app = (Application) FenshenApplication.appContext;
        HostCallbacks callbacks = RePlugin.getConfig().getCallbacks();
        // Preferences written through the plugin's own context are read back through the callbacks
        // by plugin name, so both use one store.
        Factory.queryPluginContext("p6").getSharedPreferences("p6", 0).edit().putInt("k", 7).commit();
        assertEquals(7, callbacks.getSharedPreferences(null, "p6", 0).getInt("k", 0));

        callbacks.getPluginNames();
        // The list may not be filled at first; the loop polls up to 500 times, 20 ms apart and
        // idling the main looper, about 10 s in all.
        for (int i = 0; i < 500 && !callbacks.getPluginNames().contains("p6"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(callbacks.getPluginNames().contains("p6"));

        // An activity that p6 cannot resolve makes startActivity return false and opens the
        // upgrade screen instead.
        assertFalse(RePlugin.startActivity(app, RePlugin.createIntent("p6", "absent.Activity")));
        Intent upgrade = shadowOf(app).getNextStartedActivity();
        assertEquals(PluginUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade screen goes on only to an activity that the plugin resolves, so it never reopens itself.
        assertTrue(Robolectric.buildActivity(PluginUpgradeActivity.class, upgrade).create().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // With a redirect intent that names a resolvable activity, the screen starts it, adding
        // exactly one recorded start.
        int started = RePlugin.startedActivities.size();
        upgrade.putExtra(core.text.lookup.LookupStrings.extraRedirectIntent(), RePlugin.createIntent("p6", PluginActivity.class.getName()));
        Robolectric.buildActivity(PluginUpgradeActivity.class, upgrade).create();
        assertEquals(started + 1, RePlugin.startedActivities.size());
        assertFalse(RePlugin.startActivity(app, RePlugin.createIntent("p7", "absent.Activity")));
        assertNull(shadowOf(app).getNextStartedActivity());
        // For p7 there is no upgrade screen, only a toast that begins with the plugin name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("p7"));
    }
}
