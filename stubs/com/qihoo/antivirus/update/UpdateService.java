package com.qihoo.antivirus.update;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the update service, which fetches update files from the update server and reports
 * through IUpdateCallback. It serves the files it is given: a check announces them, an update
 * copies each into the app's "update" folder with its progress and reports it as an updated data
 * file.
 */
public class UpdateService {
    public static final List<File> files = new ArrayList<>();

    /** Announces the files on offer; the run succeeds when there is any. */
    public static void check(IUpdateCallback callback) {
        List<UpdateFileInfo> list = offered(null);
        callback.OnFileUpdate(list, totalSize(list), null);
        callback.OnFileUpdateComplete(!list.isEmpty());
    }

    /** Fetches the file of that name, or every file when name is null. */
    public static void update(Context context, String name, IUpdateCallback callback) {
        List<UpdateFileInfo> list = offered(name);
        callback.OnFileUpdate(list, totalSize(list), null);
        File dir = new File(context.getFilesDir(), "update");
        dir.mkdirs();
        boolean success = !list.isEmpty();
        for (UpdateFileInfo info : list) {
            File target = new File(dir, info.name);
            callback.OnFileDownloadingBegin(info.name);
            try (InputStream in = new FileInputStream(info.path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    callback.OnFileDownloadingProgress(info.name, done, info.size);
                }
                callback.OnFileDownloadingEnd(info.name, info.size, done);
                callback.OnDataFileUpdated(target.getPath(), false);
            } catch (IOException e) {
                success = false;
                callback.OnError(info.name, -1, e.getMessage());
            }
        }
        callback.OnFileUpdateComplete(success);
    }

    static List<UpdateFileInfo> offered(String name) {
        List<UpdateFileInfo> list = new ArrayList<>();
        for (File file : files) {
            if (name == null || name.equals(file.getName())) {
                UpdateFileInfo info = new UpdateFileInfo();
                info.name = file.getName();
                info.path = file.getPath();
                info.size = file.length();
                info.allowDownload = true;
                list.add(info);
            }
        }
        return list;
    }

    static long totalSize(List<UpdateFileInfo> list) {
        long total = 0;
        for (UpdateFileInfo info : list) {
            total += info.size;
        }
        return total;
    }
}
