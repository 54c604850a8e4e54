/*
 * Hosts the home grid of app entries and keeps it in step with outside changes. A content observer
 * marks the data stale and a local refresh broadcast triggers a reload; loadApps runs
 * LoadAppsThread, which hands the list to showAppList on the UI thread and clears dataChanged.
 * Adding an app goes through addAppLauncher and then startInstall, and the InstallListener
 * callback dismisses the loading dialog and reloads. An install-result receiver updates one tile's
 * state in place. onResume and setUserVisibleHint reload only when the page is visible and
 * dataChanged is set.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;
import com.tencent.MISS.qreward.QRewardSdk;
import com.tencent.MISS.ui.apps.AddAppActivity;
import com.tencent.MISS.ui.permission.PermissionGuideActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class HomeFragment extends Fragment implements AppListener, InstallManager.InstallListener {
    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Inflated page root, set in onCreateView; updateEmptyText and checkPermissionGuide skip their
     * view work while it is null.
     */
    public View rootView;

    public View emptyView;

    public AppAdapter adapter;

    /**
     * App held for the add prompt in onResume; setPendingApp sets it together with pendingAdd.
     */
    public AppItem pendingApp;

    /**
     * Install-result receiver registered on the context in onCreateView and unregistered in
     * onDestroy; it stays null if registration threw.
     */
    public BroadcastReceiver packageReceiver;

    /**
     * Refresh receiver registered through LocalBroadcastManager; it is non-null exactly while
     * registered, which makes repeated register or unregister calls do nothing.
     */
    public BroadcastReceiver localReceiver;

    public LoadListener listener;

    public ShortcutBase shortcutHelper;

    /**
     * Last value passed to setUserVisibleHint; onResume does its reload and pending-add work only
     * while this is true.
     */
    public boolean visible = false;

    /**
     * Set by setPendingApp; onResume consumes it once, clearing it before the prompt is decided.
     */
    public boolean pendingAdd = false;

    // load 判断是否需要加载
    public volatile boolean dataChanged = true;

    /**
     * Shown only for logged-in users while an install runs; onInstallFinished dismisses it.
     */
    public LoadingDialog loadingDialog = null;

    // 添加应用
    public ActivityResultLauncher<Intent> addAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback() {
        @Override
        public void onResult(Object result) {
            // Acts only on RESULT_OK with result data. An empty package name shows a toast and
            // stops; otherwise the loading dialog is shown for logged-in users and the install
            // starts.
            ActivityResult ret = (ActivityResult) result;
            if (ret.getResultCode() == Activity.RESULT_OK) {
                Intent resultIntent = ret.getData();
                if (resultIntent != null) {
                    String pkgName = PrefUtils.getStringExtra(resultIntent,
                            יˉˎˊʿᴵʽʼᵎ.UgkJiˏˑˈᵢʽʼʿˈᐧˈʿˉʿrrDgX());
                    String appName = PrefUtils.getStringExtra(resultIntent,
                            יˉˎˊʿᴵʽʼᵎ.nRkCbʻייˎיﹶˆˆˉᵎʾˈˆTiCAo());
                    String key = יˉˎˊʿᴵʽʼᵎ.TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB();
                    // Defaults to 1 when the extra is absent or reading it throws.
                    int userId = 1;
                    try {
                        userId = resultIntent.getIntExtra(key, 1);
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(pkgName)) {
                        PrefUtils.showToast(יˉˎˊʿᴵʽʼᵎ.CYVcPᵢʻˋᵎᴵʻᵔˎˉʾoGUOE());
                        return;
                    }

                    if (Settings2.getInstance().isLoggedIn()) {
                        loadingDialog = new LoadingDialog(getContext(),
                                R.string.loading);
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    }
                    startInstall(HomeFragment.this, pkgName, appName, userId);
                }
            }
        }
    });

    /**
     * Built with a null handler, so onChange is not tied to the main looper; it only sets the
     * volatile dataChanged, which lets the UI thread see the write.
     */
    public ContentObserver observer = new ProviderObserver(this, null);

    // 动态注册广播接收器
    public void registerLocalReceiver(Context context) {
        // A non-null localReceiver means it is already registered, so a second call returns here.
        if (localReceiver != null) {
            return;
        }
        localReceiver = new RefreshReceiver(this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(context);
        IntentFilter intentFilter = new IntentFilter(
                יˉˎˊʿᴵʽʼᵎ.tqtTwʿⁱᵔٴـיˉᐧˉˋٴᵢﹶʼDzqYn());
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
    }

    /**
     * Does nothing when not registered, and nulls the field so a later registerLocalReceiver can
     * register again.
     */
    public void unregisterLocalReceiver(Context context) {
        if (localReceiver == null) {
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(context);
        localBroadcastManager.unregisterReceiver(localReceiver);
        localReceiver = null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Returns no view when the activity is missing or finishing, before any work starts.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Starts LaunchTask in the background before the view is built.
        TaskExecutor.execute(new LaunchTask(activity, this));

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.main_page_fragment, container, false);

        rootView = view;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Three-column grid of tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppAdapter();
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.main_nav_left).setOnClickListener(new PageNavClickListener(this, activity));

        view.findViewById(R.id.main_screen).setOnClickListener(new ScreenClickListener(this, activity, view));

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setOnClickListener(this::onPermissionClick);

        view.findViewById(R.id.setting_button).setOnClickListener(new SettingsClickListener(this, activity));
        view.findViewById(R.id.clean_memory_button).setOnClickListener(new CleanMemoryClickListener(this, activity));

        BannerManager.setCallback(new BannerCallback(this, activity));

        ContentResolver r = activity.getContentResolver();
        // Passing true for notifyForDescendants also reports changes under child URIs of
        // SettingsUri; onDestroy unregisters the observer.
        r.registerContentObserver(SettingsUri.CONTENT_URI, true, observer);

        // 应用安装结果的监听
        BroadcastReceiver receiver = packageReceiver;
        // Registers the install-result receiver only when none is held yet; a failure is logged
        // and leaves packageReceiver null.
        try {
            if (receiver == null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(יˉˎˊʿᴵʽʼᵎ.fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK());
                InstallResultReceiver installReceiver = new InstallResultReceiver();
                getContext().registerReceiver(installReceiver, filter);
                receiver = installReceiver;
            }
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
        }
        packageReceiver = receiver;

        // 应用列表的刷新
        registerLocalReceiver(activity);

        return view;
    }

    /**
     * Passes the fragment as the InstallListener, so onInstallFinished runs when the install ends.
     */
    public static void startInstall(HomeFragment f, String pkgName, String appName, int userId) {
        InstallManager.install(f.getActivity(), pkgName, appName, userId, f);
    }

    @Override
    public void onInstallFinished(String entPackageName, boolean success) {
        // Dismisses the dialog only while the activity is alive and the dialog is showing;
        // exceptions are swallowed so the reload below still runs.
        try {
            if (loadingDialog != null && getActivity() != null &&
                    !getActivity().isFinishing() && !getActivity().isDestroyed() &&
                    loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // Reloads on both success and failure.
        loadApps();
    }

    @Override
    public void setLoadListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHelperCreated(ShortcutBase helper) {
        shortcutHelper = helper;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload and pending-add handling happen only on the visible page.
        if (visible) {
            // Skips the reload when nothing changed since the last load; LoadAppsThread clears the
            // flag after showing the list.
            if (dataChanged) {
                loadApps();
            }

            updateEmptyText();

            // Clearing the flag first means each setPendingApp call leads to at most one prompt.
            if (pendingAdd) {
                pendingAdd = false;
                Activity activity = getActivity();
                if (!(activity == null | activity.isFinishing())) {
                    // The allow-hidden-apps setting picks between showing the confirm dialog and
                    // dropping the pending app; each branch counts its own outcome under the same
                    // event id and parameter key.
                    boolean enabled = SettingsChecker.isEnabled(activity,
                            activity.getString(R.string.allow_hidden_apps));

                    String appQId = יˉˎˊʿᴵʽʼᵎ.VHLnbˊˆᴵﾞˑʿﾞיˎᴵˉﾞʿﹳKyBuR();
                    String appQPar = יˉˎˊʿᴵʽʼᵎ.AjsIYـˏᵢﹶᴵʼˎˑʻᵢᐧﾞᴵᴵgPfac();
                    if (enabled) {
                        ConfirmDialog dialog = new ConfirmDialog(getActivity(),
                                new ActivityCallback(this, activity));
                        dialog.show();
                        HashMap<String, String> maps = new HashMap<>();
                        maps.put(appQPar, יˉˎˊʿᴵʽʼᵎ.oQKPVٴᴵᐧʼᵢﾞᴵᴵⁱˈᐧˊʽٴˈFRWYO());
                        ReportClient.countReport(appQId, maps);
                    } else {
                        // Drops the pending app without prompting.
                        pendingAdd = false;
                        pendingApp = null;
                        HashMap<String, String> maps = new HashMap<>();
                        maps.put(appQPar, יˉˎˊʿᴵʽʼᵎ.DXTRBˉﾞˈᴵˏﾞᐧʿhRmDS());
                        ReportClient.countReport(appQId, maps);
                    }
                }
            }
        }

        // Runs on every resume, visible or not: the empty view stays hidden only when usage,
        // overlay, notification listener and op permissions all hold.
        Context context = getContext();
        boolean hasUsage = PermissionUtils.hasUsagePermission(context);
        boolean hasOverlay = PermissionUtils.hasOverlayPermission(context);
        boolean hasNotifyListener = true;
        // The notification listener grant counts as held unless this check is needed, in which
        // case a stored preference flag, default false, decides.
        if (PermissionUtils.needsNotifyListenerCheck()) {
            hasNotifyListener = PrefUtils.getBoolean(יˉˎˊʿᴵʽʼᵎ.vVkLvʾˎˏᵢˋˊˎⁱᵢﹶˏﹳʿˈˑᵢˆᐧGVGjP(), false);
        }
        boolean hasOp = PermissionUtils.hasOpPermission(context);

        boolean hasPermission = (hasUsage && hasOverlay && hasNotifyListener && hasOp);
        if (!hasPermission) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared animation only if it is running, then clears the static reference so
        // it does not hold onto the destroyed view.
        if (null != AnimationHolder.animation) {
            if (AnimationHolder.animation.isAnimating()) {
                AnimationHolder.animation.cancelAnimation();
            }
            AnimationHolder.animation = null;
        }
        // Releases the banner manager together with the view.
        BannerManager.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreateView: local receiver, install-result receiver,
        // then the content observer.
        unregisterLocalReceiver(getActivity());

        Context context = getActivity();
        BroadcastReceiver receiver = packageReceiver;
        if (context != null && receiver != null) {
            try {
                // Unregister failures are logged instead of thrown.
                context.unregisterReceiver(receiver);
            } catch (Throwable e) {
                Log.e(TAG, e.toString());
            }
        }

        getActivity().getContentResolver().unregisterContentObserver(observer);

    }

    /**
     * Records visibility, refreshes the empty text and reloads when the page becomes visible with
     * stale data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        updateEmptyText();
        if (visible && (dataChanged)) {
            loadApps();
        }
    }

    /**
     * Uses the allow wording when isVersionAtLeastFour is true and the plain wording otherwise;
     * either way nothing happens while rootView is null.
     */
    public final void updateEmptyText() {
        PermissionManager mgr = (PermissionManager) PermissionManager.getInstance();
        if (mgr.isVersionAtLeastFour()) {
            if (rootView != null) {
                ((TextView)rootView.findViewById(R.id.empty_text)).setText(R.string.permission_required_allow);
            }
        } else {
            if (rootView != null) {
                ((TextView)rootView.findViewById(R.id.empty_text)).setText(R.string.permission_required);
            }
        }
    }

    /**
     * Loads on a named LoadAppsThread; a missing or finishing activity skips the load and leaves
     * dataChanged set, so the next visible resume tries again.
     */
    public void loadApps() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            new LoadAppsThread(this, יˉˎˊʿᴵʽʼᵎ.ZnnLcᵔʾʽٴʼˏˏˆˏZZaRt(), activity).start();
        }
    }

    /**
     * Arms the add prompt handled on the next visible onResume.
     */
    public void setPendingApp(AppItem app) {
        pendingApp = app;
        pendingAdd = true;
    }

    /**
     * Does nothing before the adapter exists. When the list is non-null and PrefUtils.isEnabled
     * holds, an extra installed ActionItem is appended to the passed list itself, a report is
     * counted and an SDK init call runs before the adapter gets the list.
     */
    public void showAppList(List<AppEntry> list) {
        if (adapter != null) {
            if (list != null && PrefUtils.isEnabled()) {
                String installed = FenshenApplication.instance.getString(R.string.installed_fse);
                ActionItem installedItem = new ActionItem(installed, 1,
                        R.mipmap.ic_installed);
                list.add(installedItem);

                String eventId = יˉˎˊʿᴵʽʼᵎ.AmBfbˆˎٴˏˑﾞﹶˋᐧﹶKQOLM();
                ReportClient.countReport(eventId);
                QRewardSdk.init();
            }
            adapter.setData(this, list);
            adapter.notifyDataSetChanged();
            // Runs after every list update, so the guide check sees the newest list.
            checkPermissionGuide(list);
        }
    }

    /**
     * First-run branch: when the guide flag is unset and the list has entries, it shows the
     * permission guide view and schedules DelayedRefreshTask 3000 ms later on the main looper.
     */
    public final void checkPermissionGuide(List list) {
        if (!PrefUtils.getBoolean(יˉˎˊʿᴵʽʼᵎ.wjdmNיʻˈˈˈˋʻˉיﹶﹳᴵˈˉˑיᵔˑCZoeU(), false)
                && list != null && list.size() > 0) {
            Activity activity = getActivity();
            if (rootView != null && activity != null) {
                rootView.findViewById(R.id.permission_guide).setVisibility(View.VISIBLE);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(new DelayedRefreshTask(this), 3000);
            }
            // Stored even when the guide could not be shown because the view or activity was
            // missing, so this branch is not entered again while the flag stays set.
            PrefUtils.putBoolean(יˉˎˊʿᴵʽʼᵎ.wjdmNיʻˈˈˈˋʻˉיﹶﹳᴵˈˉˑיᵔˑCZoeU(), true);
        } else {
            // Otherwise the check runs only while PermissionUtils.checked is false. It opens
            // PermissionGuideActivity only when DockerAppManager reports package names, a second
            // preference flag is unset and overlay permission is missing.
            Activity activity = getActivity();
            if (PermissionUtils.checked) {
                return;
            }

            PermissionUtils.checked = true;
            boolean needOpenGuide = false;
            DockerAppManager mgr = DockerAppManager.getInstance();
            List<String> packageNames = mgr.getPackageNames(activity);
            if (packageNames != null && packageNames.size() > 0
                    && !PrefUtils.getBoolean(יˉˎˊʿᴵʽʼᵎ.ilxmXˆˉˊʻʽʽʽˊʾـٴיﾞʻٴʽtXaWA(), false)
                    && !PermissionUtils.hasOverlayPermission(activity)) {
                needOpenGuide = true;
            }

            if (needOpenGuide) {
                Activity ctx = getActivity();
                ctx.startActivity(new Intent(ctx, PermissionGuideActivity.class));
            }
        }
    }

    /**
     * Counts a report, then opens AddAppActivity with a shared-element transition from the tapped
     * view; the result comes back through addAppLauncher.
     */
    public void onAddAppClick(View view) {
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.rwBoXᵎˈﹶˆיˎʿʻˏᐧˈʾᵎʿˉˈᵔⁱᴵᵎEOXKb());
        FragmentActivity activity = getActivity();
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, view,
                        יˉˎˊʿᴵʽʼᵎ.xMsQGᐧʾـʻʼⁱʿʻˊˆʿᵢˉﾞﹳˏTcAZJ());
        Intent intent = new Intent(activity, AddAppActivity.class);
        // For a ViewGroup, passes the left offset of its first child as an extra; getChildAt(0)
        // needs at least one child.
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            int first = g.getChildAt(0).getLeft();
            intent.putExtra(יˉˎˊʿᴵʽʼᵎ.ceCjrˆʽᵢˎיﾞـᵢﹳﹳˏⁱˉʻSeHgn(), first);
        }
        addAppLauncher.launch(intent, options);
    }

    public void onPermissionClick(View view) {
        Activity ctx = getActivity();
        ctx.startActivity(new Intent(ctx, PermissionGuideActivity.class));
    }


    /**
     * Handles install status broadcasts for the action registered in onCreateView, updating one
     * grid tile in place.
     */
    public class InstallResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (יˉˎˊʿᴵʽʼᵎ.FopCzʾיﹶᴵˏˈHNdHK().equals(action)) {
                if (adapter == null) {
                    return;
                }
                Bundle extras = intent.getExtras();
                String packageName = extras.getString(יˉˎˊʿᴵʽʼᵎ.ytjgJʾˈٴᵔᵔʼʻˈˉʼʽˋᴵʻיʿNsIOy());
                int userId = extras.getInt(יˉˎˊʿᴵʽʼᵎ.LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ());
                int status = extras.getInt(יˉˎˊʿᴵʽʼᵎ.rcWMYייʼʼﹶʿⁱﹳrkulz());
                boolean changed = false;

                AppAdapter adapter = HomeFragment.this.adapter;
                // Walks adapter.apps, treating entries whose count() is 0 as AppItem tiles, and
                // stops at the first whose package name and user id both match; only a match sets
                // its state and triggers notifyDataSetChanged.
                if (adapter.apps != null) {
                    Iterator i = adapter.apps.iterator();

                    do {
                        if (!i.hasNext()) {
                            break;
                        }

                        AppEntry entry = (AppEntry) i.next();
                        if (entry.count() != 0) {
                            continue;
                        }

                        AppItem item = (AppItem) entry;
                        if (item.packageName != null &&
                                item.packageName.equals(packageName) &&
                                item.userId == userId) {
                            item.state = status;
                            changed = true;
                            break;
                        }
                    } while (true);

                    if (changed) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Called by RefreshReceiver when status is 1. It asks PermissionManager to fetch plugin info
     * and, on success while the activity is alive, refreshes the empty text on the UI thread;
     * errors are ignored.
     */
    public void registerStateCallback(FragmentActivity activity) {
        PermissionApi mgr = PermissionManager.getInstance();
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onSuccess(String key) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeFragment.this.updateEmptyText();
                    }
                });
            }

            @Override
            public void onError(int error) {

            }
        };

        ((PermissionManager) mgr).fetchPluginInfo(callback);
    }

}
