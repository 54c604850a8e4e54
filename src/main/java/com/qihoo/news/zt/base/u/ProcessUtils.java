/*
 * Reads the current process name from a file whose path is stored in decoded form, reading one
 * byte at a time, and closes the stream on every path through closeIO.
 */
package com.qihoo.news.zt.base.u;

import app.ui.StringDecoder;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;

import encoded.strings.lookup.LookupStrings;

public class ProcessUtils {
    public static void closeIO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getCurrentProcessName() {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(StringDecoder.decode(LookupStrings.processNameFilePath()));
            byte[] buffer = new byte[256];
            // Reading stops at a zero byte, at end of stream, or after 256 bytes, so a trailing
            // NUL is excluded from the name. An empty read or any Throwable returns null.
            int read = fileInputStream.read();
            int i = 0;
            while (read > 0 && i < buffer.length) {
                buffer[i] = (byte) read;
                read = fileInputStream.read();
                i++;
            }
            if (i <= 0) {
                closeIO(fileInputStream);
                return null;
            }
            String name = new String(buffer, 0, i, StringDecoder.decode(LookupStrings.processNameCharset()));
            closeIO(fileInputStream);
            return name;
        } catch (Throwable unused) {
            closeIO(fileInputStream);
            return null;
        }
    }
}
