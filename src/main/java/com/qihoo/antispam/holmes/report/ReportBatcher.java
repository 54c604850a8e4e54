/*
 * Holds reports in a static blocking queue and uploads them in batches from a scheduled task.
 * report goes through the lazily created singleton to enqueue. The listener task's canRun allows a
 * run only when the queue is non-empty, a config is set and uploadIntervalMs has passed. execute
 * then calls uploadPending, which drains the queue into one JSON array and sends it. If the main
 * server does not answer 200, the drained reports are put back for a later run.
 */
package com.qihoo.antispam.holmes.report;

import android.text.TextUtils;

import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.stats.TaskScheduler;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 缓存上报数据并批量发送
 */
public class ReportBatcher {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be set through setConfig before uploads. canRun returns false while it is null, which
     * keeps uploadPending from reading it.
     */
    public ConfigBuilder config = null;

    public final String serverUrl = ConfigConstants.SERVER_URL;
    /**
     * Static, so reports queued before getInstance first runs are kept. A LinkedBlockingQueue with
     * no capacity given holds up to Integer.MAX_VALUE items, so offer does not reject in practice.
     */
    public final static BlockingQueue pendingQueue = new LinkedBlockingQueue();
    public static ReportBatcher instance;

    /**
     * Returns 0 for an empty queue; otherwise it returns the main server's status code.
     */
    private int uploadPending() throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117,
                new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        } else if (pendingQueue.isEmpty()) {
            return 0;
        } else {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            List<JSONObject> pending = new ArrayList();
            // drainTo moves everything queued at that moment. Reports added during the send wait
            // for the next run.
            pendingQueue.drainTo(pending);
            for (JSONObject report : pending) {
                array.put(report);
            }
            json.put(יˉˎˊʿᴵʽʼᵎ.DRBsFᐧﹳˈﾞˉﾞـﹳـיONSVd(), array);
            // The test server gets a copy when enabled, but its result is ignored; only the main
            // server's code decides whether to retry.
            if (this.config.testServerMode && !TextUtils.isEmpty(this.config.testServerUrl)) {
                RequestSender.send(this.config.testServerUrl, json, this.config);
            }
            int code = RequestSender.send(this.serverUrl, json, this.config);
            if (200 != code) {
                // A failed batch is appended at the tail, behind any reports queued during the
                // send, so order across retries is not kept.
                pendingQueue.addAll(pending);
            }
            return code;
        }
    }

    public void setConfig(ConfigBuilder config) {
        this.config = config;
    }

    public static ReportBatcher getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 118,
                new Class[0], ReportBatcher.class);
        if (proxy.isSupported) {
            return (ReportBatcher) proxy.result;
        }
        // The instance is created on first use without locking.
        if (instance == null) {
            instance = new ReportBatcher();
        }
        return instance;
    }

    public static void report(JSONObject json) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 120,
                new Class[]{JSONObject.class}, Void.TYPE);
        if (!proxy.isSupported) {
            getInstance().enqueue(json);
        }
    }

    public void enqueue(JSONObject json) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 119,
                new Class[]{JSONObject.class}, Void.TYPE);
        if (!proxy.isSupported) {
            pendingQueue.offer(json);
        }
    }

    public static BlockingQueue getPendingQueue() {
        return pendingQueue;
    }

    /**
     * This is the task handed to TaskScheduler. Its lastRunTime belongs to this task object, so
     * each ReportBatcher instance throttles separately.
     */
    public TaskScheduler.Task listener = new TaskScheduler.Task() {

        public static ChangeQuickRedirect changeQuickRedirect;
        long lastRunTime = 0;

        @Override
        public int execute() throws JSONException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 122,
                    new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return ReportBatcher.this.uploadPending();
        }

        @Override
        public boolean onResult(Object result) {
            // Always false, whatever execute returned.
            return false;
        }

        @Override
        public boolean canRun() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 121,
                    new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (!ReportBatcher.getPendingQueue().isEmpty() && ReportBatcher.this.config != null) {
                long now = System.currentTimeMillis();
                // Gates uploads to at most one per uploadIntervalMs. With an interval of
                // 60000, a check 30 s after the last run returns false. The first check always
                // passes, because lastRunTime starts at 0.
                if (now - this.lastRunTime > ReportBatcher.this.config.uploadIntervalMs) {
                    this.lastRunTime = now;
                    return true;
                }
            }
            return false;
        }
    };
}
