/*
 * Tests for the plugin and app upgrade flow against a fake update service that fetches the files
 * in its list. offer() writes a zero-filled file and adds it to that list, fetched() names the
 * copy under files/update, network() sets the active network, and query() calls the upgrade
 * provider by path. Events records every callback in order as a string, so a list comparison
 * checks both the steps and their order. setUp clears the manager and receiver singletons, the
 * listener map and the offer list, so every test starts with nothing offered and nothing
 * registered.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.qihoo.antivirus.update.UpdateService;
import com.qihoo360.main.upgrade.V5UpgradeProvider;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.v5.UpdatePackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.table.lookup.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    Context context;

    /**
     * It implements both listener types, so the same object can go to the provider and to the
     * manager.
     */
    static class Events extends IUpgradeListener.Stub implements ProgressListener {
        final List<String> seen = new ArrayList<>();

        public void onStart() { seen.add("start"); }
        public void onProgress(int progress) { seen.add("" + progress); }
        public void onResult(boolean result) { seen.add("result " + result); }
        public void onFailure() { seen.add("failure"); }
        public void onSuccess() { seen.add("success"); }
        public void onPackageUpdated(UpdatePackageInfo info) { seen.add("package " + info.filePath); }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        UpgradeManager.instance = null;
        UpgradeHelper.connectionReceiver = null;
        V5UpgradeProvider.listenersByPlugin.clear();
        UpdateService.files.clear();
    }

    /**
     * Writes size zero bytes into the cache directory and adds the file to the service's list.
     */
    File offer(String name, int size) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        UpdateService.files.add(file);
        return file;
    }

    File fetched(String name) {
        return new File(context.getFilesDir(), "update/" + name);
    }

    void network(int type) {
        // A negative type sets no active network, which stands for being offline.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    Cursor query(String query) {
        return context.getContentResolver().query(Uri.parse(V5UpgradeProvider.getBaseUri() + query), null, null, null, null);
    }

    @Test
    public void aPluginIsFetchedThroughTheProviderAndItsListenerHearsEachStep() throws IOException {
        offer("com.plugin", 3000);
        Events events = new Events();
        Cursor cursor = V5UpgradeProvider.queryPluginUpgrade(context, "com.plugin", events);
        assertTrue(cursor.moveToFirst());
        assertEquals("true", cursor.getString(0));
        // The steps fit floored percentages: 1024 of 3000 bytes gives 34 and 2048 gives 68.
        assertEquals(Arrays.asList("start", "34", "68", "100", "result true"), events.seen);
        assertEquals(3000, fetched("com.plugin").length());
    }

    @Test
    public void aPluginUpgradeFailsWhenInstalledNotOfferedOrOffline() throws IOException {
        // An installed plugin ends at once with result false and no progress.
        RePlugin.install("com.installed", -1, null, null);
        Events installed = new Events();
        V5UpgradeProvider.queryPluginUpgrade(context, "com.installed", installed);
        assertEquals(Arrays.asList("start", "result false"), installed.seen);

        Events missing = new Events();
        V5UpgradeProvider.queryPluginUpgrade(context, "com.missing", missing);
        // A plugin that is not offered reports 100 and then result false.
        assertEquals(Arrays.asList("start", "100", "result false"), missing.seen);

        offer("com.plugin", 10);
        network(-1);
        Events offline = new Events();
        V5UpgradeProvider.queryPluginUpgrade(context, "com.plugin", offline);
        // Offline, the request fails at once but leaves the connection receiver registered.
        assertEquals(Arrays.asList("start", "result false"), offline.seen);
        // The request waits for a connection, then fetches the updates.
        network(ConnectivityManager.TYPE_MOBILE);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A connectivity broadcast with a mobile network makes the receiver fetch, and the offered
        // plugin appears among the downloaded files.
        assertEquals(Arrays.asList("com.plugin"), UpgradeManager.getInstance(context).downloadedFiles);

        // An empty path or an unknown path gives a null cursor.
        assertNull(query(""));
        assertNull(query("unknown"));
    }

    @Test
    public void theStandaloneUpgradeReportsToStatusListenersOnceEachAndJoinsARunningCheck() throws Exception {
        offer("app.apk", 100);
        Events events = new Events();
        // events is both registered under a lookup-string key and passed to the query, yet each
        // step appears only once.
        V5UpgradeProvider.getService(context).registerListener(LookupStrings.sEyroˊʻʼˋˋˆﹶˆˉʾʿˊـᐧٴᵎʾʻPwRLC(), events);
        V5UpgradeProvider.queryUpgradeStatus(context, events);
        assertEquals(Arrays.asList("start", "100", "result true"), events.seen);
        // After the upgrade finishes, the manager no longer counts as started.
        assertTrue(!UpgradeManager.getInstance(context).isStarted());

        // While a check runs, the upgrade waits for the check's outcome instead of starting.
        UpgradeManager manager = UpgradeManager.getInstance(context);
        // Setting checking by hand stands for a check that is still running.
        manager.checking = true;
        Events waiting = new Events();
        V5UpgradeProvider.queryUpgradeStatus(context, waiting);
        assertEquals(Arrays.asList("start"), waiting.seen);
        UpgradeHelper.requestUpgrade(context, false, null);
        // requestUpgrade settles the check, and the waiting listener hears result true.
        assertEquals(Arrays.asList("start", "result true"), waiting.seen);
    }

    @Test
    public void aCheckThatFindsUpdatesFetchesThemOnWifiAndWaitsOtherwise() throws IOException {
        offer("data.bin", 10);
        // Without Wi-Fi, this check fetches nothing but registers a connection receiver to fetch
        // later.
        query(LookupStrings.HuvvtˏʼﹳיﾞʽˋˆʼᵎˉᴵˑʽjIbAi());
        assertTrue(!fetched("data.bin").exists());
        assertNotNull(UpgradeHelper.connectionReceiver);

        network(ConnectivityManager.TYPE_WIFI);
        // On Wi-Fi, the query with "1" appended fetches the file and stores a preference key.
        query(LookupStrings.ZTSsZʽˈˑᵔˉˈNjAyC() + LookupStrings.eyZQCᐧˉﾞˊˊᴵᵢˉˑᵢˋᐧˊᵎʾⁱʽˉqxjXg() + "1");
        assertTrue(fetched("data.bin").exists());
        assertTrue(context.getSharedPreferences(LookupStrings.LVhQyˑˉᐧᵔʿˏʼʿﹳʾˉᵔʼﹶﾞʻEskup(), 0).contains(LookupStrings.wiovQˎˊᵢﹶˎˑᐧʿˑٴʼיʼᵎˑᴵʻـٴˊVvbxb()));

        // Nothing in progress: the progress query runs the no-update path, which fetches too.
        fetched("data.bin").delete();
        // When nothing is started, the progress query takes the no-update path, which fetches.
        V5UpgradeProvider.queryProgress(context, new Events());
        assertTrue(fetched("data.bin").exists());
        fetched("data.bin").delete();
        UpgradeManager.getInstance(context).setStarted(true);
        V5UpgradeProvider.queryProgress(context, new Events());
        // Once started, the progress query marks the app as upgrading and fetches nothing.
        assertTrue(UpgradeHelper.upgrading && !fetched("data.bin").exists());
    }

    @Test
    public void anUpdateRunReportsRisingProgressAndThePackageToItsTypesListeners() throws IOException {
        offer("first.bin", 3000);
        offer(context.getPackageName(), 1000);
        UpgradeManager manager = UpgradeManager.getInstance(context);
        Events data = new Events();
        Events other = new Events();
        // A listener registered under STANDARD hears nothing from the DATA run.
        manager.addCallback(String.valueOf(UpgradeManager.UpdateType.STANDARD), other);
        manager.startUpgrade(false, UpgradeManager.UpdateType.DATA, data);
        String path = fetched(context.getPackageName()).getPath();
        // Over 3000 + 1000 bytes, floored percentages give 25, 51 and 75 after the first file; 75
        // again as the package file starts; then 100, the package and success.
        assertEquals(Arrays.asList("25", "51", "75", "75", "100", "package " + path, "success"), data.seen);
        assertTrue(other.seen.isEmpty());
        assertTrue(!manager.isUpdating());
        // A plugin's run reports its package to the listeners of that plugin.
        Events keyed = new Events();
        // A run keyed by the host package name still reports the package to its listener.
        manager.startUpgrade(false, context.getPackageName(), keyed);
        assertTrue(keyed.seen.contains("package " + path));

        // A file that cannot be read fails the run; a failed data run gets no closing 100.
        Events failed = new Events();
        UpdateService.files.get(0).delete();
        manager.startUpgrade(false, UpgradeManager.UpdateType.DATA, failed);
        assertEquals(Arrays.asList("100", "100", "package " + path, "failure"), failed.seen);
        UpdateService.files.clear();
        Events empty = new Events();
        manager.startUpgrade(false, UpgradeManager.UpdateType.DATA, empty);
        // With no files offered, the run reports only failure.
        assertEquals(Arrays.asList("failure"), empty.seen);
    }
}
