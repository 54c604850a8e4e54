/*
 * Checks ArkPackageManager.parse against real APKs: apk runs aapt on a manifest holding the given
 * application meta-data, then merge appends extra entries, so each case differs only in its
 * meta-data and the entries present. The test needs aapt on the path and the framework resources
 * at the fixed location given to it.
 */
package com.qihoo360.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qihoo360.common.file.ArkPackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import strings.runtime.lookup.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class ArkPackageManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An APK made by aapt from a manifest with the given application meta-data, plus entries. */
    File apk(String metaData, String... namesAndTexts) throws Exception {
        // Each manifest gets its own folder because aapt is handed the manifest path and several
        // APKs are built in one test.
        File manifest = new File(tmp.newFolder(), "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.example.ark\"><application>" + metaData + "</application></manifest>")
                .getBytes(StandardCharsets.UTF_8));
        // The nanosecond time keeps names distinct across the several APKs one test builds.
        File apk = new File(tmp.getRoot(), "p" + System.nanoTime() + ".apk");
        Process p = new ProcessBuilder("aapt", "package", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).redirectErrorStream(true).start();
        // Output is drained before waiting so aapt cannot block on a full pipe; a non-zero exit
        // fails the test here.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // Entries come as name and text pairs and are written by ZipUtilTest.zip into a separate
        // archive.
        File entries = ZipUtilTest.zip(tmp.newFile(), namesAndTexts);
        return merge(apk, entries);
    }

    /**
     * Copies every entry of the aapt APK and then of the entries archive into a new ".merged"
     * file; a name present in both would make ZipOutputStream throw on the duplicate.
     */
    static File merge(File apk, File entries) throws Exception {
        File out = new File(apk.getPath() + ".merged");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            for (File f : new File[]{apk, entries}) {
                try (ZipFile in = new ZipFile(f)) {
                    for (ZipEntry e : Collections.list(in.entries())) {
                        // stored with its size in the local header, as in a real APK
                        byte[] data = in.getInputStream(e).readAllBytes();
                        ZipEntry stored = new ZipEntry(e.getName());
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        // ZipOutputStream requires size and CRC before putNextEntry for STORED
                        // entries, and having them up front puts the size in the local header.
                        stored.setMethod(ZipEntry.STORED);
                        stored.setSize(data.length);
                        stored.setCrc(crc.getValue());
                        zip.putNextEntry(stored);
                        zip.write(data);
                        zip.closeEntry();
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void parsesArkMetadataAndScansTheLibrary() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String ark = "<meta-data android:name=\"" + LookupStrings.arkMetaDataKey() + "\" android:value=\"1\"/>"
                + "<meta-data android:name=\"" + LookupStrings.arkMinSdkKey() + "\" android:value=\"28\"/>";
        String lib = ArkPackageManager.ARK_LIBRARY_PATH;
        ArkPackageManager only = ArkPackageManager.parse(context, apk(ark, lib, "so").getPath());
        assertTrue(only.isArkOnly());
        assertEquals(28, only.getArkMinSdkVersion());
        assertEquals(-1, only.getArkTargetSdkVersion());
        assertTrue(ArkPackageManager.parse(context, apk(ark, lib, "so", "classes.dex", "dex").getPath()).isArkMix());
        assertEquals(ArkPackageManager.ARK_NONE, ArkPackageManager.parse(context, apk(ark, "classes.dex", "dex").getPath()).arkType);
        assertNull(ArkPackageManager.parse(context, apk("", lib, "so").getPath()));
        assertNull(ArkPackageManager.parse(context, new File(tmp.getRoot(), "none.apk").getPath()));
    }
}
