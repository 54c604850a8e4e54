/*
 * Runs the clone launch screen against ad plugin fakes and checks that it ends with the clone
 * launched. In the first case, the splash prepared at the simulated app start shows in the
 * screen's container before the clone opens. In the second, a first screen uses up the splash and
 * is backed out of, so the next screen has only the video. tearDown resets the ad fakes, the
 * loader singleton, the clone lists and the initializer flag, which other tests also use.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.qihoo.msdocker.MSDocker;
import com.qihoo.news.zt.AdsTest;
import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.plugin.AdPlugin;
import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.qihoo.news.zt.sdk.ZtFullScreenVideo;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    @After
    public void tearDown() {
        AdsTest.reset();
        PluginLoader.instance = null;
        MSDocker.pluginManager().clones.clear();
        MSDocker.pluginManager().launches.clear();
        AppInitializer.enabled = false;
    }

    @Test
    public void theSplashPreparedAtTheStartShowsOnTheLaunchScreenBeforeTheClone() throws Exception {
        // Empty cache and loader, so that restart(true) prepares the ads afresh, as an app start
        // would.
        AdCache.entries.clear();
        AdCache.requests.clear();
        PluginLoader.instance = null;
        AdsTest.restart(true);
        // The ad for slot 1 must be ready before the screen opens, or there would be no splash to
        // show.
        assertTrue(((PluginLoader) PluginLoader.getInstance()).isAdReady(1));
        HomePageTest.clone(LaunchScreenTest.PKG, "Chat", 1);
        PluginAppLaunchActivity screen = LaunchScreenTest.open(PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, LaunchScreenTest.PKG, 1, "Chat", null), LaunchScreenTest.PKG);
        // Both results are 0, PERMISSION_GRANTED, which lets the screen go on to the ad and the
        // launch.
        screen.onRequestPermissionsResult(100, PermissionUtil.PERMISSIONS, new int[] {0, 0});
        boolean shown = false;
        // Up to 500 passes, each advancing the main looper clock by 100 ms. shown stays true once
        // set, so a splash seen in any pass counts even after it has been removed.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup container = screen.findViewById(2131296594);
            shown |= container.getChildCount() > 0 && container.getChildAt(0) instanceof ZtAdSplashView;
        }
        // the splash shows, and the clone starts when its time is up
        assertTrue(shown);
        assertTrue(screen.isFinishing());
        // The screen finishes with RESULT_OK, and the first recorded launch is the clone's
        // package.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(LaunchScreenTest.PKG, MSDocker.pluginManager().launches.get(0).packageName);
    }

    @Test
    public void aVideoAloneOnTheLaunchScreenEndsWithTheCloneLaunched() throws Exception {
        AdCache.entries.clear();
        AdCache.requests.clear();
        // Releases any video left over, so the only video is the one loaded at restart.
        ZtFullScreenVideo.release();
        PluginLoader.instance = null;
        AdsTest.restart(true);
        HomePageTest.clone(LaunchScreenTest.PKG, "Chat", 1);
        Intent intent = PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, LaunchScreenTest.PKG, 1, "Chat", null);
        // the splash loaded at the start shows on a first screen, which is backed out of
        ActivityController<PluginAppLaunchActivity> first = Robolectric.buildActivity(PluginAppLaunchActivity.class, intent);
        // Sets the clone's package as the calling package of the first screen.
        shadowOf(first.get()).setCallingPackage(LaunchScreenTest.PKG);
        first.setup().get().onRequestPermissionsResult(100, PermissionUtil.PERMISSIONS, new int[] {0, 0});
        // Waits until cache entry (1, 1) is gone, that is, until the first screen has taken the
        // splash.
        LaunchScreenTest.idleUntil(() -> !AdCache.isCached(1, 1));
        first.get().onBackPressed();
        // Runs the first screen through to destroy, so it leaves nothing behind for the second.
        first.pause().stop().destroy();
        // only the video loaded at the start is left for the next screen
        PluginAppLaunchActivity screen = LaunchScreenTest.open(intent, LaunchScreenTest.PKG);
        screen.onRequestPermissionsResult(100, PermissionUtil.PERMISSIONS, new int[] {0, 0});
        LaunchScreenTest.idleUntil(() -> screen.isFinishing());
        // The video was shown through the plugin's full-screen video dispatch.
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_SHOW_FULL_SCREEN_VIDEO_V2));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(LaunchScreenTest.PKG, MSDocker.pluginManager().launches.get(0).packageName);
    }
}
