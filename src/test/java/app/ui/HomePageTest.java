/*
 * Robolectric tests that drive the main activity's home page end to end. The clone helper puts
 * apps on the shadow device and clones into the container. Each test then builds and sets up the
 * activity, waits for the grid that loads in the background, and clicks views or delivers results
 * and broadcasts. It asserts on fragment fields, toasts, dialogs and started activities. Static
 * state in the container's plugin manager and in several utility flags outlives each activity, so
 * tearDown resets it, and waitFor is the common way to let posted work reach the main thread.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qihoo.msdocker.MSDocker;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Runs after every test, because this state is static and outlives the activity. Without it,
     * one test's clones, launch records, permission-checked flag, guide-offered flag or signed-in
     * user id would change the item counts and prompts the next test expects.
     */
    @After
    public void tearDown() {
        MSDocker.pluginManager().clones.clear();
        MSDocker.pluginManager().launches.clear();
        PermissionUtils.checked = false;
        TimeUtil.guideOffered = false;
        Settings2.getInstance().userId = null;
    }

    /**
     * Polls up to 1000 rounds. Each round sleeps 10 ms and then runs the main looper's pending
     * tasks, so results posted from a loading thread get delivered. That gives about ten seconds
     * of wall time before giving up. The final assert fails the test when the condition never
     * held, instead of letting later assertions fail with a less useful message.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Puts an app on the device and, for a user id above 0, a clone of it in the container. */
    static void clone(String packageName, String label, int userId) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Installing on the shadow package manager always happens, even for user id 0, so the app
        // counts as present on the device before any clone exists.
        shadowOf(FenshenApplication.appContext.getPackageManager()).installPackage(info);
        // User id 0 skips the container, which leaves a device app with no clone; the add-clone
        // test relies on that to start from an empty grid.
        if (userId > 0) {
            MSDocker.pluginManager().installPackage(FenshenApplication.appContext, packageName, userId);
        }
    }

    /**
     * The tests treat slot 0 of the activity's page array as the home fragment, the page the pager
     * shows first.
     */
    static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.pages[0];
    }

    static RecyclerView grid(MainActivity activity) {
        // The grid is looked up in the fragment's root view, which exists only once the fragment
        // has created its view; building the activity with setup() has done that.
        return home(activity).rootView.findViewById(R.id.recycler_view);
    }

    @Test
    public void mainPagerShowsTheHomePageAndItsTabsSwitchPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.page_viewer1);
        // Two pages: the settings tab moves the pager to item 1 and the home fragment's visible
        // flag drops, and the home tab brings both back.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(home(activity).visible);
        activity.findViewById(R.id.tab_settings).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(home(activity).visible);
        activity.findViewById(R.id.tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home(activity).visible);
    }

    @Test
    public void gridShowsTheClonesAndReloadsOnSettingsChangesAndRefreshBroadcasts() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = grid(activity);
        // One clone yields two items: the clone's cell plus a trailing action cell, checked below
        // as an ActionItem.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // RecyclerView creates no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("Chat", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertTrue(((AppAdapter) grid.getAdapter()).apps.get(1) instanceof ActionItem);

        clone("com.example.mail", "Mail", 1);
        // A change on the settings URI only marks the fragment dirty through dataChanged. The
        // reload waits for the next onResume, which is why the test calls it before expecting
        // three items: two clones plus the action cell.
        activity.getContentResolver().notifyChange(SettingsUri.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home(activity).dataChanged);
        home(activity).onResume();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // A second clone of an already cloned package, under id 2, counts as its own cell. The
        // local refresh broadcast reloads the grid without an onResume, giving four items.
        clone("com.example.chat", "Chat", 2);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(יˉˎˊʿᴵʽʼᵎ.tqtTwʿⁱᵔٴـיˉᐧˉˋٴᵢﹶʼDzqYn()));
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
    }

    @Test
    public void addingACloneInstallsThePickedAppAndReloadsTheGrid() throws Exception {
        // User id 0 puts the app only on the device, so the container starts empty and the picker
        // has an app to offer.
        clone("com.example.chat", "Chat", 0);
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.example.chat";
        launcher.activityInfo.name = "com.example.chat.Main";
        launcher.nonLocalizedLabel = "Chat";
        // Registering a launcher resolve info makes the app answer a MAIN/LAUNCHER query like an
        // installed, launchable app.
        shadowOf(FenshenApplication.appContext.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        home.rootView.findViewById(R.id.main_nav_left).performClick();
        // The request intent is kept so results can later be replayed through receiveResult
        // against the same request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.tencent.MISS.ui.apps.AddAppActivity.class.getName(), pick.getComponent().getClassName());

        com.tencent.MISS.ui.apps.AddAppActivity add = Robolectric.buildActivity(
                com.tencent.MISS.ui.apps.AddAppActivity.class, pick).setup().get();
        // Clicking the first row finishes the picker with a result whose int extra is 1, read back
        // under the same key.
        add.list.performItemClick(null, 0, 0);
        Intent picked = shadowOf(add).getResultIntent();
        assertEquals(1, picked.getIntExtra(יˉˎˊʿᴵʽʼᵎ.TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB(), 0));

        // With no signed-in user id the install runs without a loading dialog. The grid reaches
        // two items, the container holds the clone under id 1, and the new item is marked checked.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertNull(home.loadingDialog);
        waitFor(() -> grid(activity).getAdapter().getItemCount() == 2);
        assertNotNull(MSDocker.pluginManager().find("com.example.chat", 1));
        assertTrue(((AppItem) home.adapter.apps.get(0)).checked);

        // A result whose extra is an empty string is answered with a toast and installs nothing,
        // so the container still holds exactly one clone.
        Intent empty = new Intent().putExtra(יˉˎˊʿᴵʽʼᵎ.UgkJiˏˑˈᵢʽʼʿˈᐧˈʿˉʿrrDgX(), "");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, empty);
        assertEquals(יˉˎˊʿᴵʽʼᵎ.CYVcPᵢʻˋᵎᴵʻᵔˎˉʾoGUOE(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, MSDocker.pluginManager().getInstalledClones().size());

        // With a user id set, picking id 2 shows the loading dialog while the install runs.
        Settings2.getInstance().userId = "signed-in";
        picked.putExtra(יˉˎˊʿᴵʽʼᵎ.TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB(), 2);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertTrue(home.loadingDialog.isShowing());
        // The dialog takes its own style and icon.
        LoadingDialog dialog = home.loadingDialog;
        assertEquals(R.drawable.ic_loading, shadowOf(dialog.loadingIcon.getDrawable()).getCreatedFromResId());
        // The window background is a fully transparent color drawable, so only the dialog's own
        // content shows.
        assertEquals(android.graphics.Color.TRANSPARENT, ((android.graphics.drawable.ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
        // Done once the dialog is dismissed and the grid holds three items: two clones plus the
        // action cell.
        waitFor(() -> !home.loadingDialog.isShowing() && home.adapter.apps.size() == 3);
    }

    @Test
    public void theInstallResultSetsTheStateOfTheMatchingCloneOnly() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        waitFor(() -> grid(activity).getAdapter().getItemCount() == 2);
        AppItem item = (AppItem) home.adapter.apps.get(0);
        // The result broadcast names the package, an int id extra and a state extra of 3.
        Intent result = new Intent(יˉˎˊʿᴵʽʼᵎ.fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK())
                .putExtra(יˉˎˊʿᴵʽʼᵎ.ytjgJʾˈٴᵔᵔʼʻˈˉʼʽˋᴵʻיʿNsIOy(), "com.example.chat")
                .putExtra(יˉˎˊʿᴵʽʼᵎ.LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ(), 2)
                .putExtra(יˉˎˊʿᴵʽʼᵎ.rcWMYייʼʼﹶʿⁱﹳrkulz(), 3);
        activity.sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idle();
        // With id 2 the broadcast matches no clone, because this clone has id 1, so the item keeps
        // state 0.
        assertEquals(0, item.state);
        // putExtra changes this same intent and returns it, so the package and state extras carry
        // over and only the id now matches.
        activity.sendBroadcast(result.putExtra(יˉˎˊʿᴵʽʼᵎ.LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ(), 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, item.state);

        // A view made again keeps the one install receiver.
        home.getParentFragmentManager().beginTransaction().detach(home).commitNow();
        home.getParentFragmentManager().beginTransaction().attach(home).commitNow();
        // Counts registered receivers whose filter includes the result action. Exactly one means
        // the detach/attach cycle, which rebuilds the view, did not register a second receiver.
        int receivers = 0;
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            receivers += wrapper.intentFilter.hasAction(result.getAction()) ? 1 : 0;
        }
        assertEquals(1, receivers);
    }

    @Test
    public void missingPermissionsShowThePromptThatOpensTheGuide() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        // Storing 2 under the minVersionKey preference makes the next onResume show the prompt
        // with the permission_required text. Clicking the prompt opens the permission guide.
        PrefUtils.putInt(strings.store.table.Columns.minVersionKey(), 2);
        home.onResume();
        View prompt = home.rootView.findViewById(R.id.empty_view);
        android.widget.TextView text = home.rootView.findViewById(R.id.empty_text);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(activity.getString(R.string.permission_required), text.getText().toString());
        prompt.performClick();
        assertEquals(com.tencent.MISS.ui.permission.PermissionGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Granting overlays, setting the preference flag to true and storing 4 hides the prompt
        // and switches its text to the allow wording.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        PrefUtils.putBoolean(יˉˎˊʿᴵʽʼᵎ.vVkLvʾˎˏᵢˋˊˎⁱᵢﹶˏﹳʿˈˑᵢˆᐧGVGjP(), true);
        PrefUtils.putInt(strings.store.table.Columns.minVersionKey(), 4);
        home.onResume();
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(activity.getString(R.string.permission_required_allow), text.getText().toString());
        // Setting the usage-stats op to ignored makes the prompt visible again, so that op is part
        // of what onResume checks.
        android.app.AppOpsManager appOps = activity.getSystemService(android.app.AppOpsManager.class);
        appOps.setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                activity.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        home.onResume();
        assertEquals(View.VISIBLE, prompt.getVisibility());
    }

    @Test
    public void theGuideHintShowsOnceForTheFirstClonesThenTheGuideOpensWithoutOverlay() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        View hint = home.rootView.findViewById(R.id.permission_guide);
        // The hint appears once the first clones have loaded. Advancing the looper by three
        // seconds of virtual time runs its delayed hide.
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.GONE, hint.getVisibility());
        // Clears starts queued earlier so the next assertion sees only what checkPermissionGuide
        // started.
        shadowOf(activity).clearNextStartedActivities();

        home.checkPermissionGuide(home.adapter.apps);
        assertEquals(com.tencent.MISS.ui.permission.PermissionGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second call starts nothing: the guide opens only once, through the guideOffered flag
        // that tearDown resets.
        home.checkPermissionGuide(home.adapter.apps);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aHiddenAppIsConfirmedOnResumeOnlyWhenHiddenAppsAreAllowed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        AppItem app = new AppItem("com.example.chat", "Chat", 1, null, 1);
        home.setPendingApp(app);
        // Without the allow_hidden_apps preference, onResume drops the pending app without asking.
        home.onResume();
        assertNull(home.pendingApp);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        PrefUtils.putBoolean(activity.getString(R.string.allow_hidden_apps), true);
        home.setPendingApp(app);
        home.onResume();
        // With the preference on, onResume clears pendingAdd and shows a ConfirmDialog for the
        // pending app.
        assertFalse(home.pendingAdd);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void tappingACellOpensItsCloneAndClearsItsBadge() throws Exception {
        clone("com.example.chat", "Chat", 2);
        // A cache key for the clone with id 2 makes its cell show the message badge.
        IconCache.getInstance().putCacheKey("com.example.chat", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = grid(activity);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        View cell = grid.getChildAt(0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.message_number).getVisibility());
        // Tapping the right container hides the badge and starts the clone, passing its package
        // and its id 2 as extras.
        cell.findViewById(R.id.right_container).performClick();
        assertEquals(View.GONE, cell.findViewById(R.id.message_number).getVisibility());
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat", launch.getStringExtra(strings.pool.data.LookupStrings.extraPluginPackage()));
        assertEquals(2, launch.getIntExtra(strings.pool.data.LookupStrings.extraPluginId(), 0));
    }

    /**
     * An 8×8 blank bitmap is enough for the icon argument of the shortcut helpers.
     */
    static android.graphics.drawable.Drawable icon() {
        return new android.graphics.drawable.BitmapDrawable(FenshenApplication.appContext.getResources(),
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
    }

    @Test
    public void theShortcutHelperPinsOrUpdatesAShortcutToACloneAndGuidesWhenShortcutsAreRefused() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        // The fragment sets its shortcut helper after loading, so the test waits until it is a
        // ShortcutCreator.
        waitFor(() -> home.shortcutHelper instanceof ShortcutCreator);
        ShortcutBase helper = home.shortcutHelper;
        // With 1 stored under key 26 in ResultCache, the call pins a shortcut that targets the
        // bridge activity and shows a settings dialog.
        ResultCache.put(26, 1);
        helper.createShortcut("com.example.chat", "Chat", icon(), 0, false, "chat-1");
        assertTrue(helper.hasShortcut("chat-1"));
        android.content.pm.ShortcutInfo pinned = IconNameUtils.findShortcut(activity, "chat-1");
        assertEquals(com.tencent.MISS.ui.bridge.JumpBridge.class.getName(), pinned.getIntent().getComponent().getClassName());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof SettingsDialog);

        // Once the shortcut is flagged pinned, the same call updates it and shows the prefix +
        // label + suffix toast instead.
        pinned.addFlags(android.content.pm.ShortcutInfo.FLAG_PINNED);
        helper.createShortcut("com.example.chat", "Chat", icon(), 0, false, "chat-1");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(secured.text.lookup.LookupStrings.shortcutUpdatedPrefix()
                + "Chat" + secured.text.lookup.LookupStrings.shortcutUpdatedSuffix()));

        org.robolectric.shadows.ShadowDialog.reset();
        // With 2 stored under key 26, the call shows the settings dialog and removes the entry
        // from ResultCache.
        ResultCache.put(26, 2);
        helper.createShortcut("com.example.chat", "Chat", icon(), 0, false, "chat-2");
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        assertNull(ResultCache.results.get(26));

        // A package with no clone gets the drop_key_name toast and no shortcut.
        helper.createShortcut("com.example.none", "None", icon(), 1, false, "none");
        assertEquals(activity.getString(R.string.drop_key_name, "None"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(helper.hasShortcut("none"));

        // The pin callback is sent directly to its receiver, with the label as an extra, and
        // yields the shortcut_created toast.
        activity.sendBroadcast(new Intent(secured.text.lookup.LookupStrings.pinCallbackAction())
                .setComponent(new android.content.ComponentName(activity, com.tencent.MISS.shortcut.NormalCreateBroadcastReceiver.class))
                .putExtra(secured.text.lookup.LookupStrings.shortcutLabelExtra(), "Chat"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.shortcut_created, "Chat"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLauncherGuideShowsWhereTheLauncherSettingExistsUntilTheUserOptsOut() throws Exception {
        clone("com.example.chat", "Chat", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registering this component makes the launcher helper show its guide dialog.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName(
                appstrings.encoded.table.LookupStrings.guideCheckPackage(), appstrings.encoded.table.LookupStrings.guideCheckClass()));
        ResultCache.put(26, 1);
        LauncherShortcutHelper helper = new LauncherShortcutHelper(activity);
        helper.createShortcut("com.example.chat", "Chat", icon(), 0, false, "chat-1");
        ShortcutGuideDialog guide = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ShortcutGuideDialog) {
                guide = (ShortcutGuideDialog) dialog;
            }
        }
        // Checking the box opts out of the guide. The guide button starts the guide activity, and
        // the shortcut is still created.
        guide.checkBox.setChecked(true);
        guide.findViewById(R.id.guide_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(appstrings.encoded.table.LookupStrings.guideLaunchClass(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(helper.hasShortcut("chat-1"));

        org.robolectric.shadows.ShadowDialog.reset();
        // After the opt-out, the same call shows no guide dialog.
        helper.createShortcut("com.example.chat", "Chat", icon(), 0, false, "chat-1");
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ShortcutGuideDialog);
        }

        // below Android 8 the install broadcast's shortcut opens the clone of the id it was given
        clone("com.example.chat", "Chat", 2);
        new ShortcutBase(activity).createShortcut("com.example.chat", "Chat", icon(), 0, false, IconNameUtils.buildKey("com.example.chat", 2));
        java.util.List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The last broadcast carries the shortcut's intent. Running the bridge activity with it
        // shows which clone id the shortcut forwards.
        Intent shortcut = sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        com.tencent.MISS.ui.bridge.JumpBridge bridge = Robolectric.buildActivity(com.tencent.MISS.ui.bridge.JumpBridge.class, shortcut).create().get();
        assertEquals(2, shadowOf(bridge).getNextStartedActivity().getIntExtra(strings.pool.data.LookupStrings.extraPluginId(), -1));
    }
}
