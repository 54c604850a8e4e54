/*
 * Robolectric tests drive the launch screen for cloned apps from end to end. A home grid cell or a
 * shortcut bridge produces the launch intent, open() builds the screen with a chosen calling
 * package, and each test reads back the result code, the result extras and the launches recorded
 * by MSDocker.pluginManager(). The @Before and @After methods clear the static instances, the
 * plugin manager's lists, AppInitializer.enabled and AdCache.entries, so every test starts empty
 * and counts only its own launches. Work that finishes later on the main looper is awaited with
 * idleUntil.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.qihoo.msdocker.Constants;
import com.qihoo.msdocker.MSDocker;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.bridge.JumpBridge;
import com.tencent.MISS.ui.main.MainActivity;
import com.tencent.MISS.ui.permission.PermissionGuideActivity;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import strings.pool.data.LookupStrings;
import strings.store.table.Columns;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    /**
     * The package every test clones and launches; most tests also pass it as the calling package.
     */
    static final String PKG = "com.example.chat";

    /**
     * Clears the static PermissionManager and PluginLoader instances and the running list before
     * each test, so none is left set by an earlier test.
     */
    @Before
    public void reset() {
        PermissionManager.instance = null;
        PluginLoader.instance = null;
        MSDocker.pluginManager().running.clear();
    }

    /**
     * Empties the recorded clones and launches, turns AppInitializer.enabled off and drops cached
     * splash entries; the launch-count assertions rely on launches starting empty in every test.
     */
    @After
    public void tearDown() {
        MSDocker.pluginManager().clones.clear();
        MSDocker.pluginManager().launches.clear();
        AppInitializer.enabled = false;
        AdCache.entries.clear();
    }

    /**
     * The calling package is set on the unstarted activity before setup() runs create, start and
     * resume, so it is already in place during onCreate; a null caller stands for a start with no
     * calling package.
     */
    static PluginAppLaunchActivity open(Intent intent, String caller) {
        ActivityController<PluginAppLaunchActivity> controller = Robolectric.buildActivity(PluginAppLaunchActivity.class, intent);
        shadowOf(controller.get()).setCallingPackage(caller);
        return controller.setup().get();
    }

    /** Runs the main looper, 100 ms of its clock at a time, until done holds or 10 s have passed. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The 500 rounds of 20 ms real sleep give the 10 s of wall time, and each round also moves
        // the looper clock on by 100 ms, so up to 50 s of posted delays can run; the loop ends
        // quietly at the limit, leaving the caller's assertions to report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aCellOpensTheLaunchScreenThatStartsItsCloneAndAnswersOkAsAShortcutDoes() throws Exception {
        // Registers a clone of PKG with user id 1, the id the test later expects in the recorded
        // launch and in the shortcut's forwarded extra.
        HomePageTest.clone(PKG, "Chat", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = HomePageTest.grid(main);
        HomePageTest.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.right_container).performClick();
        // The intent the click started is reused below to open the launch screen, as the system
        // would.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PluginAppLaunchActivity.class.getName(), intent.getComponent().getClassName());

        // The main activity's own package is the caller here, as for a start from inside the app.
        PluginAppLaunchActivity screen = open(intent, main.getPackageName());
        // The screen requests permissions while it is created, with request code 100.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        // a denial goes on all the same
        screen.onRequestPermissionsResult(100, PermissionUtil.PERMISSIONS, new int[] {-1, -1});
        // The result is only set after looper work runs, so the test waits for the screen to
        // finish before reading it.
        idleUntil(() -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The reply carries status 2 and a device info string.
        assertEquals(2, result.getIntExtra(LookupStrings.resultExtraStatus(), 0));
        assertNotNull(result.getStringExtra(LookupStrings.resultExtraDeviceInfo()));
        // Index 0 is the only launch, because tearDown leaves the list empty for each test.
        MSDocker.Clone launched = MSDocker.pluginManager().launches.get(0);
        assertEquals(PKG, launched.packageName);
        assertEquals(1, launched.userId);
        // The pending-launch preference is expected to be empty again once the launch is done.
        assertEquals("", PrefUtils.getString(LookupStrings.pendingLaunchPrefKey(), ""));

        // A shortcut carries only the package; the bridge is expected to look up the clone's id,
        // 1, and forward it in the plugin id extra. create() alone is enough because the bridge
        // starts its next activity during onCreate.
        Intent shortcut = new Intent(main, JumpBridge.class).putExtra(Constants.EXTRA_TARGET_COM, PKG);
        JumpBridge bridge = Robolectric.buildActivity(JumpBridge.class, shortcut).create().get();
        Intent next = shadowOf(bridge).getNextStartedActivity();
        assertEquals(PluginAppLaunchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(LookupStrings.extraPluginId(), -1));
    }

    @Test
    public void aReadySplashShowsWhileTheCloneLoadsAndItsEndStartsTheClone() throws Exception {
        HomePageTest.clone(PKG, "Chat", 1);
        android.view.View ad = new android.view.View(FenshenApplication.appContext);
        // The cached view is what the screen is expected to attach to its splash container.
        AdCache.put(1, 1, ad);
        // With the permissions granted up front, no permission answer is needed for the screen to
        // move on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.PERMISSIONS);
        Intent intent = PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, PKG, 1, "Chat", null);
        PluginAppLaunchActivity screen = open(intent, PKG);
        // A parent on the ad view shows that the screen has put the splash on screen.
        idleUntil(() -> ad.getParent() != null);
        assertEquals(screen.findViewById(R.id.splash_ad_container), ad.getParent());
        // While the splash shows, nothing has been launched yet.
        assertTrue(MSDocker.pluginManager().launches.isEmpty());
        // Moving the looper clock 7 s ahead runs past the end of the splash; only then is the
        // screen expected to answer OK and record its one launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, MSDocker.pluginManager().launches.size());

        // a splash loaded 29.5 minutes before the tap is too old to show, and the clone starts
        AdCache.entries.put(AdCache.cacheKey(1, 1), new AdCache.CacheEntry(ad, System.currentTimeMillis() - 59 * 30 * 1000));
        // The same intent opens a second screen; the count going from 1 to 2 shows its clone
        // started without a splash.
        PluginAppLaunchActivity again = open(intent, PKG);
        idleUntil(() -> again.isFinishing());
        assertEquals(2, MSDocker.pluginManager().launches.size());
    }

    @Test
    public void aSecondLaunchRightAfterABackedOutSplashStartsItsClone() throws Exception {
        HomePageTest.clone(PKG, "Chat", 1);
        android.view.View ad = new android.view.View(FenshenApplication.appContext);
        AdCache.put(1, 1, ad);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.PERMISSIONS);
        Intent intent = PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, PKG, 1, "Chat", null);
        // The controller is kept, instead of using open(), so that the first screen can be taken
        // through pause, stop and destroy after backing out.
        ActivityController<PluginAppLaunchActivity> first = Robolectric.buildActivity(PluginAppLaunchActivity.class, intent);
        shadowOf(first.get()).setCallingPackage(PKG);
        first.setup();
        idleUntil(() -> ad.getParent() != null);
        // backed out while the splash shows, and the clone opened again at once
        first.get().onBackPressed();
        // The first screen is fully destroyed before the second one opens, just as in a quick
        // relaunch.
        first.pause().stop().destroy();
        PluginAppLaunchActivity screen = open(intent, PKG);
        idleUntil(() -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Exactly one launch: the backed-out screen starts nothing and the second screen starts
        // the clone.
        assertEquals(1, MSDocker.pluginManager().launches.size());
    }

    @Test
    public void aSecondCloneIsBlockedUnpaidAndTheDialogsConfirmOpensThePayScreen() {
        HomePageTest.clone(PKG, "Chat", 1);
        // A second clone of the same package, with id 2; launching it is expected to show a
        // ConfirmDialog3 instead of starting it.
        HomePageTest.clone(PKG, "Chat", 2);
        PluginAppLaunchActivity screen = open(PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, PKG, 2, "Chat", null), PKG);
        // The dialog is shown during setup, so it is the latest one by the time open() returns.
        ConfirmDialog3 dialog = (ConfirmDialog3) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm3_ok).performClick();
        // The last intent in RePlugin.startedActivities is expected to name the pay screen. The
        // launch screen itself finishes with RESULT_CANCELED and records no launch.
        Intent pay = RePlugin.startedActivities.get(RePlugin.startedActivities.size() - 1);
        assertEquals(Columns.startActivityName(), pay.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(MSDocker.pluginManager().launches.isEmpty());
    }

    @Test
    public void aLaunchWithoutCallerPackageOrIdIsCancelled() {
        HomePageTest.clone(PKG, "Chat", 1);
        Intent intent = PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, PKG, 1, "Chat", null);
        // An empty package extra counts as missing, as does the removed id extra; with the
        // unchanged intent, the null caller is the missing part.
        Intent noPackage = new Intent(intent).putExtra(LookupStrings.extraPluginPackage(), "");
        Intent noId = new Intent(intent);
        noId.removeExtra(LookupStrings.extraPluginId());
        // All three screens are built while the array is filled, before any assertion runs.
        for (PluginAppLaunchActivity screen : new PluginAppLaunchActivity[] {open(intent, null), open(noPackage, PKG), open(noId, PKG)}) {
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        }
        assertTrue(MSDocker.pluginManager().launches.isEmpty());
    }

    @Test
    public void theTitleBarsBackClosesTheScreen() {
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        // The back icon is clicked directly, and the guide activity is expected to finish.
        guide.titleBar.backIcon.performClick();
        assertTrue(guide.isFinishing());
    }
}
