/*
 * Reads, writes and deletes named files in the app's internal files folder or its external one.
 * The folder is chosen per call by `internal`. `DeviceUtil.init` must have run first, because
 * every path starts from its context.
 */
package com.qihoo.antispam.device2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Named files of the SDK, in the app's private files folder or its external one. */
public class FileStore {

    public static File file(String name, boolean internal) {
        // Used without a null check, so calling before `DeviceUtil.init` throws.
        Context context = DeviceUtil.context;
        return new File(internal ? context.getFilesDir() : context.getExternalFilesDir(null), name);
    }

    public static boolean write(String name, byte[] data, boolean internal) {
        return IoUtils2.writeFile(file(name, internal).getPath(), data);
    }

    public static byte[] read(String name, boolean internal) {
        try (FileInputStream in = new FileInputStream(file(name, internal))) {
            // Try-with-resources closes the stream on every path. A missing file is an
            // `IOException` and gives null.
            return IoUtils2.readBytes(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean delete(String name, boolean internal) {
        // False when the file is absent or could not be removed.
        return file(name, internal).delete();
    }
}
