/*
 * Drives periodic uploads from one shared instance. start3 switches scheduling on once, builds a
 * single-thread scheduled executor and calls schedule with the L5 upload interval. schedule times
 * the first run to fall interval seconds after lastUploadTime, or stops everything if that wait is
 * above threshold. Each tick runs an UploadTask, which reschedules if the interval changed and
 * then calls submitUpload; that hands an UploadWorker to a separate executor unless the previous
 * one is still running. stop cancels both executors and tells the Listener once, and entering the
 * background calls stop after one second unless background upload is enabled.
 */
package com.qihoo.sdk.report.upload2;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.ConfigStore;
import com.qihoo.sdk.report.common.StringUtil;
import com.qihoo.sdk.report.trigger.TriggerManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 发送调度
 */
public final class UploadScheduler {
    /**
     * Filled in lazily by getInstance.
     */
    public static UploadScheduler instance;

    public final int retryCount = 3;

    public final Context context;

    public ScheduledExecutorService scheduler;
    public ExecutorService executor;

    /**
     * 阈值（单位：秒）。如果计算出的发送延时大于该阈值，则停止发送。
     */
    public long threshold = 30;
    /**
     * Interval in seconds last passed to schedule; UploadTask compares the current L5 interval
     * against it.
     */
    public long interval;
    public long startDelay = 0;
    /**
     * Reset by start3 and raised by every submitUpload call, including calls skipped because an
     * upload is still running.
     */
    public long callCount = 0;

    /**
     * Starts true so the first start3 call goes ahead; while false, start3 does nothing.
     */
    public boolean stopped = true;
    public boolean enabled = true;
    public int state = 0;

    public ScheduledFuture scheduledFuture;
    public Future<?> uploadFuture;

    public Listener parent;

