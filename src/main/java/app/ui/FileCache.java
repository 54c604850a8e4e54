/*
 * Caches streamed data as files in a root directory taken from the config. save writes under a
 * temporary name, and rename then strips the temporary marker to give the final name. open looks
 * up final names, trying the DEFAULT type before ALTERNATE. So data becomes visible to open only
 * after both save and rename have run for the same key and type. getDirectory runs on each call
 * and makes sure the directory exists.
 */
package app.ui;

import android.util.Pair;

import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings.lookup.LookupStrings;

public class FileCache {

    /**
     * This config must also be a DirectoryProvider, because getDirectory casts it and would
     * otherwise throw ClassCastException.
     */
    public final Sentinel config;

    public FileCache(Sentinel config) {
        this.config = config;
    }

    /**
     * Writes to the temporary name and overwrites any file already there. The nested finally
     * blocks close the output stream, and then the input stream, even when copying fails, so the
     * caller's stream is always consumed and closed.
     */
    public File save(String key, InputStream inputStream, FileType fileType) throws IOException {
        String fileName = buildFileName(key, fileType, true);
        File dir = getDirectory();
        File file = new File(dir, fileName);
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                // The copy runs in 1024-byte chunks and writes only the read count each time,
                // until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public void rename(String key, FileType fileType) {
        String fileName = buildFileName(key, fileType, true);
        File dir = getDirectory();
        File file = new File(dir, fileName);
        // the final name is the temporary one with its marker stripped
        String newName = file.getAbsolutePath().replace(LookupStrings.renameStrippedText(), "");
        File newFile = new File(newName);
        // A failed rename is only logged, not thrown, so the caller cannot tell the file stayed
        // under its temporary name. Because the marker is removed from the whole absolute path, a
        // marker inside a directory name would be stripped too.
        boolean renameSuccess = file.renameTo(newFile);
        Logger.debug(LookupStrings.renameLogPrefix() + newFile + LookupStrings.renameLogSuffix());
        if (!renameSuccess) {
            Logger.warning(StringBuilderUtil.builderFrom(LookupStrings.renameFailedPrefix()).append(file.getAbsolutePath()).append(LookupStrings.renameFailedMiddle()).append(newFile.getAbsolutePath()).append(LookupStrings.renameFailedSuffix()).toString());
        }
    }

    public Pair<FileType, InputStream> open(String name) {
        File file;
        try {
            // DEFAULT is tried first, so when both final files exist, the DEFAULT one wins.
            file = new File(getDirectory(), buildFileName(name, FileType.DEFAULT, false));
            if (!file.exists()) {
                file = new File(getDirectory(), buildFileName(name, FileType.ALTERNATE, false));
                file = !file.exists() ? null : file;
            }
            if (file == null) {
                return null;
            }
            InputStream is = new FileInputStream(file);
            // The type comes from the found file's path ending rather than from which lookup
            // matched.
            FileType type = file.getAbsolutePath().endsWith(LookupStrings.alternateTypeEnding()) ? FileType.ALTERNATE : FileType.DEFAULT;
            Logger.debug(StringBuilderUtil.builderJoining(LookupStrings.openLogPrefix(), name, LookupStrings.openLogMiddle()).append(file.getAbsolutePath()).toString());
            return new Pair<FileType, InputStream>(type, is);
        } catch (FileNotFoundException e) {
            // The file can vanish between the exists check and the open. That case also returns
            // null, the same as a missing entry.
            return null;
        }
    }

    public final File getDirectory() {
        File dir = ((DirectoryProvider) this.config).getRootDirectory();
        // A plain file sitting at the root path is deleted so that mkdirs can create the
        // directory. The results of delete and mkdirs are not checked.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Every match of the strip pattern is removed from the key before the prefix and extension are
     * added. The temporary flag chooses tempExtension() over the final extension.
     */
    public static String buildFileName(String key, FileType fileType, boolean temporary) {
        return StringBuilderUtil.builderFrom(LookupStrings.fileNamePrefix())
                .append(key.replaceAll(LookupStrings.fileNameStripPattern(), ""))
                .append(temporary ? fileType.tempExtension() : fileType.extension)
                .toString();
    }
}
