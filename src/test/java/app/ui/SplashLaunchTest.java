package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.qihoo.msdocker.MSDocker;
import com.qihoo.news.zt.AdsTest;
import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AdCache.entries.clear();
        AdCache.requests.clear();
        PluginLoader.instance = null;
        AdsTest.restart(true);
        assertTrue(((PluginLoader) PluginLoader.getInstance()).isAdReady(1));
        HomePageTest.clone(LaunchScreenTest.PKG, "Chat", 1);
        PluginAppLaunchActivity screen = LaunchScreenTest.open(PluginAppLaunchActivity.intentFor(FenshenApplication.appContext, LaunchScreenTest.PKG, 1, "Chat", null), LaunchScreenTest.PKG);
        screen.onRequestPermissionsResult(100, PermissionUtil.PERMISSIONS, new int[] {0, 0});
        boolean shown = false;
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup container = screen.findViewById(2131296594);
            shown |= container.getChildCount() > 0 && container.getChildAt(0) instanceof ZtAdSplashView;
        }
        // the splash shows, and the clone starts when its time is up
        assertTrue(shown);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(LaunchScreenTest.PKG, MSDocker.pluginManager().launches.get(0).packageName);
    }
}
