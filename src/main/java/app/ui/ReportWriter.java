/*
 * Two ways to append text to a report file. An instance keeps one FileWriter open on report.txt
 * inside its folder and flushes after every write. The static pair first picks a file with
 * isAvailable, and each later call then opens that file, appends one comma-separated line and
 * closes it. Write failures are logged under AppState.tag, not thrown.
 */
package app.ui;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends the permission guide's report lines to the report file on external storage; an
 * instance appends the lines of a crash report to the report file in its folder.
 */
public class ReportWriter {
    public static final String REPORT_FILE = "report.txt";
    /**
     * Only a true isAvailable sets this, so the static write needs that call first.
     */
    public static String reportPath;
    public String path;
    public FileWriter out;

    public ReportWriter(String path) throws IOException {
        this.path = path;
        new File(path).mkdirs();
        // Append mode keeps what earlier runs wrote.
        out = new FileWriter(new File(path, REPORT_FILE), true);
    }

    public String getPath() {
        return path;
    }

    public void write(String text) {
        try {
            out.write(text);
            out.flush();
        } catch (IOException e) {
            Logger.logError(AppState.tag, e.getMessage(), e);
        }
    }

    public void writeLine(String line) {
        write(line + "\n");
    }

    public void writeHeader(String header) {
        writeLine("--- " + header + " ---");
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    /** True, and the report file chosen, when external storage is mounted and the file's folder is there. */
    public static boolean isAvailable(String path) {
        File dir = new File(path).getParentFile();
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return false;
        }
        reportPath = path;
        return true;
    }

    public static void write(String action, long time, int code, int value, String desc) {
        try (FileWriter out = new FileWriter(reportPath, true)) {
            // Action "a", time 5, code 2, value 1 and desc "d" give the line "a,5,2,1,d".
            out.write(action + "," + time + "," + code + "," + value + "," + desc + "\n");
        } catch (IOException e) {
            Logger.logError(AppState.tag, e.getMessage(), e);
        }
    }
}
