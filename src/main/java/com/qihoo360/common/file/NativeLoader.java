/*
 * Finds and loads a native library, extracting it from the app's package file when no installed
 * copy loads. The two load entry points try, in different orders, a file under the app data root
 * found by getLibraryPath, System.loadLibrary, and a copy extracted with ZipUtil into app-private
 * storage. The four-argument form extracts inside a ProcessLock and reports the chosen path
 * through a StringBuffer. tryLoadLibrary and tryLoadPath turn load errors into false, so each step
 * can fall through to the next.
 */
package com.qihoo360.common.file;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.common.unzip.ZipUtil;
import com.qihoo360.common.utils.ProcessLock;

import text.Concat;

import java.io.File;

import encoded.strings.pool.LookupStrings;

/*
 * Load Native Library via ZipUtil
 */

public class NativeLoader {
    public static final String TAG = "NativeLoader";
    public static final String LIB_PREFIX = "lib";
    public static final String SO_SUFFIX = ".so";

    /**
     * Only Error subclasses such as UnsatisfiedLinkError become false; a RuntimeException still
     * propagates to the caller.
     */
    public static boolean tryLoadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (Error ignore) {
        }
        return false;
    }

    public static boolean tryLoadPath(String path) {
        try {
            System.load(path);
            return true;
        } catch (Error ignore) {
        }
        return false;
    }

    /**
     * Builds the path from the parent of getFilesDir plus a segment, the name and a suffix from
     * LookupStrings; null means that a directory was unavailable or the file does not exist.
     */
    public static String getLibraryPath(Context context, String libName) {
        File filesDir = context.getFilesDir();
        String logTag = LookupStrings.libraryPathLogTag();
        if (filesDir == null) {
            Log.e(logTag, LookupStrings.noFilesDirMessage());
            return null;
        }

        File baseDir = filesDir.getParentFile();
        if (baseDir == null) {
            Log.e(logTag, LookupStrings.noParentDirMessage());
            return null;
        }

        File soFileInLib = new File(baseDir.getAbsolutePath() + LookupStrings.nativeLibDirSegment() + libName + LookupStrings.nativeLibFileSuffix());
        if (soFileInLib.exists()) {
            return soFileInLib.getAbsolutePath();
        } else {
            Log.e(logTag, Concat.builder(LookupStrings.missingLibFilePrefix())
                    .append(soFileInLib.getAbsolutePath())
                    .append(LookupStrings.missingLibFileSuffix()).toString());
            return null;
        }
    }

    public static boolean load(Context context, String libName) {
        String soFileNameInLib = getLibraryPath(context, libName);
        // When no file exists under the data root, the system search path comes next, then a
        // previously extracted private file, and then a fresh extraction.
        if (TextUtils.isEmpty(soFileNameInLib)) {
            if (tryLoadLibrary(libName)) {
                return true;
            }

            String soFileInAssets = Concat.join(LookupStrings.streamLibNamePrefix(), libName, LookupStrings.streamLibNameSuffix());
            File libFile = context.getFileStreamPath(soFileInAssets);
            String libPackedPath = libFile.getAbsolutePath();
            // An existing copy is loaded as it is and never re-extracted, even when that load
            // fails.
            if (libFile.isFile()) {
                return tryLoadPath(libPackedPath);
            }

            // extract the library from the package into the app's files
            Log.i(TAG, LookupStrings.extractingStreamLibPrefix() + soFileInAssets);
            String packageCodePath = context.getPackageCodePath();
            if (ZipUtil.extract(packageCodePath, LookupStrings.streamLibEntryPrefix() + soFileInAssets, libFile)) {
                try {
                    // 0755 grants read, write and execute to the owner and read and execute to
                    // everyone else; a failure here is only logged, and loading is still
                    // attempted.
                    FileUtils.setPermissions(libPackedPath, 0755, -1, -1);
                } catch (Throwable t) {
                    Log.e(TAG, Concat.builder(LookupStrings.streamLibPermissionErrorPrefix())
                            .append(t.getMessage()).toString());
                }
                return tryLoadPath(libPackedPath);
            }

            Log.e(TAG, LookupStrings.streamLibExtractFailedPrefix() + packageCodePath
                    + LookupStrings.streamLibExtractFailedMiddle() + libPackedPath
                    + LookupStrings.streamLibExtractFailedSuffix());
            return false;
        }

        // A file found under the data root is loaded with no further fallback if that load fails.
        return tryLoadPath(soFileNameInLib);
    }

    public static boolean load(Context context, String libName, String lockName) {
        return load(context, libName, lockName, null);
    }

    public static boolean load(Context context, String libName, String lockName, StringBuffer libPath) {
        if (libPath != null) {
            // Cleared first so that the buffer holds only the path chosen by this call.
            libPath.delete(0, libPath.length());
        }

        String soFileNameInLib = getLibraryPath(context, libName);
        if (!TextUtils.isEmpty(soFileNameInLib) && tryLoadPath(soFileNameInLib)) {
            if (libPath != null) {
                libPath.append(soFileNameInLib);
            }
            return true;
        }

        // Also reached when a file under the data root existed but failed to load.
        if (tryLoadLibrary(libName)) {
            if (libPath != null) {
                libPath.append(soFileNameInLib);
            }
            return true;
        }

        boolean ok = false;
        // Extraction runs under a ProcessLock named by lockName; if the lock cannot be taken,
        // nothing is extracted and false is returned.
        ProcessLock lock = new ProcessLock(context, lockName, true);
        // Every break extract jumps past the block to freeLock, so the lock is released on each
        // exit path.
        extract:
        {
            boolean lockSucc = lock.tryLock(0, 0, true);
            if (!lockSucc) {
                Log.e(TAG, LookupStrings.lockFailedPrefix() + lockName + LookupStrings.lockFailedSuffix());
                break extract;
            }

            String bpath = LookupStrings.extractDirName();
            // The file lives in a subdirectory of getFilesDir named bpath, and its file name is
            // bpath, then libName, then the suffix; for libName "foo" the path is
            // filesDir/bpath/bpath + "foo" + suffix.
            String dex = Concat.join(bpath, libName, LookupStrings.extractFileSuffix());
            String appFilesDir = context.getFilesDir().getAbsolutePath();
            String sep = LookupStrings.pathSeparator();
            String dexFileNameInAppDex = appFilesDir + sep + bpath;
            File dexFileInAppDex = new File(dexFileNameInAppDex);
            String logTag = LookupStrings.extractLogTag();
            if (!dexFileInAppDex.exists()) {
                // The directory is created only when it is missing; a permission error afterwards
                // is logged but does not stop extraction.
                if (!dexFileInAppDex.mkdir()) {
                    Log.e(TAG, LookupStrings.mkdirFailedPrefix() + dexFileNameInAppDex + LookupStrings.mkdirFailedSuffix());
                    break extract;
                }

                int err = FileUtils.setPermissions(dexFileNameInAppDex, 0755, -1, -1);
                if (err != 0) {
                    Log.e(logTag, LookupStrings.dirPermissionErrorPrefix() + err);
                }
            }

            String libFilePath = Concat.join(dexFileNameInAppDex, sep, dex);
            File libFileInAppDexDir = new File(libFilePath);
            // A previously extracted file is tried first; if it fails to load, control falls
            // through to a fresh extraction.
            if (libFileInAppDexDir.isFile()) {
                if (tryLoadPath(libFilePath)) {
                    if (libPath != null) {
                        libPath.append(libFilePath);
                    }
                    ok = true;
                    break extract;
                }
            } else {
                Log.e(logTag, LookupStrings.noExtractedFilePrefix() + libFilePath + LookupStrings.noExtractedFileSuffix());
            }

            Log.i(logTag, LookupStrings.extractingFileMessagePrefix() + dex);
            // Before extracting, removes the regular files in that directory whose names start
            // with bpath followed by lockName.
            deleteFilesWithPrefix(dexFileNameInAppDex, bpath + lockName);
            String packageCodePath = context.getPackageCodePath();
            if (ZipUtil.extract(packageCodePath, LookupStrings.extractEntryPrefix() + dex, libFileInAppDexDir)) {
                try {
                    FileUtils.setPermissions(libFilePath, 0755, -1, -1);
                } catch (Throwable t) {
                    Log.e(logTag, Concat.builder(LookupStrings.filePermissionErrorPrefix())
                            .append(t.getMessage()).toString());
                }
                // libPath receives the extracted path once extraction succeeds, while ok carries
                // whether the library actually loaded.
                ok = tryLoadPath(libFilePath);
                if (libPath != null) {
                    libPath.append(libFilePath);
                }
            } else {
                Log.e(logTag, LookupStrings.extractFileFailedPrefix() + packageCodePath
                        + LookupStrings.extractFileFailedMiddle() + libFilePath
                        + LookupStrings.extractFileFailedSuffix());
            }
        }
        lock.freeLock();
        return ok;
    }

    /**
     * Only regular files directly inside somePath are checked; subdirectories are not entered, and
     * the result of delete is ignored.
     */
    public static void deleteFilesWithPrefix(String somePath, final String prefix) {
        File dirFile = new File(somePath);
        for (File file : dirFile.listFiles()) {
            if (file.isFile() && file.exists() && file.getName().startsWith(prefix)) {
                file.delete();
            }
        }
    }
}
