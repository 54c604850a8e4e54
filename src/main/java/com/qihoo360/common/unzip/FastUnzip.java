/*
 * Opens a zip archive and lists its entries, in archive order, as UnzipEntry objects that read
 * through the same ZipFile. Each UnzipEntry is an inner instance tied to its FastUnzip, so its
 * streams are valid only until close.
 */
package com.qihoo360.common.unzip;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Reads the entries of an archive one by one. */
public class FastUnzip implements Closeable {
    public final ZipFile zipFile;

    public FastUnzip(String path) throws IOException {
        zipFile = new ZipFile(path);
    }

    public Enumeration<UnzipEntry> entries() {
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        return new Enumeration<UnzipEntry>() {
            @Override
            public boolean hasMoreElements() {
                return entries.hasMoreElements();
            }

            @Override
            public UnzipEntry nextElement() {
                // A new wrapper is made on every call. Past the end, the underlying enumeration
                // throws NoSuchElementException.
                return new UnzipEntry(entries.nextElement());
            }
        };
    }

    @Override
    public void close() throws IOException {
        zipFile.close();
    }

    public class UnzipEntry {
        public final ZipEntry entry;

        public UnzipEntry(ZipEntry entry) {
            this.entry = entry;
        }

        public String getName() {
            return entry.getName();
        }

        public InputStream getInputStream() throws IOException {
            // The caller must close this stream; closing the archive also ends streams opened from
            // it.
            return zipFile.getInputStream(entry);
        }
    }
}
