/*
 * Supplies the crash framework's callback and enforces per-process, per-type limits on crash
 * reports. getInstance builds one shared reporter from the application context and hands its
 * reportCallback to CrashManager. startCrashHandling then prepares the crash directory, starts
 * native crash capture and, in one chosen process, listens for broadcasts. On each crash the
 * callback loads that type's limits into config, and shouldReport and getReportMode read them,
 * with counters kept in PrefHelper under keys built from sessionKey and the crash type.
 * uploadReport sends stored reports, first writing a freshly collected report when the crash
 * directory holds files but no marker file.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dralerio.droidplugin.hook.HookFactory;
import com.qihoo.msdocker.MSDocker;
import com.qihoo360.breakpad.BreakpadNative;
import com.qihoo360.pref.PrefHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.text.encoded.LookupStrings;

public class CrashReporter {
    /**
     * Shared reporter, assigned once under the class lock in getInstance; read it through
     * getInstance rather than directly.
     */
    public static CrashReporter instance;
    /**
     * The constructor replaces this with the process name, so every counter and config key below
     * is scoped to the running process.
     */
    public String sessionKey = LookupStrings.VNDhlˈـʽﹳﾞˎˈˑʾˆʽᵎﹳJmGZs();

    public final Context context;
    /**
     * Limits read by shouldReport and getReportMode; loadConfig overwrites all three on every
     * crash, so values set any other way last only until the next crash.
     */
    public final ReportConfig config = new ReportConfig();
    /**
     * Set by NetworkChangeReceiver while a delayed upload thread is pending; connect broadcasts
     * that arrive while it is true start no upload.
     */
    public volatile boolean connecting = false;
    public final BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    /**
     * Defaults match loadConfig's fallback: 5 allowed reports per window, a window of 86400000 ms
     * (24 hours), and LIMITED mode once 5 earlier reports have been counted.
     */
    public class ReportConfig {
        public long limit = 5;
        public long windowMillis = 86400000L;
        public long maxCount = 5;
    }

    public CrashReporter(Context context) {
        this.context = context;
        sessionKey = ProcessInfo.getProcessName();
    }

    public final ReportSettings reportCallback = new ReportSettings() {
        @Override
        public Map<String, String> getExtraInfo(int type, Thread crashThread, Object crashData) {
            Map<String, String> map = new HashMap<>();
            try {
                if (ProcessInfo.isPluginProcess()) {
                    String pkg = MSDocker.getCurrentPluginPackageName();
                    PackageInfo pkgInfo = MSDocker.pluginManager().getPackageInfo(pkg, 0, 0);
                    if (pkgInfo != null) {
                        map.put(LookupStrings.faYtFᵎיʻˋـˎʾʻᵎᐧᵔﹶʾⁱXAAWo(), pkgInfo.versionName + LookupStrings.rQggbʿˈˎﾞᐧᐧˈˉˏﾞـٴᵢᵔٴˆOUZcw() + pkgInfo.versionCode);
                        int installType = MSDocker.pluginManager().getInstallType(pkg, 0);
                        map.put(LookupStrings.QFqXfᵎʿʿﹳﾞʿᵎʿˑיˊﹳﹶʼﾞˎsjYiD(), String.valueOf(installType));
                    } else {
                        map.put(LookupStrings.KadCvﹶˊﹶˎיˈᵎˎˋᵎﾞᐧKnyoN(), LookupStrings.EipdrᵎʼʼˉٴᵢʻٴˈʼʽᴵMmExs());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return map;
        }

        @Override
        public String getReportName(int type, Thread crashThread, Object crashData) {
            // Type 1 and every other type get different prefixes from the uploader; the
            // millisecond suffix makes names differ unless two crashes fall in the same
            // millisecond.
            String timestamp = String.valueOf(System.currentTimeMillis());
            if (type == 1) {
                return CrashManager.getInstance(context).uploader.getPrefix(LookupStrings.IiIkyʾᐧˆˊʾᵔʿʿⁱٴʿᵢˊﹳwFmwR()) + timestamp;
            } else {
                return CrashManager.getInstance(context).uploader.getPrefix(LookupStrings.lyRupﾞˊʾˋʻⁱˑיˊˉMTqme()) + timestamp;
            }
        }

        @Override
        public ReportSettings.Mode getReportMode(int type, Thread crashThread, Object crashData) {
            // The stored counter is read, then incremented before the comparison and never reset
            // here. With maxCount 5, calls that read 0 to 4 get NORMAL and the sixth call onward
            // gets LIMITED for this process and type.
            String tplate = sessionKey + LookupStrings.nqofeˈᵎᵎˆᴵⁱˊٴʻᐧˆᵎˈˉˊʽGqULC() + type;
            String limitKey = String.format(LookupStrings.KQnAbˆˆˉᵢʼﹶˆᴵMFBXT(), tplate);
            String limitFile = LookupStrings.VkmVZᵢʽˆᐧˑˉʾﹳﹶʻDFyUc();
            long value = PrefHelper.getLong(limitFile, limitKey, 0);
            PrefHelper.setLong(limitFile, limitKey, value + 1);

            if (value >= config.maxCount) {
                return ReportSettings.Mode.LIMITED;
            } else {
                return ReportSettings.Mode.NORMAL;
            }
        }

        @Override
        public void onCrash(int type, Thread crashThread, Object crashData) {
            // loadConfig must run first, since it resets config to stored or default values for
            // this crash type before anything reads it; reportError then only logs the crash data.
            loadConfig(type);
            reportError(crashData);
        }

        // Allows at most config.limit reports per time window.
        @Override
        public boolean shouldReport(int type, Thread crashThread, Object crashData) {
            // All three keys share the prefix sessionKey, separator and type, so the window and
            // count are kept separately per process and per crash type.
            String timeKey = String.format(LookupStrings.xGjpRᵢיˈˈʿˎᵎʿﾞﹶʿᵢˑᴵˏﾞeVzvL(), sessionKey + LookupStrings.fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy() + type);
            String countKey = String.format(LookupStrings.gjLWvˏᵔٴﾞˑᴵˆˆﹳٴﾞLcoGa(), sessionKey + LookupStrings.fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy() + type);
            String resetKey = String.format(LookupStrings.VyUTwᐧˑʽˉʻˑʻᴵʼיᐧˑqGpdP(), sessionKey + LookupStrings.fYTOPᵢᵢˋˊʻʽᵎᵎᵢﹳﾞˊˆˆʾˈfJUQy() + type);
            String file = LookupStrings.palEbـٴˈˆᵔʽˏˏᵎᵎˑˆˈˏˎﹳיˊiFxCv();
            long count = PrefHelper.getLong(file, countKey, 0);
            // A missing time defaults to now, giving an interval of 0, so the first report never
            // triggers the window reset.
            long time = PrefHelper.getLong(file, timeKey, System.currentTimeMillis());
            // abs makes a clock moved backwards count toward the window as well.
            long interval = Math.abs(System.currentTimeMillis() - time);
            // Once windowMillis has passed since the last allowed report, the local count restarts
            // at 0 for this decision.
            if (interval >= config.windowMillis) {
                PrefHelper.setLong(file, resetKey, 0);
                count = 0;
            }
            // The count is stored incremented even when refused. With limit 5: stored counts 0 to
            // 4 return true, while at 5 the call returns false and stores 6.
            PrefHelper.setLong(file, countKey, count + 1);
            if (count >= config.limit) {
                return false;
            }
            // Only allowed reports move the window start, so refused reports never push the reset
            // further away.
            PrefHelper.setLong(file, timeKey, System.currentTimeMillis());
            return true;
        }

        @Override
        public String getKey() {
            return LookupStrings.HhumWـיˆᵔﾞʾʽʻˉⁱﾞᵔˊʿʼⁱˑﹶxYSwQ();
        }

        @Override
        public String getTag() {
            return LookupStrings.iJIAVˋˑᵢˎʻᐧˈـᵎʾˎʼbBoKe();
        }

        @Override
        public void onCounters(int[] first, int[] second, int[] third) {
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public Map<String, String> getExtraFields(int type, Thread crashThread, Object crashData) {
            // A new empty map on each call, so nothing added by a caller carries over to another
            // report.
            return new HashMap<>();
        }

        @Override
        public void onReportFinished(int type, String detail, ReportSettings.Mode mode, Thread crashThread, Object crashData) {
            // Sends a broadcast whose data URI is a fixed prefix followed by the current plugin
            // package name; hooking is switched off before sending and is not switched back on
            // here.
            Intent intent = new Intent(LookupStrings.aHOmUﹳʻˈʼᴵᴵᐧˎـˊˎⁱٴיᐧˆˉˉhAySa());
            Uri pkgUri = Uri.parse(IntentFactory.builder(LookupStrings.tgsXjᵢˋⁱᐧˆʼˈᵔˉᵔˉˉˎᐧʻʿⁱrrwBa()).append(MSDocker.getCurrentPluginPackageName()).toString());
            intent.setData(pkgUri);
            HookFactory.getInstance().setHookEnable(false);
            context.sendBroadcast(intent);
        }
    };

    public static CrashReporter getInstance(Context context) {
        // The class lock makes creation and callback registration happen once per process; the
        // application context is kept so the reporter holds no shorter-lived context.
        synchronized (CrashReporter.class) {
            if (instance == null) {
                instance = new CrashReporter(context.getApplicationContext());
                // Registration runs only on first creation, so later calls return the same
                // instance without registering again.
                CrashManager.getInstance(context.getApplicationContext()).setCallback(instance.reportCallback);
            }
            return instance;
        }
    }

    public void startCrashHandling() {
        try {
            String crashLogPath = CrashManager.getInstance(context).getCrashDir();
            // With no crash directory the native handler is never started.
            if (!TextUtils.isEmpty(crashLogPath)) {
                new File(crashLogPath).mkdirs();
                BreakpadNative.initSafely(CrashManager.getInstance(context).getCrashDir());
            }

            // Only the process whose name equals the package name plus a fixed suffix registers
            // the receiver; a null context yields false.
            boolean isTargetProcess = context != null && (context.getPackageName() + LookupStrings.ZAmrHʾᴵʿʽⁱﹳᴵˊˋʿᵔⁱʾⁱˉˏˊᐧImAWN()).equals(sessionKey);
            if (isTargetProcess) {
                registerNetworkReceiver();
            }
            Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler(exceptionHandler);
        } catch (Exception ignore) {
        }
    }

    public final void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LookupStrings.ObowFʻˑـˏˊˑᴵᵢˎﹳˊﹶulKoJ());
        filter.addAction(IntentFactory.builder(LookupStrings.TYbasˎᐧᴵᴵـᵎˋʻיˊʿⁱʼʻיʿٴˈʻˈⁱיˆˆKXUOy()).append(context.getPackageName()).toString());
        context.registerReceiver(networkReceiver, filter);
    }

    /**
     * Every path ends in uploader.upload with the caller's args and flag and returns its result.
     * An existing but empty crash directory uploads at once; one holding files, with the marker
     * file missing or empty, first gets a new report collected under a file lock and written into
     * it.
     */
    public int uploadReport(Map<String, String> args, boolean overrideFlag) {
        CrashManager localReporter = CrashManager.getInstance(context);
        CrashManager sdkReport = CrashManager.getInstance(localReporter.context);
        String basePath = CrashManager.getInstance(sdkReport.context).getCrashDir();
        File baseDir = new File(basePath);
        if (baseDir.exists()) {
            boolean allow = true;
            if (baseDir.isDirectory()) {
                if (baseDir.isDirectory()) {
                    File[] files = baseDir.listFiles();
                    if (files != null && files.length != 0) {
                        allow = false;
                    }
                }
                if (allow) {
                    return localReporter.uploader.upload(args, overrideFlag);
                }
                File exFlag = new File(basePath, LookupStrings.HJmYBٴʼٴˈـﹳˏˆﹳˑـⁱˎˈᵔᵎETIEj());
                if (!exFlag.exists() || !exFlag.isFile() || exFlag.length() <= 0) {
                    boolean initFlag = true;
                    String tempLockFile = LookupStrings.WzsaPـˑˈᐧـﹶˈˈᵔʽˋˆˋʻʿﹳᐧٴHRMGn();
                    FileLock lockFile = new FileLock(sdkReport.context, tempLockFile, initFlag);
                    try {
                        // The lock is held across collect and write and released in finally even
                        // if collecting throws; such errors are swallowed and the upload below
                        // still runs.
                        lockFile.lock(1, 0, false);
                        BaseReporter.ReportWriter writer = new BaseReporter.ReportWriter(basePath);
                        writer.write(LookupStrings.WhyLBˑᐧᵔᵔﾞˎᐧᵔʻﹳʻˊˉˏʽᴵᵎˏʻʼfgnEx());
                        CrashCollector cr = new CrashCollector();
                        cr.init(sdkReport.context, CrashManager.Kind.PRIMARY);
                        cr.collect(2, Thread.currentThread(), null, writer);
                        writer.flush();
                        writer.close();
                    } catch (Exception e1) {
                    } finally {
                        lockFile.unlock();
                    }
                }
            }
        }
        return localReporter.uploader.upload(args, overrideFlag);
    }

    public final void reportError(Object crashException) {
        Log.e(LookupStrings.myxEBʼᐧʼˎˊᵎᵎˊˑˏⁱˊﹶʾXQdSS(), LookupStrings.TKgKhᵢـˎʽﹶⁱˈʿˏʽFamPq());
        // Throwables have their cause chain printed, non-empty strings are logged, and null or any
        // other type logs only the two fixed marker lines.
        if (crashException != null && (crashException instanceof Throwable)) {
            Throwable cause = (Throwable) crashException;
            if (cause.getStackTrace() != null) {
                try {
                    // The loop stops at a null cause or when the chain leads back to the original
                    // object.
                    do {
                        cause.printStackTrace();
                        cause = cause.getCause();
                    } while (cause != null && cause != crashException);
                } catch (Exception e) {
                    Log.e(LookupStrings.EvXVGᐧʼˋˎﾞʼʻᵢˆʾᵎˆﾞⁱMMiuv(), LookupStrings.GIkOCˉﹶʽיˊˆᵎʻʽיˎᵎٴᵎˏOYxsM(), e);
                }
            }
        } else {
            if (crashException != null && crashException instanceof String) {
                String errStack = (String) crashException;
                if (!TextUtils.isEmpty(errStack)) {
                    Log.e(LookupStrings.QeFWrˉʾˉˑיˊˏﾞʻˈʼʽﹶᴵﹳˏʻpqPBZ(), errStack);
                }
            }
        }
        Log.e(LookupStrings.xmoRYˈᵔיˆᵎˈʼᴵᵔOiQrZ(), LookupStrings.rctBxʻʾٴʾـʿʻˋᵢˊᵎﹶʼˉˏˆﾞʽˑˊˊˎBfBGN());
    }

    public final void loadConfig(int type) {
        try {
            ConfigStore preference = new ConfigStore(context);
            // Stored config is a JSON string in ConfigStore's data, looked up by sessionKey,
            // separator and crash type.
            String name = sessionKey + LookupStrings.nMUOUˎיʿⁱˉˊﹶʾיˉˉʾʾʽBXNGU() + type;
            String stringData = "";
            try {
                if (preference.data != null && preference.data.has(name)) {
                    stringData = preference.data.getString(name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // All three fields must be present: a missing one throws, is caught, and the fallback
            // below then resets every value, including any already taken from this JSON.
            if (!TextUtils.isEmpty(stringData)) {
                JSONObject item = new JSONObject(stringData);
                config.limit = item.getLong(LookupStrings.PGpZdﹳᵎʾˊʻˊˋˉᵎיᐧˎRjICH());
                config.windowMillis = item.getLong(LookupStrings.VPcFuﾞﹳˏˆـᐧʼˉˆᵢʾʿٴˑᴵˉMkqmr());
                config.maxCount = item.getLong(LookupStrings.qHaFvﹶˉᵔﹳٴʾـᴵᴵˑʿﹶˈᵎSMHBo());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no entry exists or parsing fails, so a crash type without stored config
        // always runs with the defaults.
        config.limit = 5;
        config.maxCount = 5;
        config.windowMillis = 86400000L;
    }
}
