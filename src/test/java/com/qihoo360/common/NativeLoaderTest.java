/*
 * Tests native-library loading: NativeLoader extracts a library from the package archive into the
 * files directory when it cannot be loaded otherwise, LoaderUtil tries its extra paths before
 * falling back to NativeLoader, and parseItems reads only the items of one config section.
 * appWithPackage gives the app context a chosen archive as its package file, so no real APK is
 * needed.
 */
package com.qihoo360.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Xml;

import com.qihoo360.common.file.LoaderUtil;
import com.qihoo360.common.file.NativeLoader;
import com.qihoo360.common.utils.ProcessLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Map;

import encoded.strings.pool.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The app, with its package file at the given archive. */
    static Context appWithPackage(final File archive) {
        // Only the package code path differs from the real application context.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageCodePath() {
                return archive.getPath();
            }
        };
    }

    @Test
    public void extractsTheLibraryFromThePackageWhenNothingElseLoadsIt() throws Exception {
        // The entry name is the prefix plus the file name built from the LookupStrings parts,
        // matching the name NativeLoader looks for.
        String fileName = LookupStrings.extractDirName() + "foo" + LookupStrings.extractFileSuffix();
        File archive = ZipUtilTest.zip(tmp.newFile("app.apk"), LookupStrings.extractEntryPrefix() + fileName, "not elf");
        Context context = appWithPackage(archive);
        // The buffer starts as "stale" so the assertion below shows load replaces it with the
        // extracted path.
        StringBuffer path = new StringBuffer("stale");

        // Loading fails because the content is not a library, but extraction has already written
        // the file and set the path.
        assertFalse(NativeLoader.load(context, "foo", "foo", path));

        File extracted = new File(new File(context.getFilesDir(), LookupStrings.extractDirName()), fileName);
        assertEquals(extracted.getPath(), path.toString());
        assertArrayEquals("not elf".getBytes(), Files.readAllBytes(extracted.toPath()));
        // the extraction lock was freed
        ProcessLock lock = new ProcessLock(context, "foo", true);
        assertTrue(lock.tryLock(0, 0, false));
        lock.freeLock();
    }

    @Test
    public void loaderUtilFallsThroughExtraPathsToNativeLoader() throws Exception {
        File dir = tmp.newFolder("ext");
        // mapLibraryName gives the platform file name, such as libbar.so on Linux.
        Files.write(new File(dir, System.mapLibraryName("bar")).toPath(), "not elf".getBytes());
        LoaderUtil.addLibPath(dir.getPath());
        // Adding the same directory twice keeps one entry.
        LoaderUtil.addLibPath(dir.getPath());
        assertEquals(1, LoaderUtil.extraLibPaths.size());
        String fileName = LookupStrings.extractDirName() + "bar" + LookupStrings.extractFileSuffix();
        File archive = ZipUtilTest.zip(tmp.newFile("app.apk"), LookupStrings.extractEntryPrefix() + fileName, "not elf");
        StringBuffer path = new StringBuffer();
        // the system loader and the extra path fail, so NativeLoader extracts the library
        assertFalse(LoaderUtil.load(appWithPackage(archive), "bar", "bar", path));
        assertTrue(path.toString().endsWith(fileName));
    }

    @Test
    public void configItemsAreReadFromTheirSection() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // The item before the section and the one after it are ignored; key a appears twice and
        // the later value 2 wins, leaving two items.
        parser.setInput(new StringReader("<config><Item key=\"out\" value=\"0\"/><ExtProp><Item key=\"a\" value=\"1\"/>"
                + "<Item key=\"a\" value=\"2\"/><Item key=\"b\" value=\"3\"/></ExtProp><Item key=\"c\" value=\"4\"/></config>"));
        Map<String, String> items = LoaderUtil.parseItems(parser, LookupStrings.configSectionTag());
        assertEquals(2, items.size());
        assertEquals("2", items.get("a"));
        assertEquals("3", items.get("b"));
    }
}
