/*
 * Receives update-service callbacks for one update run and relays them to an UpgradeManager and
 * its progress listeners. Arrays and lists are shared with the creator: totalSizes[0] is the
 * denominator for progress, progress[0] holds the last percent sent, and downloadedNames collects
 * finished file names for DOWNLOAD runs. Listeners are found in owner.listeners by a type string,
 * always while holding that map's lock. OnFileUpdateComplete notifies each listener and then
 * removes the entry, while OnError only clears the owner's busy flag.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import com.qihoo.antivirus.update.IUpdateCallback;
import com.qihoo.antivirus.update.UpdateFileInfo;
import com.qihoo360.v5.UpdatePackageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.UpgradeManager.UpdateType;
import text.encoded.store.LookupStrings;

public class UpdateCallback extends IUpdateCallback.Stub {
    public final UpgradeManager owner;
    /**
     * Single-slot holder shared with the caller, so the last percent survives across progress
     * callbacks.
     */
    public final int[] progress;
    public final UpdatePackageInfo packageInfo;
    /**
     * Passed to the owner in handleFileUpdate and markDataFileUpdated; this class does not read it
     * itself.
     */
    public final List files;
    public final String typeKey;
    /**
     * Receives every non-null file list from OnFileUpdate.
     */
    public final List updateFiles;
    public final UpdateType updateType;
    /**
     * Only element 0 is read, as the byte total that the downloaded count is divided by.
     */
    public final long[] totalSizes;
    /**
     * Filled by OnFileDownloadingEnd for DOWNLOAD runs and handed to the owner on completion.
     */
    public final ArrayList downloadedNames;

    public UpdateCallback(UpgradeManager owner, List updateFiles, long[] totalSize, UpdatePackageInfo packageInfo, UpdateType updateType, String typeKey, List files, int[] progressHolder, ArrayList downloadedFiles) {
        this.owner = owner;
        this.updateFiles = updateFiles;
        this.totalSizes = totalSize;
        this.packageInfo = packageInfo;
        this.updateType = updateType;
        this.typeKey = typeKey;
        this.files = files;
        this.progress = progressHolder;
        this.downloadedNames = downloadedFiles;
    }

    @Override
    public void OnFileUpdate(List<UpdateFileInfo> list, long totalSize, String desc) {
        if (list != null) {
            // A null list is not added here but is still passed to handleFileUpdate below.
            this.updateFiles.addAll(list);
        }
        // Logging is gated by DebugConfig.enabled; the side effects after it run either way.
        if (DebugConfig.enabled) {
            String summary = new StringBuilder().append(LookupStrings.fileUpdatePrefix()).append(totalSize).append(LookupStrings.fileUpdateSeparator()).append(TextUtils.isEmpty(desc) ? LookupStrings.fileUpdateEmptyDescription() : desc).toString();
            String tag = LookupStrings.fileUpdateTag();
            Log.d(tag, summary);
            if (list != null) {
                Log.d(tag, LookupStrings.fileListHeader());
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    UpdateFileInfo updateFileInfo = (UpdateFileInfo) iterator.next();
                    String fileLine = StringConcat.builder(LookupStrings.fileInfoNamePrefix()).append(updateFileInfo.name).append(LookupStrings.fileInfoDescLabel()).append(updateFileInfo.desc).append(LookupStrings.fileInfoPathLabel()).append(updateFileInfo.path).append(LookupStrings.fileInfoVersionLabel()).append(updateFileInfo.ver).append(LookupStrings.fileInfoFlagLabel()).append(updateFileInfo.flag).append(LookupStrings.fileInfoSizeLabel()).append(updateFileInfo.size).append(LookupStrings.fileInfoAllowDownloadLabel()).append(updateFileInfo.allowDownload).toString();
                    if (updateFileInfo.extra != null) {
                        // Appends each extra as key, separator, value and entry separator between
                        // the open and close markers, in the map's key order.
                        String extras = StringConcat.join(fileLine, LookupStrings.extraOpen());
                        for (String key : updateFileInfo.extra.keySet()) {
                            extras = StringConcat.concatWithSuffix(StringConcat.concatWithSeparator(extras, key, LookupStrings.extraKeyValueSeparator()), updateFileInfo.extra.get(key), LookupStrings.extraEntrySeparator());
                        }
                        fileLine = StringConcat.join(extras, LookupStrings.extraClose());
                    }
                    Log.d(tag, fileLine);
                }
            }
        }
        // Called whether or not logging is on, with the raw list and description.
        this.owner.handleFileUpdate(this.totalSizes, this.packageInfo, list, this.updateType, this.typeKey, this.files, desc);
    }

    @Override
    public void OnFileUpdateComplete(boolean success) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.updateCompleteTag(), LookupStrings.updateCompletePrefix() + success);
        }
        if (this.updateType == UpdateType.DOWNLOAD) {
            // The collected names go to the owner before the busy flag is cleared; a KEYED run has
            // no flag cleared here.
            this.owner.handleDownloadedFiles(this.downloadedNames);
            this.owner.setDownloadUpdating(false);
        } else if (this.updateType == UpdateType.STANDARD) {
            this.owner.setStandardUpdating(false);
        } else if (this.updateType == UpdateType.DATA) {
            this.owner.setDataUpdating(false);
        }
        String typeStr = String.valueOf(this.updateType);
        if (this.updateType == UpdateType.KEYED) {
            typeStr = this.typeKey;
        }
        synchronized (this.owner.listeners) {
            List listeners = this.owner.listeners.get(typeStr);
            if (listeners != null) {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    ProgressListener listener = (ProgressListener) iter.next();
                    if (listener != null) {
                        if (!success) {
                            // On failure, every type except DATA first gets onProgress(100) and
                            // then onFailure; DATA listeners get only onFailure.
                            if (this.updateType != UpdateType.DATA) {
                                listener.onProgress(100);
                            }
                            listener.onFailure();
                        } else {
                            listener.onSuccess();
                        }
                    }
                }
                // Dropped after notifying, so a later progress or data-file event for this type
                // reaches none of these listeners.
                this.owner.listeners.remove(typeStr);
            }
        }
    }

    @Override
    public void OnFileDownloadingBegin(String fileName) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.downloadBeginTag(), LookupStrings.downloadBeginPrefix() + fileName);
        }
    }

    @Override
    public void OnFileDownloadingProgress(String fileName, long downloaded, long total) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.downloadProgressTag(), LookupStrings.downloadProgressPrefix() + fileName + LookupStrings.downloadProgressSeparator() + downloaded + LookupStrings.downloadProgressTotalSeparator() + total);
        }
        // The ratio is truncated, not rounded, to two decimals: 2,575 of 10,000 bytes gives
        // 0.2575, then 0.25, then percent 25.
        double bigDecimal = new BigDecimal(((double) downloaded) / ((double) this.totalSizes[0])).setScale(2, RoundingMode.DOWN).doubleValue();
        String typeStr = String.valueOf(this.updateType);
        if (this.updateType == UpdateType.KEYED) {
            typeStr = this.typeKey;
        }
        int percent = (int) (bigDecimal * 100.0d);
        // Reported progress never goes backwards.
        if (percent < this.progress[0]) {
            percent = this.progress[0];
        }
        int[] holder = this.progress;
        // Stores the value actually sent, so the next call compares against it.
        holder[0] = percent;
        synchronized (this.owner.listeners) {
            List listeners = this.owner.listeners.get(typeStr);
            if (listeners != null) {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    ProgressListener listener = (ProgressListener) iter.next();
                    if (listener != null) {
                        // Every non-null listener gets the same clamped percent; the entry is not
                        // removed here.
                        listener.onProgress(percent);
                    }
                }
            }
        }
    }

    @Override
    public void OnFileDownloadingEnd(String fileName, long fileSize, long downloaded) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.downloadEndTag(), LookupStrings.downloadEndPrefix() + fileName + LookupStrings.downloadEndSizeSeparator() + fileSize + LookupStrings.downloadEndDownloadedSeparator() + downloaded);
        }
        if (this.updateType == UpdateType.DOWNLOAD) {
            // Other run types do not track finished file names.
            this.downloadedNames.add(fileName);
        }
    }

    @Override
    public void OnFileDownloadingRetry(String fileName, int retryCount, int maxRetry) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.downloadRetryTag(), LookupStrings.downloadRetryPrefix() + fileName + LookupStrings.downloadRetryCountSeparator() + retryCount + LookupStrings.downloadRetryMaxSeparator() + maxRetry);
        }
    }

    @Override
    public void OnError(String name, int code, String message) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.errorTag(), LookupStrings.errorPrefix() + name + LookupStrings.errorSeparator() + message);
        }
        // Only the busy flag is cleared; listeners are not told of the error and stay registered,
        // and KEYED runs clear nothing.
        if (this.updateType == UpdateType.DOWNLOAD) {
            this.owner.setDownloadUpdating(false);
        } else if (this.updateType == UpdateType.STANDARD) {
            this.owner.setStandardUpdating(false);
        } else if (this.updateType == UpdateType.DATA) {
            this.owner.setDataUpdating(false);
        }
    }

    @Override
    public void OnDataFileUpdated(String fileName, boolean failed) {
        if (DebugConfig.enabled) {
            Log.d(LookupStrings.dataFileUpdatedTag(), LookupStrings.dataFileUpdatedPrefix() + fileName + LookupStrings.dataFileUpdatedSeparator() + failed);
        }
        // A failed data file is only logged; nothing is marked or reported.
        if (!failed) {
            this.owner.markDataFileUpdated(this.files, fileName, this.updateType);
            if (this.packageInfo != null) {
                // Compares only the part after the last separator with packageInfo.fileName, or
                // the whole name when no separator appears; on a match the full name is stored as
                // filePath.
                if (TextUtils.equals(this.packageInfo.fileName, fileName.contains(LookupStrings.fileNameSeparator()) ? fileName.substring(fileName.lastIndexOf(LookupStrings.fileNameSeparator()) + 1) : fileName)) {
                    this.packageInfo.filePath = fileName;
                    synchronized (this.owner.listeners) {
                        // This lookup uses the enum's string form, or typeKey for KEYED.
                        List listeners = this.owner.listeners.get(this.updateType == UpdateType.KEYED ? this.typeKey : String.valueOf(this.updateType));
                        if (listeners != null) {
                            Iterator iter = listeners.iterator();
                            while (iter.hasNext()) {
                                ProgressListener listener = (ProgressListener) iter.next();
                                if (listener != null) {
                                    // Only DATA listeners get onProgress(100) here, the mirror of
                                    // the failure path above, which gives it to every other type.
                                    if (this.updateType == UpdateType.DATA) {
                                        listener.onProgress(100);
                                    }
                                    // Listeners stay registered after this, unlike on completion.
                                    listener.onPackageUpdated(this.packageInfo);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void OnDataFilePatch(String fileName, String url, int offset, int size, int progress, int total) {
    }
}
