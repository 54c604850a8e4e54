/*
 * Inspects an APK archive to tell whether it carries the ark library, dex files, both or neither.
 * The static parse methods first require the package meta-data to hold a marker key and only then
 * build an instance. The constructor scans the zip entries once and stores the result in arkType.
 * The getters read further values from the same meta-data bundle.
 */
package com.qihoo360.common.file;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import strings.runtime.lookup.LookupStrings;

public class ArkPackageManager {

    public static final String TAG = "ArkPackageManager";
    public static final boolean DEBUG = false;

    /** The APK is not a ark file */
    public static final int ARK_NONE = 0;

    /** The APK is a ark only file */
    public static final int ARK_ONLY = 1;

    /** The APK contains ark and dex */
    public static final int ARK_MIX = 2;

    /** The path for the ark library in APK file */
    public static final String ARK_LIBRARY_PATH = "/maple/arm64/mapleclasses.so";

    /** The APK file's application info */
    public ApplicationInfo applicationInfo;

    /** Kind of ark content found in the APK file */
    public int arkType;

    /**
     * The scan is best effort: any exception stops it, and arkType then reflects only the entries
     * read before the failure.
     */
    public ArkPackageManager(String archiveFilePath, ApplicationInfo appInfo) {
        arkType = ARK_NONE;
        applicationInfo = appInfo;

        boolean hasArkLib = false;

        boolean hasDex = false;

        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(archiveFilePath));
            zipInputStream = new ZipInputStream(inputStream);

            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // getSize is -1 when the stream does not yet know an entry's size, so such entries
                // are skipped along with empty ones.
                if (zipEntry.getSize() <= 0) {
                    continue;
                }

                String name = zipEntry.getName();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }

                // getCanonicalPath resolves the entry name against the working directory and
                // removes . and .. parts, so the match below is on that absolute form.
                name = new File(name).getCanonicalPath();

                // A match marks the ark library, and that entry is then not checked as a dex.
                if (name.endsWith(LookupStrings.mapleClassesSuffix()) && LookupStrings.mapleClassesPath().equals(name)) {
                    hasArkLib = true;
                    continue;
                }

                // A dex counts only when its entry name has no separator.
                if (!zipEntry.getName().contains(File.separator) && name.endsWith(LookupStrings.dexSuffix())) {
                    hasDex = true;
                }
            }
        } catch (Exception e) {
        } finally {
            // Each close error is ignored so that the other stream is still closed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                }
            }
        }

        // Dex alone counts as ARK_NONE: hasDex true with hasArkLib false falls through to the last
        // branch.
        if (hasDex && hasArkLib) {
            arkType = ARK_MIX;
        } else if (hasArkLib) {
            arkType = ARK_ONLY;
        } else {
            arkType = ARK_NONE;
        }
    }

    public static ArkPackageManager parse(Context context, String filePath) {
        PackageInfo packageInfo;
        try {
            // GET_META_DATA fills applicationInfo.metaData for the check in parse(PackageInfo,
            // String); an unparsable archive or a thrown exception yields null.
            packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath,
                    PackageManager.GET_META_DATA);
        } catch (Exception e) {
            packageInfo = null;
        }
        return packageInfo == null ? null : parse(packageInfo, filePath);
    }

    public static ArkPackageManager parse(PackageInfo packageInfo, String archiveFilePath) {
        // Returns null unless meta-data exists and holds the marker key, so only marked packages
        // are scanned and the getters below can read metaData directly.
        if (packageInfo == null || packageInfo.applicationInfo == null || packageInfo.applicationInfo.metaData == null) {
            return null;
        }

        ApplicationInfo appInfo = packageInfo.applicationInfo;
        Bundle metaData = appInfo.metaData;
        if (!metaData.containsKey(LookupStrings.arkMetaDataKey())) {
            return null;
        }
        return new ArkPackageManager(archiveFilePath, appInfo);
    }

    public int getArkMinSdkVersion() {
        // Returns -1 when the key is absent.
        return applicationInfo.metaData.getInt(LookupStrings.arkMinSdkKey(), -1);
    }

    public int getArkTargetSdkVersion() {
        return applicationInfo.metaData.getInt(LookupStrings.arkTargetSdkKey(), -1);
    }

    public String getOriginalApkHash() {
        // Returns null when the key is absent.
        return applicationInfo.metaData.getString(LookupStrings.originalApkHashKey());
    }

    public boolean isArkFile() {
        // True for both ark-only and mixed archives.
        return (arkType == ARK_ONLY || arkType == ARK_MIX);
    }

    public boolean isArkOnly() {
        return (arkType == ARK_ONLY);
    }

    public boolean isArkMix() {
        return (arkType == ARK_MIX);
    }
}
