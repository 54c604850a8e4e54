/*
 * Runs on each scheduler tick: re-reads the L5 upload interval, reschedules the owner if it
 * changed, then always asks the owner to submit an upload.
 */
package com.qihoo.sdk.report.upload2;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.CommonUtils;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 上传任务
 */
public final class UploadTask implements Runnable {
    public final UploadScheduler owner;

    public UploadTask(UploadScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        String className = יˉˎˊʿᴵʽʼᵎ.iEcDAˈʼﾞʼᵢٴﾞٴˆˊˈONWDl();
        try {

            UploadScheduler owner = this.owner;

            final long interval = CommonUtils.getUploadInterval(owner.context, QHStatAgent.DataUploadLevel.L5);

            CommonUtils.log(className, יˉˎˊʿᴵʽʼᵎ.rXhKuᵢﾞʼⁱʽˉˆˎˉˏﹳٴᵢﾞQcBYp() + owner.interval + יˉˎˊʿᴵʽʼᵎ.vHvKcᵢﾞʻⁱᴵﾞᐧˑﹳᵢﹳיᴵיˈˊˆᵔˏˈvYQuV() + interval);
            // Rescheduling cancels this task's own future without interrupting it, so the current
            // run continues.
            if (interval != owner.interval) {
                owner.schedule(interval);
            }
        } catch (Exception e) {
            CommonUtils.logError(className, "", e);
        }

        CommonUtils.log(className, יˉˎˊʿᴵʽʼᵎ.WoTQaـʻٴﾞﾞˏˎˏﾞᵔˆﹳʿᴵHtlha());
        // Outside the try, so an upload is submitted even if the interval check throws.
        owner.submitUpload();
    }
}
