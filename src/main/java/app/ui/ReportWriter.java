package app.ui;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Appends the permission guide's report lines to the report file on external storage. */
public class ReportWriter {
    public static String reportPath;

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
            out.write(action + "," + time + "," + code + "," + value + "," + desc + "\n");
        } catch (IOException e) {
            Logger.logError(AppState.tag, e.getMessage(), e);
        }
    }
}
