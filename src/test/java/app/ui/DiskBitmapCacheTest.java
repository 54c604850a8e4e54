/*
 * Tests DiskBitmapCache in front of a counting ImageLoader. A first load fetches and writes a
 * file, and a second load is served from disk. trimToMaxFiles keeps the newest 100 files by
 * modification time, and deleteExpiredFiles removes files older than its age limit.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DiskBitmapCacheTest {

    @Test
    public void aLoadedBitmapIsKeptOnDiskAndTheCacheDropsItsOldestAndExpiredFiles() throws Exception {
        int[] fetches = {0};
        // The loader counts its calls, so a single fetch after two loads shows the disk copy was
        // used.
        DiskBitmapCache cache = new DiskBitmapCache(new ImageLoader(null) {
            @Override
            public Bitmap loadBitmap(String url) {
                fetches[0]++;
                return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            }
        });
        assertNotNull(cache.loadBitmap("http://icons/a.png"));
        assertTrue(new File(cache.getCachePath("http://icons/a.png")).isFile());
        assertNotNull(cache.loadBitmap("http://icons/a.png"));
        assertEquals(1, fetches[0]);

        long now = System.currentTimeMillis();
        for (int i = 0; i < 105; i++) {
            File file = new File(cache.getCachePath("http://icons/" + i));
            file.createNewFile();
            // File i is 105 - i minutes old, so file 0 is the oldest and 104 the newest. The
            // cached a.png is newer than all of them.
            file.setLastModified(now - (105 - i) * 60000L);
        }
        cache.trimToMaxFiles();
        // 105 empty files plus a.png make 106. Trimming to 100 drops the six oldest, files 0 to 5.
        assertEquals(100, new File(cache.cacheDir).list().length);
        assertFalse(new File(cache.getCachePath("http://icons/0")).exists());
        assertTrue(new File(cache.getCachePath("http://icons/104")).exists());

        // A file eight days old is past the expiry, so deleting it leaves 99.
        new File(cache.getCachePath("http://icons/104")).setLastModified(now - 8 * 86400000L);
        cache.deleteExpiredFiles();
        assertFalse(new File(cache.getCachePath("http://icons/104")).exists());
        assertEquals(99, new File(cache.cacheDir).list().length);
    }
}
