/*
 * Gives the app one lazily started background Handler thread and a main-thread Handler, and posts
 * short delayed tasks to the background thread. Both handlers are created on first use under a
 * lock on ViewPreloader.class, and every method here that changes state takes that same lock. Each
 * postDelayedLimited call pushes back an idle deadline. When the deadline passes, quitTask stops
 * the worker thread, and the next getWorkerHandler call starts a new one.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 多线程工具类
 */
public class HandlerUtils {

    /**
     * Volatile so that the unlocked null check in getWorkerHandler sees a Handler only after it is
     * fully built; quitWorker sets it back to null.
     */
    public static volatile Handler workerHandler;
    public static volatile Handler mainHandler;
    /**
     * Uptime deadline checked by quitTask; it is written only under the lock in
     * postDelayedLimited.
     */
    private static long quitAt;
    public static Runnable quitTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewPreloader.class) {
                // quitTask may already be running when a later post moves the deadline forward;
                // checking again under the lock keeps the worker alive in that case.
                if (SystemClock.uptimeMillis() >= quitAt) {
                    quitWorker();
                }
            }
        }
    };

    /**
     * 先从子线程开始，获得Handler
     *
     * @return workerHandler
     */
    public static Handler getWorkerHandler() {
        if (null == workerHandler) {
            synchronized (ViewPreloader.class) {
                if (null == workerHandler) {
                    HandlerThread thread = new HandlerThread(יˉˎˊʿᴵʽʼᵎ.WxKNRˑʽˊᵎˉـⁱﹶـˏٴʼdyAfJ());
                    thread.start();
                    workerHandler = new Handler(thread.getLooper());
                }
            }
        }
        return workerHandler;
    }

    /**
     * 获取主线程 Handler
     *
     * @return mainHandler
     */
    public static Handler getMainHandler() {
        if (null == mainHandler) {
            synchronized (ViewPreloader.class) {
                if (null == mainHandler) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * 是否主线程
     *
     * @return boolean
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 退出工作线程
     */
    public static void quitWorker() {
        synchronized (ViewPreloader.class) {
            if (null != workerHandler) {
                // quitSafely lets messages that are already due finish before the looper stops;
                // clearing the field makes the next getWorkerHandler start a fresh thread.
                workerHandler.getLooper().quitSafely();
                workerHandler = null;
            }
        }
    }

    /**
     * 延时处理，有上限；工作线程空闲一段时间后退出
     *
     * @param task   Runnable
     * @param millis long
     */
    public static void postDelayedLimited(Runnable task, long millis) {
        if (task == null) {
            return;
        }
        final long timeoutDelay = 5000L;
        if (millis > timeoutDelay) {
            throw new RuntimeException(StringUtil.concat(יˉˎˊʿᴵʽʼᵎ.VloDXˋˊᐧᵔˆᵔᵔᵔˎᐧkScBD(), timeoutDelay));
        }
        synchronized (ViewPreloader.class) {
            Handler worker = HandlerUtils.getWorkerHandler();
            if (null != worker) {
                worker.removeCallbacks(task);
                worker.postDelayed(task, millis);
                worker.removeCallbacks(quitTask);
                // Posting at uptime 10000 with millis 2000 runs the task at 12000 and sets quitAt
                // to 15000. A second post at 13000 removes that quitTask and moves the deadline to
                // 18000.
                quitAt = SystemClock.uptimeMillis() + timeoutDelay;
                worker.postAtTime(quitTask, quitAt);
            }
        }
    }

    /**
     * runOnMainThread
     *
     * @param runnable Runnable
     */
    public static void postToMain(Runnable runnable) {
        HandlerUtils.getMainHandler().post(runnable);
    }
}