    public UploadScheduler(Context context) {
        // Only the application context is kept, because the instance sits in a static field for
        // the rest of the process.
        this.context = context.getApplicationContext();

        com.qihoo.sdk.report.common.AppStateObserver.register(this.context, new com.qihoo.sdk.report.common.AppStateObserver.Callback() {
            @Override
            public void onStateChanged(boolean changed, int level) {
            }

            @Override
            public void onEnterBackground() {
                if (QHConfig.isEnabledBackgroundUpload())
                    return;

                // 延迟 1 秒后停止调度
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000 * 1);
                            stop();
                        } catch (Exception ignore) {
                        }
                    }
                }).start();
            }

            @Override
            public void onStateUpdated(boolean changed, int level) {

            }
        });

        // The stored threshold replaces the default of 30 seconds.
        threshold = ConfigStore.getThreshold(context);
    }

    /**
     * synchronized so concurrent first calls create a single instance; the context is used only by
     * that first call.
     */
    public static synchronized UploadScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new UploadScheduler(context);
        }

        return instance;
    }

    /**
     * 最后发送点
     * 上一次上传时间
     */
    public long lastUploadTime;

    /**
     * In single-process mode this returns the in-memory field as it is. Otherwise it works out the
     * remaining wait and, only when that wait is within threshold, replaces lastUploadTime with
     * the value stored in ConfigStore. For example, with interval 60 and a last upload 50 s ago,
     * the wait is 10 ≤ 30, so the store is read; empty or unparsable text leaves the field
     * unchanged.
     */
    private long loadLastUploadTime(long interval) {
        String className = יˉˎˊʿᴵʽʼᵎ.zVHGrﹳᵎʿʼᐧᵔˆˎʾˏʾʾYynCv();
        if (!QHConfig.isMultiProcessMode())
            return lastUploadTime;

        // abs keeps the elapsed seconds non-negative even if the clock has moved backwards.
        long intervalSeconds = Math.abs(System.currentTimeMillis() - lastUploadTime) / 1000;
        long scheduledTime = interval > intervalSeconds ? interval - intervalSeconds : 0;

        if (scheduledTime <= threshold) {
            try {
                String scheduledTimeStr = StringUtil.toText(ConfigStore.read(context, יˉˎˊʿᴵʽʼᵎ.shquZʻﹳˆˑˆᴵﾞיʿـﹳˉᵔˊKOZPV()));
                CommonUtils.log(className, יˉˎˊʿᴵʽʼᵎ.JUVIcـˆˈـᵎˊﾞᵢˑﹶˊˑﹳٴיⁱᵔʿAGnCU() + scheduledTimeStr);
                if (!TextUtils.isEmpty(scheduledTimeStr)) {
                    lastUploadTime = Long.parseLong(scheduledTimeStr);
                }
            } catch (Exception e) {
                CommonUtils.logError(className, "", e);
            }
        }

        return lastUploadTime;
    }

    public final synchronized void start3(long delay) {
        CommonUtils.log(יˉˎˊʿᴵʽʼᵎ.SQDOhـᵎˏʼﹶˋⁱᴵיᵢˊˈʽᴵLgaQZ(), יˉˎˊʿᴵʽʼᵎ.ONuvKˎʻˉˉיʽˉˎˈﹳˎـˋihxvc() + delay);
        if (!stopped) {
            return;
        }
        stopped = false;
        callCount = 0;
        startDelay = QHConfig.isMultiProcessMode() ? 1 : delay;

        // A shut-down scheduler rejects new tasks, so a restart after stop needs a new one.
        if (scheduler == null || scheduler.isShutdown()) {
            TriggerManager.getInstance(context);
            scheduler = TriggerManager.wrapScheduledExecutor(Executors.newSingleThreadScheduledExecutor());
        }

        schedule(CommonUtils.getUploadInterval(context, QHStatAgent.DataUploadLevel.L5));
    }

    /**
     * Not synchronized: it is called from start3 under the lock and also from UploadTask on the
     * scheduler thread.
     */
    public final void schedule(long interval) {
        String className = יˉˎˊʿᴵʽʼᵎ.OkiHVˉˉᵔᵔـˊˆﹳﹶᵢˎˎᐧˆʿˊﾞـᐧⁱˉʾﹳᵔcpLgw();

        String msg = יˉˎˊʿᴵʽʼᵎ.JeUdEⁱᐧʻʻˆـʽיˑˑʼᵢTfJUq() + this.interval + יˉˎˊʿᴵʽʼᵎ.dsbfwʼᵔᵎᐧʼˉᴵᵢᵎˏᵔʾʻᵎʾʾﹶٴdfRHo() + interval + יˉˎˊʿᴵʽʼᵎ.deOCMⁱˑˏˆᴵˎᵔˏᵎʼˉˆⁱـNDDvU();
        CommonUtils.log(className, msg);
        this.interval = interval;

        // cancel(false) lets a run already in progress finish, which matters because UploadTask
        // calls schedule from inside its own run.
        if (this.scheduledFuture != null && !this.scheduledFuture.isCancelled())
            this.scheduledFuture.cancel(false);

        if (interval > 0) {
            final long now = System.currentTimeMillis();
            final long scheduledTime = loadLastUploadTime(interval);
            final long intervalSeconds = Math.abs(now - scheduledTime) / 1000;
            // Example: interval 60 and last upload 45 s ago gives delay 15; last upload 90 s ago
            // gives 0, so the task runs at once.
            final long delaySeconds = interval > intervalSeconds ? interval - intervalSeconds : 0;
            CommonUtils.log(className, יˉˎˊʿᴵʽʼᵎ.RPeFIᐧٴʻⁱˊᵔˎٴᵎʿʼʾˆˊﹶwwRsg() + interval + יˉˎˊʿᴵʽʼᵎ.NsQhQˊﾞⁱᐧʻⁱˆʻˊʾᵔᐧᵢʾˉﹶˏʿـﹶYMTCn() + delaySeconds + יˉˎˊʿᴵʽʼᵎ.PpOHoـיʾˈⁱʾᵔⁱˆʽˉˆˋˆـʻˈᵢvwCjl() + intervalSeconds +
                    יˉˎˊʿᴵʽʼᵎ.fWbGMʻᴵיˈˈᐧˆᵢᵔـﹶʼˆˉvTOSi() + scheduledTime)
            ;

            // Example: threshold 30, interval 300, last upload 10 s ago gives delay 290, so
            // scheduling stops instead of waiting.
            if (delaySeconds > threshold) {
                stop();
                return;
            }
            // The first run comes after delaySeconds, then one run every interval seconds.
            this.scheduledFuture = scheduler.scheduleAtFixedRate(new UploadTask(this), delaySeconds, interval, TimeUnit.SECONDS);
        } else {
            // A zero or negative interval turns uploading off by shutting down both executors.
            if (scheduler != null)
                scheduler.shutdown();
            if (executor != null)
                executor.shutdown();
        }
    }

    /**
     * synchronized so that checking uploadFuture and submitting a new worker happen as one step.
     */
    public final synchronized void submitUpload() {
        CommonUtils.log(יˉˎˊʿᴵʽʼᵎ.ReDNyʽʿᐧᵢʼᵎˆᵎʻـٴˑʽᵎˏAsvWH(), יˉˎˊʿᴵʽʼᵎ.pxaTEˊᵔˏʽיˈﹳﹳᐧˆˏʼᵎٴngshb());
        callCount++;

        // Only one UploadWorker runs at a time; a tick that arrives while one is running is
        // dropped, not queued.
        if ((uploadFuture != null && !uploadFuture.isDone())) {
            CommonUtils.log(יˉˎˊʿᴵʽʼᵎ.AaDNoﾞʿᵔʾʼᵔיـᐧˈיʻʾʾﹳיﹶʿULQEr(), יˉˎˊʿᴵʽʼᵎ.HNHVaﹳˆʾˈٴʼʼﹶˎˑᵎᴵˊᵔjARNq());
            return;
        }

        if (executor == null || executor.isShutdown()) {
            TriggerManager.getInstance(context);
            executor = TriggerManager.wrapExecutor(CommonUtils.newUploadExecutor());
        }

        uploadFuture = executor.submit(new UploadWorker(this));
    }

    /**
     * Not synchronized; it is called from the background thread and from schedule.
     */
    public final void stop() {
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            // cancel(true) interrupts an UploadTask that is running.
            scheduledFuture.cancel(true);
        }
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        // The parent is told only when running changes to stopped, so repeated stop calls notify
        // it once.
        if (parent != null && !stopped)
            parent.onBackground();

        stopped = true;

        CommonUtils.log(יˉˎˊʿᴵʽʼᵎ.fRsXoˎﾞʿˎʻᵎʼﹳQdcuL(), יˉˎˊʿᴵʽʼᵎ.qOAxDˋᐧʽٴᵎﾞﹶﹶᐧـprYSc());
    }

    public interface Listener {
        /**
         * 后台
         */
        void onBackground();
    }
}
