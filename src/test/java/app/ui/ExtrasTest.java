/*
 * Robolectric tests of the smaller features around the main activity: the settings switch, clean
 * memory, feedback sent to a local FeedbackServer, the reward task row and its dialog,
 * LoadingView, reward requests that stop early, and the foreground service notification. The
 * container, reward service and preloaded views are static. reset puts them back to a known state,
 * with three tasks allowed and the service online. Much of the work runs on background threads and
 * posts back to the main looper, so waitFor idles the looper while polling, and assertions come
 * after it returns.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralemex.qreward.plugin.RewardService;
import com.qihoo.msdocker.MSDocker;
import com.qihoo.sdk.report.event.EventManager;
import com.tencent.MISS.ForegroundService;
import com.tencent.MISS.R;
import com.tencent.MISS.qreward.QRewardSdk;
import com.tencent.MISS.ui.cleanmemory.CleanMemoryActivity;
import com.tencent.MISS.ui.help.FeedbackActivity;
import com.tencent.MISS.ui.help.FeedbackServer;
import com.tencent.MISS.ui.main.MainActivity;
import com.tencent.MISS.ui.setting.SettingActivity;
import com.tencent.MISS.ui.splash.AppLaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    Application app;
    MSDocker docker = MSDocker.pluginManager();

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        docker.clones.clear();
        docker.running.clear();
        RewardService.INSTANCE.count = 0;
        RewardService.INSTANCE.limit = 3;
        RewardService.INSTANCE.online = true;
        ActivityTracker.preloadedViews.clear();
    }

    /**
     * Polls up to 1000 times about 10 ms apart, idling the main looper each round so posted
     * results run. It then idles once more and fails if the condition never became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static View homeView(MainActivity main, int id) {
        // The home page is pages[0]; its views are found through that fragment's view.
        return main.pages[0].getView().findViewById(id);
    }

    static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which the clean-memory test relies on.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsButtonOpensTheSettingsWhoseSwitchAClickTurnsOffForGood() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeView(main, R.id.setting_button).performClick();
        assertEquals(SettingActivity.class.getName(), nextActivity(main));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch starts on and enabled.
        assertTrue(settings.settingSwitch.isChecked() && settings.settingSwitch.isEnabled());

        // One click turns the switch off and disables it, storing 0 under the time key. A newly
        // built screen shows the same state, so the change persists.
        settings.settingSwitch.performClick();
        assertFalse(settings.settingSwitch.isChecked() || settings.settingSwitch.isEnabled());
        assertEquals(0L, PrefUtils.getLong(SwitchPrefs.KEY_TIME, -1L));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(again.settingSwitch.isChecked() || again.settingSwitch.isEnabled());

        settings.findViewById(R.id.setting_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextActivity(settings));
    }

    @Test
    public void cleanMemoryFirstOpensItsScreenThenStopsTheRunningClonesInTheBackground() throws Exception {
        docker.installPackage(app, app.getPackageName(), 0);
        docker.launch(app.getPackageName(), null, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View clean = homeView(main, R.id.clean_memory_button);

        // The first click only opens the clean screen; the running copy stops when that screen is
        // created.
        clean.performClick();
        assertEquals(CleanMemoryActivity.class.getName(), nextActivity(main));
        assertEquals(1, docker.getRunningClones().size());
        Robolectric.buildActivity(CleanMemoryActivity.class).setup();
        assertTrue(docker.getRunningClones().isEmpty());

        // On the second click no screen starts, and the running copies are stopped in the
        // background. The event is recorded twice in total.
        docker.launch(app.getPackageName(), null, 0);
        clean.performClick();
        assertNull(nextActivity(main));
        waitFor(() -> docker.getRunningClones().isEmpty());
        String event = יˉˎˊʿᴵʽʼᵎ.IZzREᵢˊʻʻⁱٴˋˎייﹳᴵﾞʽᴵᵎksUJW();
        assertEquals(2, EventManager.getRecorder().snapshot().stream().filter(r -> r.name.equals(event)).count());
    }

    FeedbackActivity submitFeedback(String content) {
        // Fills both fields and resets earlier toasts, so waitFor only sees a toast from this
        // submission.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.feedback_content)).setText(content);
        ((EditText) form.findViewById(R.id.feedback_contact)).setText("me@example.org");
        ShadowToast.reset();
        form.findViewById(R.id.feedback_submit).performClick();
        return form;
    }

    @Test
    public void feedbackIsSentToTheServerAndResultZeroClosesTheForm() throws Exception {
        FeedbackServer server = new FeedbackServer();
        // The server address goes through this system property, which is cleared in finally so it
        // does not reach other tests.
        System.setProperty("feedback.server", server.url());
        try {
            // The ampersand checks that the content reaches the server unchanged as a field value.
            FeedbackActivity form = submitFeedback("It crashes & stops");
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("It crashes & stops", server.received.get(0).get("content"));
            assertEquals("me@example.org", server.received.get(0).get("contact"));
            // Result 0 shows the success toast, finishes the form and dismisses the progress
            // dialog.
            assertEquals(form.getString(2131689855), ShadowToast.getTextOfLatestToast());
            assertTrue(form.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
            System.clearProperty("feedback.server");
        }
    }

    @Test
    public void feedbackRefusedOrFailedKeepsTheFormAndAFailureShowsItsToast() throws Exception {
        FeedbackServer server = new FeedbackServer();
        System.setProperty("feedback.server", server.url());
        try {
            // a refusal only dismisses the dialog
            server.resultCode = 3;
            FeedbackActivity refused = submitFeedback("one");
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertNull(ShadowToast.getLatestToast());
            assertFalse(refused.isFinishing());

            // A 500 status shows the failure toast and dismisses the dialog but keeps the form
            // open.
            server.status = 500;
            FeedbackActivity failed = submitFeedback("two");
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(failed.getString(2131689875), ShadowToast.getTextOfLatestToast());
            assertFalse(failed.isFinishing() || ShadowDialog.getLatestDialog().isShowing());

            // With the server stopped, the connection fails and the same failure toast appears.
            server.stop();
            submitFeedback("three");
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(failed.getString(2131689875), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
            System.clearProperty("feedback.server");
        }
    }

    RewardTaskViewHolder rewardRow(MainActivity main) throws Exception {
        RecyclerView grid = (RecyclerView) homeView(main, R.id.recycler_view);
        AppAdapter adapter = (AppAdapter) grid.getAdapter();
        // Waits until the list ends with an ActionItem, which is the reward row.
        waitFor(() -> adapter.getItemCount() > 0 && adapter.apps.get(adapter.getItemCount() - 1) instanceof ActionItem);
        int position = adapter.getItemCount() - 1;
        // Creates and binds the holder directly, without laying out the grid.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (RewardTaskViewHolder) holder;
    }

    @Test
    public void rewardRowOpensTheTaskListWhoseButtonSubmitsATask() throws Exception {
        docker.installPackage(app, app.getPackageName(), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardTaskViewHolder row = rewardRow(main);
        assertEquals(main.getString(R.string.installed_fse), row.title.getText().toString());

        row.root.performClick();
        DisguiseListItem dialog = (DisguiseListItem) ShadowDialog.getLatestDialog();
        // The click initialises the reward SDK and shows the task dialog.
        assertTrue(QRewardSdk.initialized && dialog.isShowing());
        // Once loaded, the dialog's list takes the first child slot of the loading view. Five
        // seconds later only one child remains, the loading layout having faded out.
        waitFor(() -> dialog.loadingView.loaded && dialog.adapter.getItemCount() == 4);
        assertSame(dialog.list, dialog.loadingView.getChildAt(0));
        assertEquals(2, dialog.adapter.getItemViewType(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, dialog.loadingView.getChildCount());

        // Submitting counts one task both in the service and in the preferences.
        dialog.findViewById(R.id.reward_button).performClick();
        waitFor(() -> RewardService.INSTANCE.count == 1);
        assertEquals(1, PrefUtils.getInt(TaskPrefs.KEY_COUNT, 0));
        // Raising the limit to 5 and refreshing grows the list from 4 to 6 items.
        RewardService.INSTANCE.limit = 5;
        dialog.refresh();
        waitFor(() -> dialog.adapter.getItemCount() == 6);
        assertEquals(3, dialog.adapter.getItemViewType(1));
        assertEquals(1, dialog.adapter.getItemViewType(2));
    }

    @Test
    public void loadingViewWaitsForAViewMadeLaterThenFadesItsLoadingLayoutOut() throws Exception {
        Activity activity = Robolectric.setupActivity(SettingActivity.class);
        // The string is the key that later links the view placed in preloadedViews.
        LoadingView loading = new LoadingView(activity, null, 0, 0L, 0L, "later");
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Nothing is stored under the key yet, so the view stays unloaded.
        assertFalse(loading.loaded);

        TextView content = new TextView(activity);
        ActivityTracker.preloadedViews.put("later", content);
        // Each of up to 500 rounds sleeps in real time and also advances looper time.
        for (int i = 0; i < 500 && !loading.loaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertSame(content, loading.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, loading.getChildCount());
    }

    @Test
    public void rewardRequestWithoutTasksServiceOrNetworkOnlyToasts() throws Exception {
        // A count of 3 matches the limit of 3. The request shows a toast, stores status 4 and a
        // count of 0 in the preferences, and leaves the service count as it is.
        RewardService.INSTANCE.count = 3;
        RewardTaskViewHolder.requestRewardTask(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(2131689759), ShadowToast.getTextOfLatestToast());
        assertEquals(4, PrefUtils.getInt(TaskPrefs.KEY_STATUS, 0));
        assertEquals(0, PrefUtils.getInt(TaskPrefs.KEY_COUNT, -1));
        assertEquals(3, RewardService.INSTANCE.count);

        // With the service offline, a different toast appears.
        RewardService.INSTANCE.online = false;
        RewardTaskViewHolder.requestRewardTask(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(2131689756), ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both mobile and Wi-Fi as disconnected. The no-network toast is checked without
        // idling the looper, so it is shown synchronously.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        RewardTaskViewHolder.requestRewardTask(app);
        assertEquals(app.getString(2131689757), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainScreenStartsTheForegroundServiceWhoseNotificationOpensTheLaunchScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creating the main activity starts the foreground service.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification uses id 100. Its text is a fixed string, and tapping it opens the
        // launch screen. Its channel has high importance and sits in the only channel group.
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(2131689563), notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppLaunchActivity.class.getName(), tap.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.getChannelId()).getImportance());
        assertEquals(1, manager.getNotificationChannelGroups().size());
    }
}
