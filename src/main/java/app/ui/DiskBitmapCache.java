/*
 * Serves bitmaps from files in an external cache directory, one file per URL, as one stage in a
 * chain of ImageLoader objects. loadBitmap tries the disk file first, then asks the next loader to
 * decode into the cache path, and if that throws, fetches from the next loader and stores the
 * result as PNG. The file methods are synchronized on the instance, so reads, writes and sweeps of
 * one cache never overlap. Housekeeping caps files ending in one suffix at 100 and deletes files
 * ending in another suffix once they are over seven days old.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.common.utils.IoUtils;
import com.tencent.MISS.FenshenApplication;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Comparator;
import java.util.PriorityQueue;

import app.strings.lookup.LookupStrings;

public class DiskBitmapCache extends ImageLoader {
	public final String cacheDir;
	public final int maxFileCount = 100;
	/**
	 * Seven days in milliseconds (7 × 24 × 3600 × 1000).
	 */
	public final long maxAgeMillis = 604800000L;

	public DiskBitmapCache(ImageLoader next) {
		super(next);
		// isEmpty(null) is true, so this always takes the external cache directory joined with the
		// looked-up suffix.
		this.cacheDir = !TextUtils.isEmpty(null) ? null : FenshenApplication.appContext.getExternalCacheDir() + LookupStrings.cacheDirSuffix();
	}

	/**
	 * Static entry point that just runs the expiry sweep on the given cache.
	 */
	public static void cleanExpired(DiskBitmapCache cache) {
		cache.deleteExpiredFiles();
	}

	public final String getCachePath(String url) {
		// A given URL always maps to the same path, so a later read finds what saveBitmap wrote
		// for it.
		return this.cacheDir + AppUtils.fileKey(url) + LookupStrings.cacheFileSuffix();
	}

	public synchronized Bitmap readDiskBitmap(String url) {
		Bitmap bitmap = null;
		try {
			String path = getCachePath(url);
			File file = new File(path);
			if ((file.exists()) && (file.isFile())) {
				// The result stays null when the file is missing, is a directory or cannot be
				// decoded; exceptions are logged, not thrown.
				bitmap = BitmapFactory.decodeFile(path);
			}
		} catch (Exception e) {
			Log.e(LookupStrings.logTag(), "" + e);
		}
		return bitmap;
	}

	public final synchronized void saveBitmap(String url, Bitmap bitmap) {
		String path = getCachePath(url);
		// Creates missing parent directories first, so the first save into a fresh cache directory
		// can open its stream.
		new File(path).getParentFile().mkdirs();
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(path);
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		} catch (FileNotFoundException e) {
			// A path that cannot be opened just skips the save; the finally block still runs the
			// close.
			return;
		} finally {
			IoUtils.silentlyClose(stream);
		}
	}

	public final synchronized void trimToMaxFiles() {
		File dir = new File(this.cacheDir);
		if ((dir.exists()) && (dir.isDirectory())) {
			File[] files = dir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.getAbsolutePath().endsWith(LookupStrings.trimFileSuffix());
				}
			});
			// Nothing happens at 100 files or fewer. Above that, the branch keeps whichever heap
			// is smaller: the excess oldest files, or the 100 newest.
			if ((files != null) && (files.length > this.maxFileCount)) {
				int excess = files.length - this.maxFileCount;
				PriorityQueue<File> queue;
				// Example: 150 files give excess 50, so a 50-entry heap collects the 50 oldest;
				// 250 files give excess 150, so the other branch keeps the 100 newest and deletes
				// each file pushed out.
				if (excess <= this.maxFileCount) {
					// Newest first, so the queue ends up holding the oldest files to delete.
					queue = new PriorityQueue<File>(excess,
							new Comparator<File>() {
								@Override
								public int compare(File first, File second) {
									// The long difference is clamped to ±1 before the int cast, so
									// a large timestamp gap cannot overflow and flip the sign.
									long diff = first.lastModified() - second.lastModified();
									if (diff > 0L) {
										diff = 1L;
									}
									if (diff < 0L) {
										diff = -1L;
									}
									return (int) diff * -1;
								}
							});
					for (File file : files) {
						queue.add(file);
						// Polling drops the newest queued file, so after the loop the queue holds
						// exactly the excess oldest files.
						if (queue.size() > excess) {
							queue.poll();
						}
					}
					File oldFile = queue.poll();
					for (; oldFile != null; oldFile = queue.poll()) {
						oldFile.delete();
					}
				} else {
					queue = new PriorityQueue<File>(
							this.maxFileCount, new Comparator<File>() {
								@Override
								public int compare(File first, File second) {
									long diff = first.lastModified() - second.lastModified();
									if (diff > 0L) {
										diff = 1L;
									}
									if (diff < 0L) {
										diff = -1L;
									}
									return (int) diff;
								}
							});
					for (int k = 0; k < files.length; k++) {
						queue.add(files[k]);
						// Here the head is the oldest queued file. Each file beyond 100 pushes the
						// oldest one out and deletes it, leaving the 100 newest.
						if (queue.size() > this.maxFileCount) {
							File oldestFile = queue.poll();
							oldestFile.delete();
						}
					}
				}
			}
		}
	}

	public final synchronized void deleteExpiredFiles() {
		File dir = new File(this.cacheDir);
		if ((dir.exists()) && (dir.isDirectory())) {
			File[] files = dir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.getAbsolutePath().endsWith(LookupStrings.expiryFileSuffix());
				}
			});
			if (files != null) {
				int j = 0;
                for (int length = files.length; j < length; j++) {
                    File file = files[j];
                    // A file with a modification time in the future has a negative age and is
                    // kept.
                    long age = System.currentTimeMillis() - file.lastModified();
                    if (age > this.maxAgeMillis) {
                        file.delete();
                    }
                }
			}
		}
	}

	@Override
	public Bitmap loadBitmap(String url) {
		Bitmap bitmap = readDiskBitmap(url);
		if (bitmap == null) {
			try {
				// A successful decode returns here, so the daily cleanup check below runs only
				// after a disk hit or the fallback path.
				return this.next.decodeBitmap(url, new File(getCachePath(url)));
			} catch (Exception e) {
				// On a failed decode, the bitmap comes from the next loader and is written to
				// disk, so the next call hits readDiskBitmap.
				if (this.next != null) {
					bitmap = this.next.loadBitmap(url);
				}
				if (bitmap != null) {
					saveBitmap(url, bitmap);
				}
			}
		}
		// At most once a day, clean expired files in the background.
		long now = System.currentTimeMillis();
		String lastCleanKey = LookupStrings.lastCleanTimeKey();
		String prefsName = LookupStrings.cachePrefsName();
		long lastClean = FenshenApplication.appContext.getSharedPreferences(prefsName, 0).getLong(lastCleanKey, 0L);
		// lastClean > now covers a clock set backwards, which would otherwise postpone cleanup.
		// The new time is committed before the thread starts, so later calls see it.
		if ((now - lastClean) > 86400000L || lastClean > now) {
			SharedPreferences.Editor editor = FenshenApplication.appContext.getSharedPreferences(prefsName, 0).edit();
			editor.putLong(lastCleanKey, now);
			editor.commit();
			new Thread(new CacheCleanTask(this)).start();
		}
		return bitmap;
	}
}
