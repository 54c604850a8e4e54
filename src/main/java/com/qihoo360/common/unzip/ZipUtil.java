/*
 * Builds zip archives from a file or directory tree, and extracts either one named entry or every
 * entry. Writing goes from createZipFile to a recursive addToZip to copyStream. Full extraction
 * goes from extract(zip, dir) to traverseZipFile, which passes each entry to a
 * ZipTraversalCallback until the callback returns true; ExtractAllFilesCallback records any
 * failure in its success flag. Single-entry extraction scans FastUnzip entries for an exact name
 * match. Entry names that isHijackPath flags are never extracted, and every error is swallowed and
 * reported only as a false result.
 */
package com.qihoo360.common.unzip;

import com.qihoo360.common.file.FileUtils;
import com.qihoo360.common.utils.IoUtils;

import app.ui.StringBuilderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.strings.table.Columns;


public class ZipUtil {
    public static final String TAG = "ZipUtil";
    public static final String PARENT_DIR = "../";

    /**
     * Returning true stops the traversal; returning false moves on to the next entry.
     */
    public interface ZipTraversalCallback {
        public boolean onProgress(final ZipFile file, final ZipEntry entry) throws IOException;
    }


    /**
     * A child's entry name is the parent's name, then the separator from Columns, then the child's
     * file name, so the tree keeps its shape inside the archive. Directories get no entry of their
     * own, so an empty directory adds nothing. A null listFiles result, an unreadable file, or an
     * exception while copying is skipped without any signal to the caller.
     */
    public static void addToZip(final ZipOutputStream zipOut, final File file, final String zipEntryName) {
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            if (files != null) {
                for (final File f : files) {
                    addToZip(zipOut, f, StringBuilderFactory.concat(zipEntryName, Columns.zipPathSeparator()).append(f.getName()).toString());
                }
            }
        } else if (!file.canRead()) {
        } else {
            FileInputStream fin = null;
            try {
                fin = new FileInputStream(file);
                final ZipEntry entry = new ZipEntry(zipEntryName);
                zipOut.putNextEntry(entry);
                copyStream(fin, zipOut);
                zipOut.closeEntry();
            } catch (Exception e) {
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (final IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Reads until read returns -1; a blocking stream returns 0 only for an empty buffer, so in
     * practice this runs to end of stream. Neither stream is closed, because the caller owns both.
     */
    public static void copyStream(final InputStream is, final OutputStream fo) throws IOException {
        final byte[] buf = new byte[4096];
        int len;
        while ((len = is.read(buf)) > 0) {
            fo.write(buf, 0, len);
        }
        fo.flush();
    }

    /**
     * basePath becomes the entry name for storagePath itself, so a plain file is stored as one
     * entry named basePath. Since addToZip swallows per-file errors, true means only that the
     * archive was opened, finished and flushed.
     */
    public static boolean createZipFile(final File zipFile, final File storagePath, final String basePath) {
        ZipOutputStream zipOut = null;
        boolean result = false;
        try {
            zipOut = new ZipOutputStream(new FileOutputStream(zipFile));
            addToZip(zipOut, storagePath, basePath);
            // finish writes the central directory that ends the archive, before flush and close.
            zipOut.finish();
            zipOut.flush();
            result = true;
        } catch (final Exception e) {
        } finally {
            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (final IOException e1) {
                }
            }
        }
        return result;
    }

    /**
     * Writes the first entry whose name equals pathInZip exactly into target, replacing its
     * contents. Target is opened only once a match is found. The result is false when nothing
     * matches, the name is flagged by isHijackPath, or any exception occurs.
     */
    public static boolean extract(final String zipPath, final String pathInZip, final File target) {
        FastUnzip unzip = null;
        OutputStream out = null;
        InputStream is = null;
        boolean result = false;
        try {
            unzip = new FastUnzip(zipPath);
            final Enumeration<FastUnzip.UnzipEntry> entries = unzip.entries();
            while (entries.hasMoreElements()) {
                final FastUnzip.UnzipEntry e = entries.nextElement();
                if (pathInZip.equals(e.getName()) && !isHijackPath(e.getName())) {
                    is = e.getInputStream();
                    out = new FileOutputStream(target);
                    copyStream(is, out);
                    result = true;
                    break;
                }
            }
        } catch (final Exception e) {
            result = false;
        } finally {
            // The entry stream is closed first, then the output file, then the archive, and each
            // close failure is ignored so the later closes still run.
            if (is != null) {
                try {
                    is.close();
                } catch (final IOException e1) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (final IOException e1) {
                }
            }
            if (unzip != null) {
                try {
                    unzip.close();
                } catch (final IOException e1) {
                }
            }
        }
        return result;
    }

    /**
     * This is a plain substring test, and null is never flagged.
     */
    public static boolean isHijackPath(final String path) {
        return path != null && path.contains(Columns.hijackPathMarker());
    }

    /**
     * Canonical paths resolve "..", so an entry name that climbs out of dir falls outside it. The
     * separator is appended so that a sibling such as "/a/bc" does not pass as inside "/a/b". A
     * null dir is compared against the current working directory.
     */
    private static boolean isInsideDir(final File dir, final File file) throws IOException {
        final String base = (dir != null ? dir : new File("")).getCanonicalPath();
        final String path = file.getCanonicalPath();
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * destDir must be set before traversal starts. success starts as true and only ever turns
     * false. After a failure onProgress returns true, so extraction stops at the first failed
     * entry.
     */
    public static class ExtractAllFilesCallback implements ZipTraversalCallback {
        public File destDir;
        public boolean success = true;
        @Override
        public boolean onProgress(final ZipFile zipFile, final ZipEntry entry) throws IOException {
            // Returning true here stops traverseZipFile, so no later entry is processed, and
            // success is left unchanged.
            if (isHijackPath(entry.getName())) {
                return true;
            }
            final File dstFile = new File(destDir, entry.getName());
            // The same applies to entries that resolve outside destDir: they end the traversal
            // without touching success.
            if (!isInsideDir(destDir, dstFile)) {
                return true;
            }
            if (entry.isDirectory()) {
                if (!dstFile.exists() && !dstFile.mkdirs()) {
                    success = false;
                    return true;
                }
            } else {
                final File parent = dstFile.getParentFile();
                if (!parent.exists() && !parent.mkdirs()) {
                    success = false;
                    return true;
                }
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    input = zipFile.getInputStream(entry);
                    output = new FileOutputStream(dstFile);
                    // FileOutputStream truncates any file already at dstFile.
                    copyStream(input, output);
                } catch (final Exception e) {
                    success = false;
                    return true;
                } finally {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            }
            // Returning false lets the traversal continue with the next entry.
            return false;
        }

    }

    /**
     * Entries are visited in the order ZipFile.entries gives. Any exception, including failure to
     * open the archive, clears success only for an ExtractAllFilesCallback; other callbacks are
     * given no signal.
     */
    public static void traverseZipFile(final String zipFile, final ZipTraversalCallback callback) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            final Enumeration<? extends ZipEntry> entries = zip.entries();
            while(entries.hasMoreElements()) {
                if (callback.onProgress(zip, entries.nextElement())) {
                    break;
                }
            }
        } catch (final Exception e) {
            if (callback instanceof ExtractAllFilesCallback) {
                ((ExtractAllFilesCallback) callback).success = false;
            }
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (final Exception e2) {
                }
            }
        }
    }

    public static boolean extract(final String zipFile, final File destDir) {
        final ExtractAllFilesCallback extractEntryCallback = new ExtractAllFilesCallback();
        extractEntryCallback.destDir = destDir;
        traverseZipFile(zipFile, extractEntryCallback);
        // An archive with no entries yields true.
        return extractEntryCallback.success;
    }

    /**
     * Uses the same lookup as the File overload, but copies into the caller's out through
     * FileUtils.copyStream and leaves out open for the caller to close.
     */
    public static boolean extract(final String zipPath, final String pathInZip, final OutputStream out) {
        FastUnzip zip = null;
        InputStream is = null;
        boolean succ = false;
        try {
            zip = new FastUnzip(zipPath);
            final Enumeration<FastUnzip.UnzipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                final FastUnzip.UnzipEntry e = entries.nextElement();
                if (pathInZip.equals(e.getName()) && !isHijackPath(e.getName())) {
                    is = e.getInputStream();
                    FileUtils.copyStream(is, out);
                    succ = true;
                    break;
                }
            }
        } catch (final Exception e) {
            succ = false;
        } finally {
            IoUtils.silentlyClose(is);
            IoUtils.silentlyClose(zip);
        }
        return succ;
    }

}
