/*
 * Runs one upload pass for its owner. It reports the device payload to the configured server, then
 * sends each recorded event as a signed POST and removes it from the recorder once sent. On
 * success it stamps the owner's last upload time and stores it in ConfigStore. Any throwable is
 * logged and the whole pass tried again, up to owner.retryCount tries.
 */
package com.qihoo.sdk.report.upload2;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.ConfigStore;
import com.qihoo.sdk.report.common.NetConfig;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.event.EventRecorder;
import com.qihoo.sdk.report.upload.UploadManager;
import com.qihoo.sdk.report.upload.UploadParams;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * One upload: the device payload, then each recorded event, to the stats server. Events stay
 * recorded until they are sent; a failed try is retried up to the scheduler's retry count.
 */
public final class UploadWorker implements Runnable {
    public final UploadScheduler owner;

    public UploadWorker(UploadScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = owner.context;
        UploadParams params = new UploadParams(QHStatAgent.appKey, 0);
        // A retryCount of 0 or less sends nothing. Events sent before a failure are already
        // removed, so a retry resends only the rest, but sends the device payload again.
        for (int i = 0; i < owner.retryCount; i++) {
            try {
                UploadManager.report(NetConfig.serverUrl, context, params);
                // init makes sure the recorder exists before it is read.
                EventManager.init(context);
                EventRecorder recorder = EventManager.getRecorder();
                for (EventRecorder.Record record : recorder.snapshot()) {
                    String request = UploadManager.buildRequest(context, record.name, record.data, params).toString();
                    UploadManager.sendPost(UploadManager.buildSignature(context, request), NetConfig.serverUrl);
                    // An event is removed only after sendPost returns, so one whose send throws
                    // stays for the next try.
                    recorder.remove(record);
                }
                owner.lastUploadTime = System.currentTimeMillis();
                ConfigStore.write(context, יˉˎˊʿᴵʽʼᵎ.shquZʻﹳˆˑˆᴵﾞיʿـﹳˉᵔˊKOZPV(), String.valueOf(owner.lastUploadTime));
                return;
            } catch (Throwable t) {
                CommonUtils.logError(UploadManager.TAG, "upload failed", t);
            }
        }
    }
}
