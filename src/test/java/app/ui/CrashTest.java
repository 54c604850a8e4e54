/*
 * Robolectric tests of the crash pipeline. Application start installs CrashManager as the default
 * uncaught-exception handler and sets the CrashReporter singleton. A crash becomes a folder under
 * the crash directory, ReportSettings decides how many reports of each type go out, CrashReporter2
 * writes the report parts, and uploadReport sends pending folders to a local CrashServer and
 * deletes them. startApp needs those singletons bound to the current application, so it reruns the
 * start when they are not. tearDown drops the singletons and resets the container, the plugin
 * package and the hook switch, which are static and would otherwise carry over.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dralerio.droidplugin.hook.HookFactory;
import com.qihoo.msdocker.MSDocker;
import com.qihoo360.breakpad.ShadowBreakpadNative;
import com.qihoo360.crash.server.CrashServer;
import com.qihoo360.pref.PrefHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import util.text.encoded.LookupStrings;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    Application app;
    CrashReporter reporter;
    CrashManager manager;
    File crashDir;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        if (CrashReporter.instance.context != app) {
            // The crash singletons outlived an earlier test's application in the shared sandbox:
            // the program's start runs again for this test's application.
            forgetCrashSingletons();
            app.onCreate();
        }
        reporter = CrashReporter.instance;
        manager = CrashManager.instance;
        // Every test reads reports from this directory. It is taken from the manager after any
        // restart so it matches the current application.
        crashDir = new File(manager.getCrashDir());
    }

    /**
     * Also removes the default handler, so it does not keep pointing at the manager that is being
     * dropped.
     */
    static void forgetCrashSingletons() {
        CrashReporter.instance = null;
        CrashManager.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void tearDown() {
        forgetCrashSingletons();
        // Static container state is reset here because it lives on across tests.
        MSDocker.INSTANCE.clones.clear();
        MSDocker.INSTANCE.currentPluginPackage = null;
        HookFactory.getInstance().setHookEnable(true);
    }

    static String read(File file) throws Exception {
        // Reads a whole file as UTF-8 text; the tests only look for substrings in it.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void anUncaughtCrashIsWrittenIntoTheCrashFolder() throws Exception {
        assertTrue(crashDir.isDirectory());
        assertEquals(crashDir.getPath(), ShadowBreakpadNative.directory);
        // The check is by identity: the manager object itself must be the installed handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() == manager);

        // The exception is thrown on a separate thread, so it reaches the default handler instead
        // of failing the test thread. join waits until the handler has finished writing.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();

        File[] reports = crashDir.listFiles();
        // Exactly one folder appears, so the crash was recorded once, with its exception line and
        // hash line.
        assertEquals(1, reports.length);
        String report = read(new File(reports[0], ReportWriter.REPORT_FILE));
        assertTrue(report.contains("IllegalStateException: boom"));
        assertTrue(report.contains("hash: "));
        // The last broadcast sent is the one emitted when handling finishes. Handling also leaves
        // the hooks switched off.
        Intent finished = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(LookupStrings.aHOmUﹳʻˈʼᴵᴵᐧˎـˊˎⁱٴיᐧˆˉˉhAySa(), finished.getAction());
        assertFalse(HookFactory.getInstance().hookEnable);
    }

    @Test
    public void reportsAreLimitedPerProcessAndTypeAndConfigOverridesTheLimits() throws Exception {
        ReportSettings settings = reporter.reportCallback;
        Thread thread = Thread.currentThread();
        // Type 1 allows five reports in NORMAL mode. The sixth is refused and reported as LIMITED,
        // while type 2 keeps a count of its own.
        for (int i = 0; i < 5; i++) {
            assertTrue(settings.shouldReport(1, thread, null));
            assertEquals(ReportSettings.Mode.NORMAL, settings.getReportMode(1, thread, null));
        }
        assertFalse(settings.shouldReport(1, thread, null));
        assertEquals(ReportSettings.Mode.LIMITED, settings.getReportMode(1, thread, null));
        assertTrue(settings.shouldReport(2, thread, null));

        // A day later the window starts again.
        String timeKey = String.format(LookupStrings.xGjpRᵢיˈˈʿˎᵎʿﾞﹶʿᵢˑᴵˏﾞeVzvL(), reporter.sessionKey + LookupStrings.fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy() + 1);
        // 86400001 ms is one day plus one millisecond, so the stored window start for type 1 falls
        // just outside the window.
        PrefHelper.setLong(LookupStrings.palEbـٴˈˆᵔʽˏˏᵎᵎˑˆˈˏˎﹳיˊiFxCv(), timeKey, System.currentTimeMillis() - 86400001L);
        assertTrue(settings.shouldReport(1, thread, null));

        // A LIMITED report holds no collected parts.
        File limited = manager.report(settings, 1, thread, new RuntimeException("again"));
        // A report written in LIMITED mode leaves out the exception text.
        assertFalse(read(new File(limited, ReportWriter.REPORT_FILE)).contains("RuntimeException: again"));

        // The entry's 1 and 1000 are read back below as the limit and the window in milliseconds.
        // onCrash for type 3 is what loads them.
        JSONObject entry = new JSONObject().put(LookupStrings.PGpZdﹳᵎʾˊʻˊˋˉᵎיᐧˎRjICH(), 1)
                .put(LookupStrings.VPcFuﾞﹳˏˆـᐧʼˉˆᵢʾʿٴˑᴵˉMkqmr(), 1000).put(LookupStrings.qHaFvﹶˉᵔﹳٴʾـᴵᴵˑʿﹶˈᵎSMHBo(), 2);
        String name = reporter.sessionKey + LookupStrings.nMUOUˎיʿⁱˉˊﹶʾיˉˉʾʾʽBXNGU() + 3;
        storeConfig(new JSONObject().put(name, entry.toString()).toString());
        settings.onCrash(3, thread, "a native crash");
        assertEquals(1, reporter.config.limit);
        assertEquals(1000, reporter.config.windowMillis);
        // Text that is not JSON makes loadConfig fall back to the default limit of 5, the same
        // five seen for type 1 above.
        storeConfig("not json");
        reporter.loadConfig(3);
        assertEquals(5, reporter.config.limit);
    }

    void storeConfig(String json) {
        // commit writes synchronously, so the next load already sees the stored value.
        app.getSharedPreferences(ConfigStore.FILE, Context.MODE_PRIVATE).edit().putString(ConfigStore.KEY, json).commit();
    }

    @Test
    public void extraInfoComesFromTheContainerInAPluginProcess() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.clone";
        info.versionName = "2.1";
        info.versionCode = 21;
        shadowOf(app.getPackageManager()).installPackage(info);
        // With the package known only to the package manager, the extra info holds a fixed value
        // for this entry.
        MSDocker.INSTANCE.currentPluginPackage = info.packageName;
        Map<String, String> extra = reporter.reportCallback.getExtraInfo(1, null, null);
        assertEquals(LookupStrings.EipdrᵎʼʼˉٴᵢʻٴˈʼʽᴵMmExs(), extra.get(LookupStrings.KadCvﹶˊﹶˎיˈᵎˎˋᵎﾞᐧKnyoN()));

        // Once the container has installed the package, the version entry begins with its
        // versionName, and the map holds exactly two entries.
        MSDocker.INSTANCE.installPackage(app, info.packageName, 0);
        extra = reporter.reportCallback.getExtraInfo(1, null, null);
        assertTrue(extra.get(LookupStrings.faYtFᵎיʻˋـˎʾʻᵎᐧᵔﹶʾⁱXAAWo()).startsWith("2.1"));
        assertEquals(2, extra.size());
    }

    @Test
    public void theReportHoldsThreadOriginCausesLogCopyDataTreeAndCommandHeader() throws Exception {
        File dir = new File(crashDir, "r");
        // This log file is copied into the report folder. It is deleted before the second write,
        // which also has no throwable, and that write must not throw.
        File log = new File(יˉˎˊʿᴵʽʼᵎ.zuAJgˏᐧﹶⁱﹳʿʻʻﹳיˊـﹳᵎʿʾᴵᴵMOJhi());
        Files.write(log.toPath(), "last log".getBytes());
        try {
            CrashReporter2 part = new CrashReporter2();
            part.attach(app, null);
            BaseReporter.ReportWriter out = new BaseReporter.ReportWriter(dir.getPath());
            // The outer exception wraps the inner one; the report is expected to name the inner
            // cause as well.
            part.writeReport(1, Thread.currentThread(), new RuntimeException("outer", new IllegalStateException("inner")), out);
            log.delete();
            part.writeReport(1, Thread.currentThread(), null, out);
            out.close();
        } finally {
            // Removes the log even if writing threw.
            log.delete();
        }
        String report = read(new File(dir, ReportWriter.REPORT_FILE));
        // The report names the current thread and this test class (from the stack trace). It also
        // contains the inner cause, the app's data folder path and a command header, and the log
        // copy sits in its own file.
        assertTrue(report.contains(Thread.currentThread().getName()));
        assertTrue(report.contains(getClass().getName()));
        assertTrue(report.contains("IllegalStateException: inner"));
        assertEquals("last log", read(new File(dir, יˉˎˊʿᴵʽʼᵎ.uDGNMˑˈייˆــˉfSkFV())));
        assertTrue(report.contains(יˉˎˊʿᴵʽʼᵎ.sKbYyˉʿˑٴـﾞˉʿNuiiX()));
        assertTrue(report.contains(app.getFilesDir().getParent()));
        assertTrue(report.contains(יˉˎˊʿᴵʽʼᵎ.oGJeUˉʼˋʻʼᐧـﹳʾⁱAZQXo()));
    }

    /**
     * A throwable with a single frame, so its hash can depend only on the class name and the line
     * number.
     */
    static Throwable at(String className, int line) {
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "F.java", line)});
        return t;
    }

    @Test
    public void stackHashesIgnoreLineNumbersOnlyInIgnoredClasses() throws Exception {
        String ignored = יˉˎˊʿᴵʽʼᵎ.NPWSgˏˏʿˋʿʾᴵˉﾞˋᴵـᵎᴵʽʻHIkZo() + ".Looper";
        assertEquals(CrashReporter2.hashStackTrace(at(ignored, 1)), CrashReporter2.hashStackTrace(at(ignored, 2)));
        assertNotEquals(CrashReporter2.hashStackTrace(at("app.Main", 1)), CrashReporter2.hashStackTrace(at("app.Main", 2)));
        // A plain string hashes the same as StringUtils.hash, and null gives a fixed value.
        assertEquals(StringUtils.hash("native trace"), CrashReporter2.hashStackTrace("native trace"));
        assertEquals(יˉˎˊʿᴵʽʼᵎ.SkPGhᵔˈˋﾞˈʼʾﹳⁱᵎٴʿʾˉˎﹳJpgtP(), CrashReporter2.hashStackTrace(null));
        assertEquals(ignored, CrashReporter2.describeOrigin(at(ignored, 1)));
    }

    NetworkInfo connected() {
        // A connected Wi-Fi state, attached to the connectivity broadcast below.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void onReconnectThePendingReportsAreUploaded() throws Exception {
        CrashServer server = new CrashServer();
        try {
            // A crash that another process hands on through the crash action becomes a pending report.
            app.sendBroadcast(new Intent(LookupStrings.TYbasˎᐧᴵᴵـᵎˋʻיˊʿⁱʼʻיʿٴˈʻˈⁱיˆˆKXUOy() + app.getPackageName()).putExtra(CrashActionHandler.EXTRA_CRASH, "boom trace"));
            // Receivers run on the main looper, so it is idled before the folder count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, crashDir.listFiles().length);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected()));
            shadowOf(Looper.getMainLooper()).idle();
            // The upload finishes off the main thread. The loop polls up to 150 times 100 ms,
            // about 15 s, for two received bodies.
            for (int i = 0; i < 150 && server.received.size() < 2; i++) {
                Thread.sleep(100);
            }
            String all = String.join("\n", server.received);
            assertTrue(all.contains("boom trace"));
            assertTrue(all.contains(LookupStrings.WhyLBˑᐧᵔᵔﾞˎᐧᵔʻﹳʻˊˉˏʽᴵᵎˏʻʼfgnEx()));
            // Every uploaded folder is removed afterwards.
            assertEquals(0, crashDir.listFiles().length);
            // The hash, thread and exception lines come before the folder dump and the command output.
            String report = server.received.stream().filter(r -> r.contains("boom trace")).findFirst().get();
            assertTrue(report.startsWith("hash: "));
            assertTrue(report.indexOf("boom trace") < report.indexOf(יˉˎˊʿᴵʽʼᵎ.buSKNʼⁱʾʼـᐧᴵᐧˑʻᵢˊˑʾᴵˈFQIxA()));
            assertTrue(report.indexOf(יˉˎˊʿᴵʽʼᵎ.buSKNʼⁱʾʼـᐧᴵᐧˑʻᵢˊˑʾᴵˈFQIxA()) < report.indexOf(יˉˎˊʿᴵʽʼᵎ.oGJeUˉʼˋʻʼᐧـﹳʾⁱAZQXo()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anEmptyFolderAFlagFileOrARefusingServerSendNothing() throws Exception {
        CrashServer server = new CrashServer();
        try {
            // An empty crash folder sends nothing and returns 0.
            assertEquals(0, reporter.uploadReport(null, true));
            // A lone flag file does not count as a report, so nothing reaches the server.
            File flag = new File(crashDir, LookupStrings.HJmYBٴʼٴˈـﹳˏˆﹳˑـⁱˎˈᵔᵎETIEj());
            Files.write(flag.toPath(), "1".getBytes());
            assertEquals(0, reporter.uploadReport(null, true));
            assertTrue(server.received.isEmpty());

            // A native crash passes a string instead of a throwable.
            File pending = manager.report(reporter.reportCallback, 1, Thread.currentThread(), "a native crash");
            // With false as the second argument, nothing is sent even though a report is pending.
            assertEquals(0, reporter.uploadReport(null, false));
            // A 500 status from the server also returns 0 and leaves the report file in place.
            server.status = 500;
            assertEquals(0, reporter.uploadReport(null, true));
            assertTrue(new File(pending, ReportWriter.REPORT_FILE).exists());
        } finally {
            server.stop();
        }
    }
}
