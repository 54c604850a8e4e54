/*
 * Sets permission bits through java.io.File and hands stream copying to ZipUtil.
 */
package com.qihoo360.common.file;

import com.qihoo360.common.unzip.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Sets the permission bits of a file from an octal mode such as 0755. The owner and group
     * ids cannot be changed from Java, so -1 (keep) is the only value acted on. Returns 0 on
     * success, else -1.
     */
    public static int setPermissions(String path, int mode, int uid, int gid) {
        File file = new File(path);
        if (!file.exists()) {
            return -1;
        }
        // Every bit is cleared first, so the result keeps only what mode grants. Using & rather
        // than && makes every call run even after one fails.
        boolean ok = file.setReadable(false, false) & file.setWritable(false, false) & file.setExecutable(false, false);
        // Owner bits are 0400 read, 0200 write and 0100 execute; 0755 sets all three for the
        // owner.
        ok &= file.setReadable((mode & 0400) != 0, true) & file.setWritable((mode & 0200) != 0, true) & file.setExecutable((mode & 0100) != 0, true);
        // File offers only owner-only or everyone, so the others' read bit 0004 grants read to
        // everyone. The group bits are not looked at, so 0755 gives everyone read and execute.
        if ((mode & 0004) != 0) {
            ok &= file.setReadable(true, false);
        }
        if ((mode & 0001) != 0) {
            ok &= file.setExecutable(true, false);
        }
        return ok ? 0 : -1;
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        ZipUtil.copyStream(in, out);
    }
}
