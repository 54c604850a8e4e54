package com.qihoo.antivirus.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/** Stands in for the update service's callback interface, through which it reports an update run. */
public interface IUpdateCallback extends IInterface {
    void OnFileUpdate(List<UpdateFileInfo> list, long totalSize, String desc);

    void OnFileUpdateComplete(boolean success);

    void OnFileDownloadingBegin(String fileName);

    void OnFileDownloadingProgress(String fileName, long downloaded, long total);

    void OnFileDownloadingEnd(String fileName, long fileSize, long downloaded);

    void OnFileDownloadingRetry(String fileName, int retryCount, int maxRetry);

    void OnError(String name, int code, String message);

    void OnDataFileUpdated(String fileName, boolean failed);

    void OnDataFilePatch(String fileName, String url, int offset, int size, int progress, int total);

    abstract class Stub extends Binder implements IUpdateCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
