/*
 * Launches a plugin app, named by a package and a non-negative id in the starting intent, behind a
 * splash screen that may show an ad first. onCreate checks the caller and extras and may block the
 * launch with a dialog. Otherwise it calls launchPlugin at once, or it shows the launch layout and
 * animation, asking for permissions first when the subclass needs them. The ad callback and
 * onPluginReady share the volatile flags adFinished and pluginReady and test them under the
 * activity's lock, so whichever sees both set launches the plugin. enterPluginApp stores a pending
 * launch record that finishWithResult reports with its elapsed time before returning a result
 * intent.
 */
package com.tencent.MISS.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.ActivityStyler;
import app.ui.AdCallback;
import app.ui.AnimationEndListener;
import app.ui.AppInitializer;
import app.ui.PrefUtils;
import app.ui.ConfirmDialog2;
import app.ui.ConfirmDialog3;
import app.ui.ConfirmDialogListener;
import app.ui.DeviceInfoUtil;
import app.ui.IconCache;
import app.ui.ImageAssetDelegate;
import app.ui.IntentFactory;
import app.ui.Logger;
import app.ui.PermissionUtil;
import app.ui.PluginAnimationListener;
import app.ui.PluginCallbackHolder;
import app.ui.PluginLoadRunnable;
import app.ui.PluginLoadWrapper;
import app.ui.PluginLoader;
import app.ui.PluginManager;
import app.ui.PluginUpdateChecker;
import app.ui.TimeUtil;

import java.util.HashMap;

import strings.pool.data.LookupStrings;

/**
 * Base for launch screens whose subclasses decide how a plugin is checked, prepared and started,
 * and whether runtime permissions are needed before the splash runs.
 */
public abstract class PluginAppLaunchBaseActivity extends BaseActivity {
    public static final String TAG = PluginAppLaunchBaseActivity.class.getSimpleName();
    /**
     * Holds -1 when the extra is missing or unreadable, which makes onCreate finish without
     * launching.
     */
    public int pluginId;
    public String appIcon;
    public LottieAnimationView loadingAnimation;
    public String pluginPackage;
    public String appName;
    /**
     * Set by enterPluginApp only while the plugin is not ready. finishWithResult reports the time
     * since then and resets this to 0, so the duration is reported at most once per start.
     */
    public long launchStartTime;
    /**
     * Set only by the ad callback, on its first negative result code.
     */
    public volatile boolean adFinished = false;
    /**
     * Starts from isPluginReady in onCreate and is later set by onPluginReady. The ad callback
     * reads it on another thread, which is why it is volatile.
     */
    public volatile boolean pluginReady = false;

    public abstract void preparePlugin(String packageName, String name, int userId);

    public abstract boolean needsPermissions();

    public abstract boolean isPluginReady(String packageName, int userId);

    public abstract void launchPlugin(String packageName, String name, int userId);

