/*
 * Catches uncaught exceptions once a callback is set and writes one report folder per crash under
 * files/crash, then passes the crash on to the previous handler. Report writing asks the settings
 * whether to report, which mode to use, the folder name and the extra lines, and tells them when
 * it starts and ends. The inner Uploader walks the same folder, posts each file to the server URL
 * and deletes what the server accepts. All of this runs on the one instance from getInstance.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import util.text.encoded.LookupStrings;

/**
 * The crash SDK: catches the uncaught exceptions of the process and, as its callback allows,
 * writes each into a report folder under the crash folder; its uploader sends the pending
 * reports to the crash server.
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {
    /** A crash of Java code. */
    public static final int TYPE_JAVA = 1;

    public enum Kind {
        PRIMARY
    }

    /**
     * Created on first getInstance; later calls return it whatever context they pass.
     */
    public static CrashManager instance;

    public final Context context;
    /**
     * An inner class, so it reads this instance's callback and crash folder.
     */
    public final Uploader uploader = new Uploader();
    /**
     * Null until setCallback; while null, crashes are not reported and upload without overrideFlag
     * sends nothing.
     */
    public ReportSettings callback;
    /**
     * The handler that was installed before this one; crashes are passed on to it after reporting.
     */
    public Thread.UncaughtExceptionHandler previous;

    public CrashManager(Context context) {
        this.context = context;
    }

    public static synchronized CrashManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds on to an activity.
            instance = new CrashManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Takes the callback and from then on catches the uncaught exceptions of every thread. */
    public void setCallback(ReportSettings callback) {
        this.callback = callback;
        // Without this check a second call would store this object as previous and
        // uncaughtException would call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public String getCrashDir() {
        // The folder is files/crash inside the app's private storage; report and upload both use
        // this path.
        return new File(context.getFilesDir(), "crash").getPath();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Reports first, then passes on, so the earlier handler still sees the crash and can end
        // the process as before.
        report(callback, TYPE_JAVA, thread, e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    /**
     * Writes the crash's report folder unless the settings refuse it: the crash's hash and extra
     * lines, and in NORMAL mode the collected report. Returns the folder, or null when refused.
     */
    public File report(ReportSettings settings, int type, Thread thread, Object data) {
        // Null settings or a refusal returns before any file is touched or any settings callback
        // runs.
        if (settings == null || !settings.shouldReport(type, thread, data)) {
            return null;
        }
        // The mode is asked for before onCrash, and the same mode is given to onReportFinished.
        ReportSettings.Mode mode = settings.getReportMode(type, thread, data);
        settings.onCrash(type, thread, data);
        // Named by the settings, so two crashes with the same name write to the same path.
        File dir = new File(getCrashDir(), settings.getReportName(type, thread, data));
        try {
            BaseReporter.ReportWriter out = new BaseReporter.ReportWriter(dir.getPath());
            // The hash line always comes first, before the extra lines and any collected sections.
            out.writeLine(BaseReporter.formatEntry("hash", CrashReporter2.hashStackTrace(data)));
            for (Map.Entry<String, String> entry : settings.getExtraInfo(type, thread, data).entrySet()) {
                out.writeLine(BaseReporter.formatEntry(entry.getKey(), entry.getValue()));
            }
            // Modes other than NORMAL keep only the hash and extra lines.
            if (mode == ReportSettings.Mode.NORMAL) {
                CrashCollector collector = new CrashCollector();
                // A new collector for each report, so reporters are attached again every time.
                collector.init(context, Kind.PRIMARY);
                collector.collect(type, thread, data, out);
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            // On a write error the report may be incomplete, yet onReportFinished still runs and
            // the path is still returned.
            Logger.logError(AppState.tag, e.getMessage(), e);
        }
        settings.onReportFinished(type, dir.getPath(), mode, thread, data);
        return dir;
    }

    /** Sends the pending reports to the crash server: the setting `crash.server`, a URL. */
    public class Uploader {
        /**
         * Read once, when the manager is built; an empty value turns uploading off even with
         * overrideFlag.
         */
        public String serverUrl = System.getProperty("crash.server", "");

        public String getPrefix(String kind) {
            // Adds an underscore, so "java" gives "java_".
            return kind + "_";
        }

        /**
         * Sends each file under the crash folder but the flag file, with args as request headers,
         * and deletes each one the server takes. Without overrideFlag it sends only when the
         * callback enables uploads. Returns the number of files sent.
         */
        public int upload(Map<String, String> args, boolean overrideFlag) {
            // The && binds first, so the test is (no override and uploads off) or no URL; an empty
            // URL returns 0 even when overrideFlag is true.
            if (!overrideFlag && (callback == null || !callback.isEnabled()) || TextUtils.isEmpty(serverUrl)) {
                return 0;
            }
            // The root is passed with the name "", so it is never deleted, and files get names
            // like "/r1/log".
            return send(new File(getCrashDir()), "", args);
        }

        public int send(File file, String name, Map<String, String> args) {
            if (file.isDirectory()) {
                int sent = 0;
                File[] children = file.listFiles();
                // listFiles gives null when the folder cannot be listed, which is treated as an
                // empty folder.
                for (File child : children == null ? new File[0] : children) {
                    sent += send(child, name + "/" + child.getName(), args);
                }
                // A subfolder is removed after its children; File.delete fails on a non-empty
                // folder, so a folder that still holds an unsent file stays.
                if (name.length() > 0) {
                    file.delete();
                }
                return sent;
            }
            // A file with the name from LookupStrings is neither sent nor deleted.
            if (file.getName().equals(LookupStrings.HJmYBٴʼٴˈـﹳˏˆﹳˑـⁱˎˈᵔᵎETIEj())) {
                return 0;
            }
            try {
                // The relative name is URL-encoded into the query, so "/r1/log" is sent as
                // "%2Fr1%2Flog".
                HttpURLConnection con = (HttpURLConnection) new URL(serverUrl + "?name=" + URLEncoder.encode(name, "UTF-8")).openConnection();
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                // Null args sends no extra headers.
                if (args != null) {
                    for (Map.Entry<String, String> arg : args.entrySet()) {
                        con.setRequestProperty(arg.getKey(), arg.getValue());
                    }
                }
                // Headers must be set before getOutputStream, because the request is started from
                // that point.
                try (OutputStream out = con.getOutputStream(); InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of file, which ends the loop; each chunk is at most
                    // 8192 bytes.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
                // Any 2xx code counts as accepted, since 204 / 100 is 2; on any other code the
                // file stays for the next upload.
                if (con.getResponseCode() / 100 == 2) {
                    file.delete();
                    return 1;
                }
            } catch (IOException e) {
                // A network or file error counts as not sent and leaves the file in place.
                Logger.logError(AppState.tag, e.getMessage(), e);
            }
            return 0;
        }
    }
}
