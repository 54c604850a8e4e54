/*
 * Tests ZipUtil's single-entry and whole-archive extraction, its refusal of entries that climb out
 * with "..", createZipFile, and ZipShort's byte round trip. The static zip helper writes archives
 * from name and text pairs and is also used by the other test classes to build their packages.
 */
package com.qihoo360.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qihoo360.common.unzip.ZipShort;
import com.qihoo360.common.unzip.ZipUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments alternate name then text; an odd count throws on the missing text, and a name
     * ending in "/" with empty text makes a directory entry.
     */
    static File zip(File file, String... namesAndTexts) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void extractsOneEntry() throws Exception {
        String archive = zip(tmp.newFile("a.zip"), "lib/one.so", "one", "lib/../two", "two").getPath();
        File target = new File(tmp.getRoot(), "one");
        // The same entry can be extracted to a file or to a stream.
        assertTrue(ZipUtil.extract(archive, "lib/one.so", target));
        assertEquals("one", read(target));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(ZipUtil.extract(archive, "lib/one.so", out));
        assertEquals("one", out.toString("UTF-8"));
        assertFalse(ZipUtil.extract(archive, "missing", new File(tmp.getRoot(), "missing")));
        // The entry exists, yet a name containing ".." is refused and extract returns false.
        assertFalse(ZipUtil.extract(archive, "lib/../two", new File(tmp.getRoot(), "two")));
        assertFalse(ZipUtil.extract(new File(tmp.getRoot(), "none.zip").getPath(), "lib/one.so", target));
    }

    @Test
    public void extractsAWholeArchiveButNothingOutsideIt() throws Exception {
        String archive = zip(tmp.newFile("b.zip"), "dir/", "", "dir/x.txt", "x", "y.txt", "y", "../escape.txt", "bad").getPath();
        File dest = tmp.newFolder("dest");
        // The whole extraction still succeeds while the "../escape.txt" entry is kept from being
        // written outside dest.
        assertTrue(ZipUtil.extract(archive, dest));
        assertEquals("x", read(new File(dest, "dir/x.txt")));
        assertEquals("y", read(new File(dest, "y.txt")));
        assertFalse(new File(tmp.getRoot(), "escape.txt").exists());
        assertFalse(ZipUtil.extract(new File(tmp.getRoot(), "none.zip").getPath(), dest));
    }

    @Test
    public void buildsAnArchive() throws Exception {
        File src = tmp.newFolder("src");
        Files.write(new File(src, "a.txt").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/b.txt").toPath(), "b".getBytes(StandardCharsets.UTF_8));
        File archive = new File(tmp.getRoot(), "out.zip");
        // Every file is stored under the "root" prefix; a size of 2 shows no separate entry is
        // written for the sub folder.
        assertTrue(ZipUtil.createZipFile(archive, src, "root"));
        try (ZipFile zip = new ZipFile(archive)) {
            assertEquals(2, zip.size());
            assertTrue(zip.getEntry("root/a.txt") != null && zip.getEntry("root/sub/b.txt") != null);
        }
        // 0x1234 survives conversion to bytes and back.
        assertEquals(0x1234, new ZipShort(new ZipShort(0x1234).getBytes()).getValue());
    }
}
