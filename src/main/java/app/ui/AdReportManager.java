/*
 * Sets up reporting at application startup and then prepares each process. initialize loads an SDK
 * class by reflection, sets its debug field and calls its init method, and can point a second
 * reflected class at the test server. It then counts startup events and either runs
 * initPersistentProcess at once, when ActivityTracker is ready, or registers an ActionReceiver
 * that runs it on the ready broadcast. initPersistentProcess starts tracking, schedules plugin
 * info reports and, in the persistent process, registers a receiver that refreshes ActivityTracker
 * on two broadcast actions. Reflection failures are caught and printed only when
 * DebugConfig.enabled is set.
 */
package app.ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qihoo360.AppConfigHelper;
import com.qihoo360.mobilesafe.api.IPC;
import com.qihoo360.mobilesafe.report.PluginInfoReportUtil;
import com.qihoo360.mobilesafe.report.ReportClient;
import com.qihoo360.pref.PrefHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class AdReportManager {
    /**
     * Created lazily by getInstance and null until its first call.
     */
    public static AdReportManager instance;
    /**
     * Starts true, so the first delivery of the skipped action in registerActionReceiver is
     * ignored. The field is static, so this happens once per process no matter how many receivers
     * are registered.
     */
    public static boolean skipBroadcast = true;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AdReportManager getInstance() {
        if (instance == null) {
            synchronized (AdReportManager.class) {
                if (instance == null) {
                    instance = new AdReportManager();
                }
            }
        }
        return instance;
    }

    public void initialize() {
        Application application = PluginInitializer.application;
        String appKey = AppConfigHelper.QDAS_APP_KEY;
        String className = יˉˎˊʿᴵʽʼᵎ.egmdKʻﹶʾᵢᐧˋʼᵎˉʼʽᴵrzGlF();
        // A missing class, field or method, or a failing invoke, is caught so startup continues
        // without this step.
        try {
            Class clazz = Class.forName(className);
            Field isdebugfield = clazz.getField(יˉˎˊʿᴵʽʼᵎ.AeXhLﹳיﾞˈˑʾʼˎʻˑOyfeR());
            isdebugfield.set(null, DebugConfig.enabled);
            Method initmethod = clazz.getMethod(יˉˎˊʿᴵʽʼᵎ.ovOBIˎˈﹶﹶʿᵢˋˑˏـﾞᴵˑᵎـˑdwvOL(),
                    Context.class, String.class, boolean.class);
            // The boolean argument reports whether ActivityTracker was ready at this point, which
            // is before prepare is called below.
            initmethod.invoke(null, application, appKey, ActivityTracker.isReady());
        } catch (Exception e) {
            if (DebugConfig.enabled) {
                e.printStackTrace();
            }
        }

        ActivityTracker.prepare(PluginInitializer.application);
        // Test-server wiring runs only when all of these config flags are true. The same server
        // value fills all five constructor arguments.
        if (AppConfigHelper.HOLMES_ENABLE
                && AppConfigHelper.QDAS_ENABLE
                && AppConfigHelper.HOLMES_TEST_COVERAGE
                && AppConfigHelper.QDAS_ENABLE) {
            String class1 = יˉˎˊʿᴵʽʼᵎ.GklbTʿﾞˋˏˎˑˊᵎᐧˉʼـᵎٴʽᵔˋʾNjmWJ();
            try {
                Class cls1 = Class.forName(class1);
                String class2 = יˉˎˊʿᴵʽʼᵎ.TgcheʽˑᵔˈⁱᴵــˊˋⁱᴵˆʿʼˉˑﹳRwQyB();
                Class cls2 = Class.forName(class2);
                Constructor cons = cls2.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class);
                Object obj1 = cons.newInstance(AppConfigHelper.QDAS_TEST_SERVER,
                        AppConfigHelper.QDAS_TEST_SERVER,
                        AppConfigHelper.QDAS_TEST_SERVER,
                        AppConfigHelper.QDAS_TEST_SERVER,
                        AppConfigHelper.QDAS_TEST_SERVER);
                Method method = cls1.getMethod(יˉˎˊʿᴵʽʼᵎ.xLgynﹳˏᐧᴵיˉיˉﹶʻᐧʾʻSAswd(), cls2);
                method.invoke(null, obj1);
            } catch (Exception e) {
                if (DebugConfig.enabled) {
                    e.printStackTrace();
                }
            }
        }

        // With click attribution enabled, INIT is counted in every process, and INIT_PERSISTENT is
        // counted as well in the persistent one.
        if (AppConfigHelper.AD_CLICK_ATTRIBUTE_ENABLE) {
            ReportClient.countReport(ReportEvents.INIT.key);
            if (IPC.isPersistentProcess()) {
                ReportClient.countReport(ReportEvents.INIT_PERSISTENT.key);
            }
        }

        // Exactly one path is taken here. Either setup is deferred to the receiver, which calls
        // initPersistentProcess when the local broadcast arrives, or it runs right away.
        if (!ActivityTracker.isReady()) {
            if (IPC.isPersistentProcess() && AppConfigHelper.AD_CLICK_ATTRIBUTE_ENABLE) {
                ReportClient.countReport(ReportEvents.WAITING.key);
            }
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(PluginInitializer.application);
            ActionReceiver receiver = new ActionReceiver(this);
            IntentFilter filter = new IntentFilter(יˉˎˊʿᴵʽʼᵎ.TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ());
            lbm.registerReceiver(receiver, filter);
        } else {
            if (IPC.isPersistentProcess() && AppConfigHelper.AD_CLICK_ATTRIBUTE_ENABLE) {
                ReportClient.countReport(ReportEvents.READY.key);
            }
            initPersistentProcess();
        }
    }

    /**
     * Refreshes ActivityTracker for this context now, then registers a context receiver that
     * refreshes it again whenever either of the two actions arrives.
     */
    public final void registerActionReceiver(Context context) {
        ActivityTracker.update(context, true);

        IntentFilter filter = new IntentFilter();
        filter.addAction(יˉˎˊʿᴵʽʼᵎ.GukZLˑʼʿﾞᵢˉˑˆᵢˆʿʼᵔᵔﹳˆhuGrB());
        filter.addAction(יˉˎˊʿᴵʽʼᵎ.yHjYSˋⁱᴵᵔٴٴʿʽˆGfBXI());
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                    String action = intent.getAction();
                    // Example: with skipBroadcast true, the first skipped action only sets the
                    // flag to false. A second one goes to the else branch and calls update, and so
                    // does every delivery of the other action.
                    String skippedAction = יˉˎˊʿᴵʽʼᵎ.BJyOSˊˉᵎˊˎﾞˑˏᵢﹶـˊˏᵎANKSR();
                    // 第一次收到该广播时只清除标记，不做更新
                    if (skippedAction.equals(action) && skipBroadcast) {
                        skipBroadcast = false;
                    } else if (יˉˎˊʿᴵʽʼᵎ.ZxspiٴᐧـיﾞˎʽʿˋˈⁱˑˈﹳˑـˏˑnIZFi().equals(action)
                            || skippedAction.equals(action)) {
                        ActivityTracker.update(PluginInitializer.application, true);
                    }
                }
            }
        }, filter);
    }

    /**
     * Per-process setup that runs once ActivityTracker is ready. It is called directly from
     * initialize or later through ActionReceiver.
     */
    public final void initPersistentProcess() {
        String className = יˉˎˊʿᴵʽʼᵎ.SLqCuʽʾﹳˑⁱʼיⁱOtCAx();
        try {
            Class clazz = Class.forName(className);
            Method init = clazz.getMethod(יˉˎˊʿᴵʽʼᵎ.ahkizᐧˎˆⁱⁱٴʾⁱᵔʾˏˉmiLCZ());
            init.invoke(null);
        } catch (Exception e) {
            if (DebugConfig.enabled) {
                e.printStackTrace();
            }
        }

        // ActivityTracker.start runs in every process. The OAID fetch, Logger and persistent
        // tracking below run only in the persistent process.
        ActivityTracker.start(PluginInitializer.application);
        if (IPC.isPersistentProcess()) {
            if (AppConfigHelper.AD_CLICK_ATTRIBUTE_ENABLE) {
                ReportClient.countReport(ReportEvents.START_PERSISTENT.key);
                // prefValueEmpty is true when the stored string is missing or empty, and it is
                // handed to ReportTask along with the application.
                boolean prefValueEmpty = TextUtils.isEmpty(PrefHelper.getString(יˉˎˊʿᴵʽʼᵎ.lyOdEˆⁱʻﾞˊᵎﾞᴵʿᵎᴵˉﾞיⁱʿˊˑˆᐧⁱיDojdi(), null));
                DeviceInfoUtil.fetchOaid(new ReportTask(PluginInitializer.application, prefValueEmpty));
            }
            Logger.init();
            ActivityTracker.startPersistent();
        }

        // Each plugin change schedules a report with flag true on TaskScheduler, so the report
        // does not run on the thread that signalled the change.
        PluginHolder.callback = new PluginCallback() {
            @Override
            public void onChanged() {
                TaskScheduler.execute(new Runnable() {
                    @Override
                    public void run() {
                        PluginInfoReportUtil.reportPluginInfo(true);
                    }
                });
            }
        };

        // Off the calling thread, the report with flag false runs in the persistent and UI
        // processes. Tracking and the action receiver are set up in the persistent process only.
        TaskScheduler.execute(new Runnable() {
            @Override
            public void run() {
                if (IPC.isPersistentProcess() || IPC.isUIProcess()) {
                    PluginInfoReportUtil.reportPluginInfo(false);
                }
                if (IPC.isPersistentProcess()) {
                    ActivityTracker.startTracking(PluginInitializer.application);
                    registerActionReceiver(PluginInitializer.application);
                }
            }
        });

        // Plugins start last, after the callback above is in place.
        PluginInitializer.getInstance().config.startPlugins();
    }
}
