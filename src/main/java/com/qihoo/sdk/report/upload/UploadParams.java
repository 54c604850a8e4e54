/*
 * The app key and an integer mode passed to UploadManager calls. UploadWorker builds it with mode
 * 0.
 */
package com.qihoo.sdk.report.upload;

/**
 * What an upload is for: the app key whose timestamps it keeps, and its mode.
 */
public class UploadParams {
    public final String appKey;
    public final int mode;

    public UploadParams(String appKey, int mode) {
        this.appKey = appKey;
        this.mode = mode;
    }
}
