/*
 * Sets up the SDK's modules in order on init: it builds the shared ConfigBuilder, picks a storage
 * backend, checks whether collection is blocked, and if not, registers receivers, initializes the
 * device, database and timestamp helpers and hands the storage, monitor, dispatch and report-batch
 * tasks to TaskScheduler. All modules take the same ConfigBuilder reference, so later edits such
 * as the interval floor or updateConfig reach them through it.
 */
package com.qihoo.antispam.holmes;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.qihoo.antispam.device2.DeviceContext;
import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigParams;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.config.SdkDefaults;
import com.qihoo.antispam.holmes.db.DbHelper;
import com.qihoo.antispam.holmes.report.EventReporter;
import com.qihoo.antispam.holmes.report.ReportBatcher;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;
import com.qihoo.antispam.holmes.setup.ProductSetup;
import com.qihoo.antispam.holmes.stats.DispatchTask;
import com.qihoo.antispam.holmes.stats.ExecutorFactory;
import com.qihoo.antispam.holmes.stats.StatsInitializer;
import com.qihoo.antispam.holmes.stats.Storage;
import com.qihoo.antispam.holmes.stats.TaskScheduler;
import com.qihoo.antispam.holmes.stats.TimestampStore;
import com.qihoo.antispam.holmes.storage.Monitor;
import com.qihoo.antispam.holmes.storage.PrefStore;
import com.qihoo.antispam.holmes.storage.ReceiverManager;
import com.qihoo.antispam.holmes.storage.ReceiverManager.ResultListener;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import encoded.strings.pool.LookupStrings;

/**
 * Holmes上下文接口实现类，功能调度，流程初始化
 */
public class HolmesContextImpl implements ResultListener, HolmesContext {

    public static long timestamp;

    /**
     * 配置（全局）
     */
    public ConfigBuilder runtimeConfig;

    /**
     * 应用上下文
     */
    public Context appContext;

    /**
     * 统计数据存储管理
     */
    public Storage storage;

    /**
     * 监听器
     */
    public Monitor monitor;

    /**
     * 定时器
     */
    public final Timer timer =new Timer();

    /**
     * 接收器注册表
     */
    public final ReceiverManager registry=new ReceiverManager();


    public boolean initialized;

    /**
     * Adds itself to registry before init, so it is already a listener when init calls register.
     */
    public HolmesContextImpl() {
        registry.addListener(this);
    }

    /**
     * Synchronized and guarded by initialized, which is set only on the last line; a blocked
     * return or a thrown exception leaves it false, so a later call reruns the whole setup.
     */
    @Override
    public synchronized void init(Context context, HolmesConfig config, ConfigParams configParams) throws IOException {
        if(initialized){
            Logger.warn(new Throwable(), LookupStrings.zWVhdʼᴵᵔﹳـˑﾞʿﹳᴵᵔﹶⁱˈⁱˋˑﹶʻיWVyNT());
            return;
        }
        appContext= context.getApplicationContext();
        // Built first because product setup, reporters, storage and monitor all take this config.
        runtimeConfig =ConfigBuilder.getInstance(appContext,config,configParams);
        ExecutorService executor=ExecutorFactory.getSharedExecutor();
        ProductSetup.init(appContext,config.mProductId,runtimeConfig);
        EventReporter.setConfig(runtimeConfig);
        if (!runtimeConfig.noTrackingActivity) {
            Application app = (Application) appContext.getApplicationContext();
            Logger.info(null, LookupStrings.ewAmMᵢᴵᐧᴵˆʽʿˆᴵLHaHj() + app.getPackageName());
            EventReporter.registerLifecycle(app, 0);
        }

        // 初始化关键模块
        storage = new Storage(runtimeConfig,executor);

        // storageMode 1 replaces the store inside the Storage just built, before isBlocked reads
        // it.
        if(1==SdkDefaults.storageMode){
            //替换存储实现
            storage.store=new PrefStore(runtimeConfig,executor);
        }
        runtimeConfig.blocked =storage.isBlocked();
        monitor = new Monitor(storage, runtimeConfig,new NativeModuleImpl(runtimeConfig));

        // When blocked, storage and monitor exist but no receiver, helper or scheduled task is
        // started.
        if(runtimeConfig.blocked){
            Logger.debug(null, LookupStrings.TeWhwˎˈיˏﹶיᴵʽcTkWX(),
                    LookupStrings.KBFRYᵎיˑיˈˆˈʿˉᵎˑʿⁱᵔⁱˎYvQUe());
            return;
        }

        registry.register(appContext);
        Log.e(LookupStrings.WvYxwˎˎʿˎᵎˊˏˊˎﹶˊˏʾᵎˈיyoPkl(),
                LookupStrings.AnEKHʽـʽʾᵢˊᵢˊﹶٴˏٴʽٴqvgix());
        StatsInitializer.init(appContext);
        DeviceContext.init(appContext);
        DbHelper.init(appContext);
        TimestampStore.init(appContext);

        // 初始化分发任务
        DispatchTask dispatchTask = DispatchTask.getInstance();
        // 10 * 60 * 1000 is 600000 ms, ten minutes.
        dispatchTask.init(10 * 60 * 1000, appContext);

        // 添加统计任务并启动
        storage.task.setLoop(true);
        TaskScheduler.addTask(storage.task);

        // 添加监听任务并启动
        monitor.task.setLoop(true);
        TaskScheduler.addTask(monitor.task);

        // 添加分发任务并启动
        TaskScheduler.addTask(dispatchTask);

        // 添加上报任务并启动
        ReportBatcher.getInstance().setConfig(runtimeConfig);
        // Storage, monitor and report tasks are set to loop; the dispatch task is added without
        // setLoop.
        ReportBatcher.getInstance().listener.setLoop(true);
        TaskScheduler.addTask(ReportBatcher.getInstance().listener);

        // 设置调度器底线
        if (runtimeConfig.uploadIntervalMs <= 1000) {
            runtimeConfig.uploadIntervalMs = 5000;
        }

        TaskScheduler.start(runtimeConfig.uploadIntervalMs, executor);

        this.initialized =true;
    }


    /**
     * Applies only the offline flag, and only when set; runtimeConfig comes from init, so init
     * must have run.
     */
    @Override
    public void updateConfig(RuntimeConfig rc) {
        if(rc.mOfflineMode!=null){
            runtimeConfig.offlineMode = rc.mOfflineMode;
        }

    }

    @Override
    public void onResult(int result) {

    }
}