    /**
     * Called from the ad callback's UI runnable when the ad ends before the plugin is ready. The
     * name argument is not passed on.
     */
    public static void startLoadingAnimation(PluginAppLaunchBaseActivity activity, String packageName, String name, String icon, int userId) {
        activity.playLoadingAnimation(packageName, icon, userId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i(TAG, LookupStrings.onCreateLog() + this);
        ActivityStyler.applyStyle(this);
        ActivityStyler.applyTheme(this, true);
        AppInitializer.initialize();
        String callingPackage = getCallingPackage();
        Intent intent = getIntent();
        String pluginPkg = PrefUtils.getStringExtra(intent, LookupStrings.extraPluginPackage());
        String pluginIdKey = LookupStrings.extraPluginId();
        // Defaulting to -1 makes a missing or failed read fail the i >= 0 test below.
        int i = -1;
        // Any exception from reading the extra is swallowed and leaves i at -1.
        try {
            i = intent.getIntExtra(pluginIdKey, -1);
        } catch (Exception unused) {
        }
        String name = PrefUtils.getStringExtra(intent, LookupStrings.extraAppName());
        // A missing name becomes "" so later string building and setText get an empty title
        // instead of null.
        if (name == null) {
            name = "";
        }
        String icon = PrefUtils.getStringExtra(intent, LookupStrings.extraAppIcon());
        String logPrefix = LookupStrings.launchParamsLog();
        String separator = LookupStrings.launchParamsSeparator();
        Log.i(TAG, logPrefix + callingPackage + separator + pluginPkg + separator + i);
        this.pluginPackage = pluginPkg;
        this.pluginId = i;
        this.appName = name;
        this.appIcon = icon;
        // getCallingPackage is only non-null when the activity was started for a result. All three
        // values are required, or the activity ends with RESULT_CANCELED below.
        if (!TextUtils.isEmpty(callingPackage) && !TextUtils.isEmpty(pluginPkg) && i >= 0) {
            setContentView(R.layout.activity_plugin_launch);
            boolean z;
            // The launch goes ahead when feature A is on or the manager's check passes for this
            // package and id. Otherwise the dialog takes over and closes the activity itself.
            if (((PluginManager) PluginManager.getInstance()).isFeatureA() || ((PluginManager) PluginManager.getInstance()).isFirstValueEqual(this, pluginPkg, i)) {
                z = false;
            } else {
                showLaunchBlockedDialog();
                z = true;
            }
            if (z) {
                return;
            }
            this.pluginReady = isPluginReady(pluginPkg, i);
            Log.i(TAG, LookupStrings.pluginReadyCheckLog() + pluginPkg + separator + i);
            // true when the plugin was launched right away and no splash is needed
            boolean launched = true;
            // A ready plugin launches at once when feature B is on, or when no ad is ready. The
            // splash path runs when the plugin is not ready, or when it is ready and an ad is
            // waiting.
            if (this.pluginReady) {
                boolean isFeatureB = ((PluginManager) PluginManager.getInstance()).isFeatureB();
                Log.i(TAG, LookupStrings.featureCheckLog() + isFeatureB);
                if (isFeatureB) {
                    launchPlugin(pluginPkg, name, i);
                } else {
                    boolean adReady = ((PluginLoader) PluginLoader.getInstance()).isAdReady(1);
                    Log.i(TAG, LookupStrings.adReadyCheckLog() + adReady);
                    if (!adReady) {
                        launchPlugin(pluginPkg, name, i);
                    } else {
                        launched = false;
                    }
                }
            } else {
                launched = false;
            }
            if (launched) {
                return;
            }
            setContentView(R.layout.activity_plugin_launch);
            // Permissions are requested with code 100, and onRequestPermissionsResult starts the
            // animation once the user answers.
            if (!needsPermissions()) {
                startLaunchAnimation(pluginPkg, i, name, icon);
            } else if (PermissionUtil.hasPermissions(this)) {
                startLaunchAnimation(pluginPkg, i, name, icon);
            } else {
                requestPermissions(PermissionUtil.PERMISSIONS, 100);
            }
            return;
        }
        // 0 is RESULT_CANCELED, sent when the caller, package or id is missing.
        setResult(0);
        finish();
    }

    /**
     * A version check picks one of two dialogs. In both, every button closes the activity with
     * RESULT_CANCELED unless it is already finishing, and the confirm button first asks the
     * manager to start the plugin with its own tag.
     */
    public void showLaunchBlockedDialog() {
        if (((PluginManager) PluginManager.getInstance()).isVersionAtLeastFour()) {
            new ConfirmDialog2(this, new ConfirmDialog2.Listener() {
                @Override
                public void onConfirm() {
                    ((PluginManager) PluginManager.getInstance()).startPlugin(PluginAppLaunchBaseActivity.this, LookupStrings.primaryDialogActionTag());
                    if (!PluginAppLaunchBaseActivity.this.isFinishing()) {
                        PluginAppLaunchBaseActivity.this.setResult(0);
                        PluginAppLaunchBaseActivity.this.finish();
                    }
                }

                @Override
                public void onCancel() {
                    if (!PluginAppLaunchBaseActivity.this.isFinishing()) {
                        PluginAppLaunchBaseActivity.this.setResult(0);
                        PluginAppLaunchBaseActivity.this.finish();
                    }
                }
            }).show();
        } else {
            ConfirmDialogListener listener = new ConfirmDialogListener() {
                @Override
                public void onPositive() {
                    ((PluginManager) PluginManager.getInstance()).startPlugin(PluginAppLaunchBaseActivity.this, LookupStrings.secondaryDialogActionTag());
                    if (!PluginAppLaunchBaseActivity.this.isFinishing()) {
                        PluginAppLaunchBaseActivity.this.setResult(0);
                        PluginAppLaunchBaseActivity.this.finish();
                    }
                }

                @Override
                public void onNegative() {
                    if (!PluginAppLaunchBaseActivity.this.isFinishing()) {
                        PluginAppLaunchBaseActivity.this.setResult(0);
                        PluginAppLaunchBaseActivity.this.finish();
                    }
                }
            };
            ConfirmDialog3 confirmDialog3 = new ConfirmDialog3(this, listener);
            // The message joins three strings and colours only the middle one. For example, if the
            // first is 10 characters and the second 4, the span covers 10 to 14. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after it stays uncoloured.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(2131689885));
            String string = getString(2131689823);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) string);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(2131099740)), length, spannableStringBuilder.length(), 33);
            spannableStringBuilder.append((CharSequence) getString(2131689886));
            confirmDialog3.setContent(getString(2131689887), spannableStringBuilder);
            confirmDialog3.show();
            // Only this second dialog variant is counted in the report.
            ReportClient.countReport(LookupStrings.dialogShownEvent());
        }
    }

    /**
     * Runs under the same lock as the ad callback. The first call made while pluginReady is false
     * launches only if the ad has already ended, then marks the plugin ready. Later calls do
     * nothing. If the ad is still showing, the ad callback launches once it ends.
     */
    public synchronized void onPluginReady(String packageName, String name, int userId) {
        String logPrefix = LookupStrings.pluginReadyLog();
        String logSeparator = LookupStrings.pluginReadyLogSeparator();
        Log.i(TAG, logPrefix + packageName + logSeparator + userId + logSeparator + this.adFinished + logSeparator + this.pluginReady);
        if (!this.pluginReady) {
            if (this.adFinished) {
                launchPlugin(packageName, name, userId);
            }
            this.pluginReady = true;
        }
    }

    /**
     * Ends the splash flow, reporting the launch duration in whole seconds when a start time was
     * stamped. For example, a start at 1,000 ms and an end at 8,500 ms give 7500 / 1000 = 7.
     */
    public void finishWithResult(String packageName, String name, int userId) {
        String logPrefix = LookupStrings.finishLog();
        String logSeparator = LookupStrings.finishLogSeparator();
        Log.i(TAG, logPrefix + packageName + logSeparator + userId + logSeparator + this.adFinished + logSeparator + this.pluginReady + logSeparator + isFinishing());
        if (this.launchStartTime > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            HashMap<String, String> hashMap = new HashMap<>();
            String reportSeparator = LookupStrings.reportValueSeparator();
            String launchInfo = packageName + reportSeparator + name + reportSeparator + userId;
            hashMap.put(LookupStrings.reportKeyLaunchInfo(), launchInfo);
            String seconds = "" + (currentTimeMillis - this.launchStartTime) / 1000L;
            hashMap.put(LookupStrings.reportKeyDuration(), seconds);
            hashMap.put(LookupStrings.reportKeyStatus(), LookupStrings.reportValueStatus());
            ReportClient.countReport(LookupStrings.launchDurationEvent(), hashMap);
            // Blanks the stored launch record so the next enterPluginApp finds nothing left over
            // to report.
            PrefUtils.putString(LookupStrings.launchRecordPrefKey(), "");
            this.launchStartTime = 0L;
        }
        // The result intent is built and RESULT_OK (-1) set only when the activity is not already
        // finishing, so repeated calls do not finish it twice.
        if (!isFinishing()) {
            Intent intent = new Intent();
            String channel = String.valueOf(QHStatAgent.getChannel(this));
            intent.putExtra(LookupStrings.resultExtraChannel(), channel);
            String deviceInfo = DeviceInfoUtil.getDeviceInfo();
            intent.putExtra(LookupStrings.resultExtraDeviceInfo(), deviceInfo);
            String m2 = QHStatAgent.getM2(this);
            intent.putExtra(LookupStrings.resultExtraM2(), m2);
            int statusCode = ((PluginManager) PluginManager.getInstance()).getIntSetting();
            intent.putExtra(LookupStrings.resultExtraStatus(), statusCode);
            intent.putExtra(LookupStrings.resultExtraFlagKey(), LookupStrings.resultExtraFlagValue());
            setResult(-1, intent);
            finish();
        }
    }

    /**
     * Does nothing once the plugin is ready. Otherwise it stamps the start time, reports any
     * launch record left from an earlier run, and stores the new record as package, name and id
     * joined by the separator. Only then does it ask the subclass to prepare the plugin.
     */
    public final void enterPluginApp(String packageName, String name, int userId) {
        String logPrefix = LookupStrings.enterPluginLog();
        String logSeparator = LookupStrings.enterPluginLogSeparator();
        Log.i(TAG, logPrefix + packageName + logSeparator + userId + logSeparator + this.pluginReady);
        if (!this.pluginReady) {
            this.launchStartTime = System.currentTimeMillis();
            String pendingKey = LookupStrings.pendingLaunchPrefKey();
            String pendingLaunch = PrefUtils.getString(pendingKey, "");
            // a launch recorded earlier that never finished is reported before the new one is stored
            if (!TextUtils.isEmpty(pendingLaunch)) {
                HashMap hashMap = new HashMap();
                hashMap.put(LookupStrings.pendingReportKeyInfo(), pendingLaunch);
                // The map is raw, so this code is stored as an Integer and not as a string like
                // the other values.
                hashMap.put(LookupStrings.pendingReportKeyCode(), -1);
                hashMap.put(LookupStrings.pendingReportKeyStatus(), LookupStrings.pendingReportStatusValue());
                ReportClient.countReport(LookupStrings.pendingLaunchEvent(), hashMap);
            }
            String recordSeparator = LookupStrings.pendingLaunchSeparator();
            PrefUtils.putString(pendingKey, packageName + recordSeparator + name + recordSeparator + userId);
            preparePlugin(packageName, name, userId);
        }
    }

    /**
     * Loops the loading animation until onDestroy cancels it. Image assets are resolved by the
     * delegate from the plugin's package, icon and id, and the end listener is given this
     * activity.
     */
    public final void playLoadingAnimation(String packageName, String icon, int userId) {
        Log.i(TAG, LookupStrings.loadingAnimationLog());
        this.loadingAnimation = (LottieAnimationView) findViewById(R.id.loading_animation);
        this.loadingAnimation.setAnimation(LookupStrings.loadingAnimationAsset());
        this.loadingAnimation.loop(true);
        this.loadingAnimation.setImageAssetDelegate(new ImageAssetDelegate(this, packageName, icon, userId));
        this.loadingAnimation.addAnimatorListener(new AnimationEndListener(this));
        this.loadingAnimation.playAnimation();
    }

    public final void startLaunchAnimation(String packageName, int userId, String name, String icon) {
        // A tap on this view asks the manager to start the plugin with the click tag, separate
        // from the animation-driven path.
        findViewById(2131296566).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PluginManager) PluginManager.getInstance()).startPlugin(PluginAppLaunchBaseActivity.this, LookupStrings.clickActionTag());
            }
        });
        // The plugin work runs on its own thread while the launch animation plays on the UI
        // thread.
        new Thread(new PluginLoadRunnable(this)).start();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.launch_animation);
        lottieAnimationView.setAnimation(LookupStrings.launchAnimationAsset());
        lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate(this, packageName, icon, userId));
        // The listener receives every launch parameter, so it can carry the flow on when the
        // animation events arrive.
        lottieAnimationView.addAnimatorListener(new PluginAnimationListener(this, lottieAnimationView, packageName, name, icon, userId));
        lottieAnimationView.playAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PluginLoader) PluginLoader.getInstance()).adSdk.onResume();
        Log.i(TAG, LookupStrings.onResumeLog() + this);
    }

    @Override
    public void onPause() {
        // Passing 0 for both animations turns off the transition as this screen goes away.
        overridePendingTransition(0, 0);
        super.onPause();
        ((PluginLoader) PluginLoader.getInstance()).adSdk.onPause();
        Log.i(TAG, LookupStrings.onPauseLog() + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LottieAnimationView lottieAnimationView = this.loadingAnimation;
        // The animation is cancelled only when it exists and is running, since it is set up only
        // on the ad-ended path.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            Log.i(TAG, LookupStrings.cancelAnimationLog());
            this.loadingAnimation.cancelAnimation();
        }
        ((PluginLoader) PluginLoader.getInstance()).adSdk.onDestroy();
        // The loader's state is kept when feature B is on and cleared otherwise.
        if (!((PluginManager) PluginManager.getInstance()).isFeatureB()) {
            ((PluginLoader) PluginLoader.getInstance()).clear();
        }
        // report at most once every 24 hours
        if (PluginUpdateChecker.lastCheckTime == 0L) {
            PluginUpdateChecker.lastCheckTime = TimeUtil.now();
            PluginUpdateChecker.checkForUpdates();
        } else if (((int) (((TimeUtil.now() - PluginUpdateChecker.lastCheckTime) / 1000L) / 3600L)) > 24) {
            PluginUpdateChecker.lastCheckTime = TimeUtil.now();
            PluginUpdateChecker.checkForUpdates();
        }
        Log.i(TAG, LookupStrings.onDestroyLog() + this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, LookupStrings.keyDownLog() + keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The animation starts whatever the request code or grant results are.
        startLaunchAnimation(this.pluginPackage, this.pluginId, this.appName, this.appIcon);
    }

    /**
     * Shows a splash ad through the loader and reacts to its callbacks: a negative result ends the
     * ad, and a ready view is put on screen.
     */
    public final void loadSplashAd(final String packageName, final String name, final String icon, final int userId) {
        Log.i(TAG, LookupStrings.loadAdLog() + packageName + LookupStrings.loadAdLogSeparator() + userId);
        PluginCallbackHolder pluginCallbackHolder = PluginLoader.getInstance();
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onResult(int resultCode, Bundle bundle) {
                String logPrefix = LookupStrings.adResultLog();
                String logSeparator = LookupStrings.adResultLogSeparator();
                Log.i(PluginAppLaunchBaseActivity.TAG, IntentFactory.concat(logPrefix, resultCode, logSeparator).append(PluginAppLaunchBaseActivity.this.pluginReady).append(logSeparator).append(PluginAppLaunchBaseActivity.this.adFinished).toString());
                // Only a negative result code counts as the end of the ad. The adFinished guard
                // makes just the first such result act, so launchPlugin or the loading animation
                // runs at most once from here. The activity's lock, which onPluginReady holds too,
                // lets exactly one of the two see both flags set and launch.
                synchronized (PluginAppLaunchBaseActivity.this) {
                    // Zero and positive result codes are ignored, and so are results that arrive
                    // after the activity starts finishing.
                    if (!PluginAppLaunchBaseActivity.this.isFinishing() && resultCode < 0 && !PluginAppLaunchBaseActivity.this.adFinished) {
                        PluginAppLaunchBaseActivity.this.adFinished = true;
                        if (PluginAppLaunchBaseActivity.this.pluginReady) {
                            // The launch is posted to the main looper, so it runs after this lock
                            // is released and on the UI thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    PluginAppLaunchBaseActivity.this.launchPlugin(packageName, name, userId);
                                }
                            });
                        } else {
                            PluginAppLaunchBaseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The ad layout is hidden and the loading animation shows
                                    // until onPluginReady sees adFinished and launches.
                                    PluginAppLaunchBaseActivity.this.findViewById(R.id.splash_layout).setVisibility(View.GONE);
                                    PluginAppLaunchBaseActivity.startLoadingAnimation(PluginAppLaunchBaseActivity.this, packageName, name, icon, userId);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdViewReady(final View view) {
                Log.i(PluginAppLaunchBaseActivity.TAG, LookupStrings.adViewLog() + view + LookupStrings.adViewLogSuffix() + PluginAppLaunchBaseActivity.this.loadingAnimation);
                // A null view, or one that arrives while finishing, is dropped without a report.
                if (!PluginAppLaunchBaseActivity.this.isFinishing() && view != null) {
                    PluginAppLaunchBaseActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> hashMap = new HashMap<>();
                            String description = Logger.describe(1, 1);
                            hashMap.put(LookupStrings.adShownReportKey(), description);
                            ReportClient.countReport(LookupStrings.adShownEvent(), hashMap);
                            PluginAppLaunchBaseActivity.this.findViewById(R.id.splash_layout).setVisibility(View.VISIBLE);
                            ImageView imageView = (ImageView) PluginAppLaunchBaseActivity.this.findViewById(R.id.reward_icon);
                            // The plugin's icon and name appear with the ad, so the user sees
                            // which app is loading.
                            IconCache.getInstance().loadIcon(imageView, packageName, icon);
                            ((TextView) PluginAppLaunchBaseActivity.this.findViewById(R.id.reward_title)).setText(name);
                            ViewGroup viewGroup = (ViewGroup) PluginAppLaunchBaseActivity.this.findViewById(R.id.splash_ad_container);
                            viewGroup.removeAllViews();
                            // The ad fills the container. removeAllViews first leaves only one ad
                            // view in it.
                            viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    });
                }
            }
        };
        PluginLoader pluginLoader = (PluginLoader) pluginCallbackHolder;
        // The loader is set up before its ad SDK is queried.
        pluginLoader.ensureInitialized();
        // In direct mode the cached full-screen ad comes first, then the video. If neither is
        // ready, the callback is not handed to the SDK, adFinished stays false and the ad path
        // does not launch the plugin.
        if (PluginLoader.directMode) {
            if (pluginLoader.adSdk.isFullScreenReady()) {
                pluginLoader.adSdk.showCached(adCallback);
            } else if (pluginLoader.adSdk.isVideoReady()) {
                pluginLoader.adSdk.showFullScreenVideo(adCallback);
            }
        } else if (pluginLoader.adSdk.isFullScreenReady()) {
            // with both sources available the callback is wrapped so the second one can take over
            AdCallback callback = pluginLoader.adSdk.isVideoReady() ? new PluginLoadWrapper(pluginLoader, adCallback) : adCallback;
            pluginLoader.adSdk.showCached(callback);
        } else if (pluginLoader.adSdk.isVideoReady()) {
            // When only the video is ready outside direct mode, the loader's fallback path gets
            // the plain callback.
            pluginLoader.loadFallback(adCallback);
        }
    }
}
