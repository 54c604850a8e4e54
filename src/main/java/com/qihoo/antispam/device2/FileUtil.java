/*
 * Writes bytes to a named file in a folder and creates the folder if needed. A relative folder
 * resolves against the app's files folder, or against the JVM temp folder when no context has been
 * set.
 */
package com.qihoo.antispam.device2;

import java.io.File;

/**
 * Writes a report file; a relative folder lies under the app's files folder, or under the
 * temporary folder before the device readers have a context.
 */
public class FileUtil {

    public static boolean writeFile(String dir, String name, byte[] data) {
        File folder = new File(dir);
        if (!folder.isAbsolute()) {
            // For example, dir "reports" with a context becomes "<filesDir>/reports". An absolute
            // dir is used as given.
            folder = new File(DeviceUtil.context != null ? DeviceUtil.context.getFilesDir().getPath()
                    : System.getProperty("java.io.tmpdir"), dir);
        }
        // The result is ignored. If the folder cannot be made, the write below fails and returns
        // false.
        folder.mkdirs();
        return IoUtils2.writeFile(new File(folder, name).getPath(), data);
    }
}
