/*
 * Watches tracked events on a periodic tick and, for each one that runs longer than a tick, builds
 * a JSON report and posts it to the configured server on a single background thread. getInstance
 * stores the application context and creates one TriggerManager. Its constructor picks a debug or
 * release scheduler, registers a ListenerImpl with it and starts it. wrapExecutor and
 * wrapScheduledExecutor hand caller executors to ExecutorWrapper together with the shared
 * scheduler. The listener's reportedIds set is filled by upload and emptied by onSent and
 * onDiscard, so accept skips events already being reported.
 */
package com.qihoo.sdk.report.trigger;

import android.content.Context;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.NetConfig;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import encrypted.strings.table.Columns;

/**
 * 事件触发调度的管理器
 *
 */
public class TriggerManager {

    //时间片的时间间隔, 单位毫秒
    public static long tickInterval = 30 * 1000;

    public static volatile TriggerManager instance;
    public static volatile Context appContext;
    public static volatile Scheduler scheduler;
    public static Scheduler.Listener listener;

    /**
     * With zero core threads, at most one thread and an unbounded queue, upload tasks run one at a
     * time in submission order. An idle worker ends at once.
     */
    public static ExecutorService executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public TriggerManager(Context context) {
        // When ticking is disabled, scheduler and listener stay null. The wrap methods test the
        // same flag, so they never pass a null scheduler to ExecutorWrapper.
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtils.logWithThrowable(Columns.qMbHiיˎˎᵔᵎˎᵔʿˏـʽˋᵢoxVTZ(),
                    Columns.YsXCvٴﹳˋˊʼʻˈˏˏᵎᐧᴵˋfAcdV(), null);
            return;
        }
        scheduler = new Scheduler();
        listener = new ListenerImpl();
        // In debug mode the static tick drops to 5000 ms for every reader of getTickInterval,
        // which also lowers the duration threshold in accept.
        if (QHConfig.isDebugMode(context)) {
            tickInterval = 5 * 1000;
            scheduler.impl = scheduler.new DebugScheduler();
        } else {
            scheduler.impl = scheduler.new ReleaseScheduler(context);
        }
        // The listener is registered before start so it is in place when the scheduler begins
        // running.
        scheduler.listeners.add(listener);
        scheduler.impl.start();
    }

    public static long getTickInterval() {
        return tickInterval;
    }

    /**
     * Returns null until getInstance has been called once.
     */
    public static Context getContext() {
        return appContext;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    /**
     * singlton
     */
    public static TriggerManager getInstance(Context cxt) {
        // Only the first call sets the context, and it keeps the application context rather than
        // the caller's. Later calls never replace it.
        if (null == appContext) {
            appContext = cxt.getApplicationContext();
        }
        // Double-checked locking. Because instance is volatile, a thread that sees it non-null
        // also sees the finished constructor.
        if (null == instance) {
            synchronized (TriggerManager.class) {
                if (null == instance) {
                    instance = new TriggerManager(cxt);
                }
            }
        }
        return instance;
    }

    /**
     * 包装传入的executor
     */
    public static ExecutorService wrapExecutor(ExecutorService executor) {
        // If the trigger is disabled, the caller's executor is returned unwrapped.
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtils.logWithThrowable(Columns.vMRpUʻᴵᵎʿʼˊʾٴʼˊᴵˑᵢʽᴵʾEruXI(),
                    Columns.ZZVCWﾞיʾˆⁱʼˑˑˎʼᵢٴˉˊﹶʻwUkid(), null);
            return executor;
        }
        return ExecutorWrapper.wrap(executor, scheduler);
    }

    /**
     * 包装传入的scheduledExecutor
     */
    public static ScheduledExecutorService wrapScheduledExecutor(ScheduledExecutorService executor) {
        // Same rule as wrapExecutor, for scheduled executors.
        if (QHConfig.isDisableTimeTickTrigger()) {
            CommonUtils.logWithThrowable(Columns.anUHwـˆˈʼﹳᴵˋʽˎᐧˉٴʻˏʽᴵיᴵʿˆـʽaIHMV(),
                    Columns.sfHcHᵎᵢˆʻˏᐧᵢᴵᵢᐧʻـˑﾞˋʿʾᵢtofnq(), null);
            return executor;
        }
        return ExecutorWrapper.wrapScheduled(executor, scheduler);
    }

    /**
     * 基于Scheduler.Listener的监听实现类
     *
     */
    public static final class ListenerImpl implements Scheduler.Listener {

        //上传中的事件, localId
        public final Set<Long> reportedIds = new HashSet<Long>();

        /**
         * The duration must strictly exceed the tick. With a 30000 ms tick, an event of 45000 ms
         * whose localId is not yet reported is accepted. One of exactly 30000 ms is not.
         */
        @Override
        public final boolean accept(Event e) {
            return e.duration > getTickInterval() && !reportedIds.contains(e.getKey().localId);
        }

        @Override
        public final void upload(Event event) {

            // log event
            String msg = String.valueOf(event);
            String tag = Columns.FBDAVʽᴵˏـˋﹳʿʿˉٴˈʻᐧˑʿʼAoNyV();
            CommonUtils.log(tag, Columns.hNNENⁱˏˉˑˊⁱʽﹶיᵢـˉᐧʽᵎٴDcYgn().concat(msg));
            // The id is marked before the manual, safe-mode and network checks. An event skipped
            // by those returns stays excluded by accept until onSent or onDiscard clears it.
            reportedIds.add(event.getKey().localId);

            //手动模式下不在这里接管上报，返回
            if (QHConfig.isManualMode(getContext())) {
                return;
            }

            // 安全模式下不上报，直接返回
            if (QHConfig.isSafeModel(getContext())) {
                return;
            }

            // When offline nothing is queued and nothing is retried here.
            if (!CommonUtils.isNetworkConnected(getContext())) {
                return;
            }

            try {
                final Event ne = event;
                // send and handle response
                final Runnable task = new Runnable() {

                    @Override
                    public final void run() {
                        final String tag = Columns.UEByuﾞᵢⁱיˑᵔﹶﾞʾˎʾﾞᵎˉʿﹶʽᵎᴵʿqumYw();
                        try {
                            Event e = ne;
                            // The report carries the event's name, duration, info and key text,
                            // followed by stack traces and app and device details.
                            JSONObject dataJson = new JSONObject();
                            dataJson.put(Columns.fYNeJˉˎـﹳﹳˆᵔˊˈˈٴـʾʾgEeHu(), e.name);
                            dataJson.put(Columns.bcPbNˊʽᐧˋٴˑיˋˈˊˎˊٴˎˋʽⁱⁱʻˋﾞʾCOMPT(), e.duration);
                            dataJson.put(Columns.aoKkLˆˊˎˎᵢـיˆˏᵎˉʿʿˋʽᐧXEfbW(), e.info);
                            dataJson.put(Columns.XBayQᵎˋˑʻﾞﹶˋˑˑⁱʿʾᵔˉᵔﾞfsoiy(), e.getKey().toString());

                            String separator = Columns.ukgBGˆٴʽˑʻˆˋﹳˈⁱˏˊـˉﹳᵔˈـtGSsp();
                            //堆栈(可能不全)
                            if (null != e.stackTrace && e.stackTrace.length > 0) {
                                StringBuilder bd = new StringBuilder();
                                for (StackTraceElement s : e.stackTrace) {
                                    bd.append(s.toString()).append(separator);
                                }
                                dataJson.put(Columns.eCSocᐧʾʽﹶᐧˈˈـⁱʽʽᴵˋʻᵢʻNZjWV(), bd.toString());
                            }
                            //全部堆栈
                            if (null != e.fullStackTrace && e.fullStackTrace.length > 0) {
                                StringBuilder bd = new StringBuilder();
                                for (StackTraceElement s : e.fullStackTrace) {
                                    bd.append(s.toString()).append(separator);
                                }
                                dataJson.put(Columns.PNGNNʿˎיٴٴˊˑٴٴـיᵢـˎMSOls(), bd.toString());
                            }

                            dataJson.put(Columns.hHtYKⁱˎʼﹳᵔـʽᵢᴵᵔˑˈﾞⁱwhWax(), getContext().getPackageName());
                            dataJson.put(Columns.SYMIkᵎˑʾᵢﹳʼᴵˏtUXeW(), QHStatAgent.getChannel(getContext()));
                            dataJson.put(Columns.uLBryˆˊـˋʻˈᵎˉHxiQb(), CommonUtils.getVersion());
                            getContext();
                            dataJson.put(Columns.QbzfJـᵔᵢـᴵⁱˏٴﹳٴʾˎˆᐧRTywm(), CommonUtils.getDeviceInfo());
                            dataJson.put(Columns.hwILBٴˊᵔˉʿʾˆʾᵎᵎˎᵔٴיHVpgO(), CommonUtils.getSystemInfo());
                            dataJson.put(Columns.GaGyAʾˈˑיﹶﾞـˏˎʻʼˊʻﾞwWhnf(), QHConfig.isDebugMode(getContext()));
                            dataJson.put(Columns.utJlUﹳﾞˉᵔﹶˋᵔˋˆʽˑʽٴʾKnedZ(), getTickInterval());

                            String data = dataJson.toString();
                            // log data
                            CommonUtils.log(tag, Columns.UiotcʻˑˏﹶʻˋʽˈᴵـˎʻᐧˏﹶʿiYwwU().concat(String.valueOf(data)));

                            // The query body is a fixed prefix plus the encoded JSON text.
                            String params = Columns.iNVCcˉʿʼʽʾᐧיˑʽʽʽˏˑˉmEaDP() + CommonUtils.encode(data);

                            HttpURLConnection httpCon = null;
                            try {
                                httpCon = CommonUtils.openConnection(NetConfig.serverUrl,
                                        Columns.NTJSBˏᵎיʿʻᵢᵔⁱᵔʽᵢʽʼpDMql(), params,
                                        Columns.mhZTbˆﹶᵢᵎיʻˑˋʽʻʾˑˆʽPStmU());

                                // Any status other than 200 goes through the catch below. It is
                                // logged, wrapped and rethrown to the outer catch, where it is
                                // logged again, so run itself never throws.
                                if (httpCon.getResponseCode() != 200) {
                                    throw new Exception(Columns.CGSlTˉᵎˈᵔﹳˈﾞˎﹳﾞˉⁱghwNg());
                                }
                            } catch (Throwable t) {
                                CommonUtils.logError(tag, Columns.yyulyʿיʻˈˎᵎˑﹳˈˆᵢʼﹳˎﹳˏZVmFP(), t);
                                throw new Exception(t);
                            } finally {
                                // Whenever a connection was opened, its response stream is read
                                // and the connection closed, on success or failure.
                                if (null != httpCon) {
                                    CommonUtils.readStream(httpCon.getInputStream());
                                    httpCon.disconnect();
                                }
                            }
                        } catch (Throwable t) {
                            CommonUtils.logError(tag, Columns.fRtxhˆﹳٴⁱⁱʼﾞـᵢʼᐧˆʼⁱﹳﾞʼˎʼﹳʾʿdsPpv(), t);
                        }
                    }
                };
                // The returned Future is dropped, so upload comes back before the request is sent.
                getExecutor().submit(task);

            } catch (Throwable t) {
                // Covers failures while building or submitting the task.
                CommonUtils.logError(tag, "", t);
            }
        }

        @Override
        public final void onStart(Event e) {
            // Logging only; reportedIds is left unchanged.
            String msg = String.valueOf(e);
            CommonUtils.log(Columns.cEkmxʻˑˉˎᴵˈᵔـʼﹶʿﹶˆˉotsib(),
                    Columns.qKhroʻˏʾᵔˑˏᐧʻᵎיﹶˈZjWEh().concat(msg));
        }

        @Override
        public final void onSent(Event e) {
            String msg = String.valueOf(e);
            CommonUtils.log(Columns.dUgtuˏﹶᴵᐧٴᵢˑʽᵢʼʾˋﹳˉᵔـٴـٴʾʽʻrOIxL(),
                    Columns.dZbDaᐧʽˎٴﹶˉˏـʿʼwbNKo().concat(msg));

            // Clearing the id lets a later long-running event with the same localId pass accept
            // again.
            reportedIds.remove(e.getKey().localId);
        }

        @Override
        public final void onPause(Event e) {
            // Logging only. A paused event keeps its id in reportedIds.
            String msg = String.valueOf(e);
            CommonUtils.log(Columns.brONcˑˆˉٴﹶʼʾˈـᵎʼˈʼﹶNKdjX(),
                    Columns.okhQCˊﹳˋיˏיʼﹳᐧˆˊﾞhfpds().concat(msg));
        }

        @Override
        public final void onDiscard(Event e) {
            String msg = String.valueOf(e);
            CommonUtils.log(Columns.tZlZBﹳʾﾞʾᵎᵢˎˏﹶˊBBbAi(),
                    Columns.NUffiᵎˉˈˑʽˊʻﹳﹳﹳـˉˑˆˈvwWiR().concat(msg));
            // A discarded event is cleared the same way as a sent one.
            reportedIds.remove(e.getKey().localId);
        }
    }
}
