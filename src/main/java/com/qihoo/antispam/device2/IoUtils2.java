/*
 * Adds stream and file helpers to the shared `IoUtils` base. Reads gather a whole stream into
 * memory, and the file helpers close their stream on every path. The file helpers report failure
 * by returning null or false instead of throwing.
 */
package com.qihoo.antispam.device2;

import com.qihoo360.common.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream and file helpers of the SDK. */
public class IoUtils2 extends IoUtils {

    public static void closeQuietly(Closeable closeable) {
        // Delegates to the inherited `silentlyClose`.
        silentlyClose(closeable);
    }

    /**
     * Appends each name as a child in turn: join(d, "a", "b") gives d/a/b, and no names gives d
     * itself.
     */
    public static File join(File dir, String... names) {
        File file = dir;
        for (String name : names) {
            file = new File(file, name);
        }
        return file;
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // `read` returns -1 at end of stream, which ends the loop. Each chunk is at most 4096
        // bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String readString(InputStream in) throws IOException {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        return new String(readBytes(in));
    }

    /** The file's text, or null when it cannot be read. */
    public static String readFile(String path) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return readString(in);
        } catch (IOException e) {
            // Covers a missing file as well, since `FileNotFoundException` is an `IOException`.
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public static boolean writeFile(String path, byte[] data) {
        FileOutputStream out = null;
        try {
            // Replaces any existing file's content rather than appending.
            out = new FileOutputStream(path);
            out.write(data);
            return true;
        } catch (IOException e) {
            // A failure after some bytes were written still returns false, and the file may hold
            // part of the data.
            return false;
        } finally {
            closeQuietly(out);
        }
    }
}
