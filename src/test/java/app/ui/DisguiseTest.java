/*
 * Robolectric tests of the home grid's popup menu and the two disguise screens. Each popup entry
 * on a cell does one job: it pins a shortcut, copies a configured text, opens a share dialog that
 * installs another copy, or opens the icon disguise screen. Each also records an event, which the
 * tests count through the event recorder. The icon disguise screen previews a name and stays
 * locked behind a VIP dialog until the pay flag is set, then pins a renamed shortcut. The device
 * disguise screen stores a model, and an empty entry brings back the device's own. Clones and the
 * pay flag are static, so tearDown clears them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bralemex.mspay.PayPlugin;
import com.qihoo.msdocker.MSDocker;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.event.EventRecorder;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.disguise.DeviceDisguiseActivity;
import com.tencent.MISS.ui.disguise.IconDisguiseDetailActivity;
import com.tencent.MISS.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import appstrings.encoded.table.LookupStrings;
import strings.store.table.Columns;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@RunWith(RobolectricTestRunner.class)
public class DisguiseTest {

    @After
    public void tearDown() {
        MSDocker.pluginManager().clones.clear();
        PayPlugin.paid = false;
    }

    /**
     * Counts recorded events by exact name. Tests either compare counts before and after an action
     * or require at least one.
     */
    static int reports(String id) {
        int count = 0;
        for (EventRecorder.Record record : EventManager.getRecorder().snapshot()) {
            count += record.name.equals(id) ? 1 : 0;
        }
        return count;
    }

    static List<ShortcutInfo> pinned() {
        // Reads the pinned shortcuts from the platform shortcut manager; tests inspect the first
        // one.
        return FenshenApplication.appContext.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    /** Clicks a menu entry of the cell's popup: the entry hides the overlay and closes the popup. */
    static void pick(View cell, int entry) {
        // The bubble opens the popup and shows the overlay. Both must be visible before the entry
        // is clicked and hidden after.
        cell.findViewById(R.id.bubble_parent).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View overlay = cell.getRootView().findViewById(R.id.popup_overlay);
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        popup.getContentView().findViewById(entry).performClick();
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void aCellsPopupMenuAddsAShortcutACopyCopiesTextAndOpensIconDisguise() throws Exception {
        String pkg = FenshenApplication.appContext.getPackageName();
        // Installs the app's own package under id 2, the same id later expected in the shortcut
        // key.
        MSDocker.pluginManager().installPackage(FenshenApplication.appContext, pkg, 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomePageTest.home(activity);
        RecyclerView grid = HomePageTest.grid(activity);
        // The grid fills asynchronously. It needs both items and the fragment's shortcut helper
        // before a menu entry can pin anything.
        HomePageTest.waitFor(() -> grid.getAdapter().getItemCount() == 2 && home.shortcutHelper != null);
        // Measuring and laying out at 1080 by 1920 creates the child views, so the first cell
        // exists to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        View cell = grid.getChildAt(0);

        pick(cell, R.id.menu_shortcut);
        // The shortcut id combines the package with its id.
        assertEquals(IconNameUtils.buildKey(pkg, 2), pinned().get(0).getId());
        assertTrue(0 < reports(LookupStrings.menuClickReportKey()));

        pick(cell, R.id.menu_copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(ConfigManager.getInstance().copyText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_done), ShadowToast.getTextOfLatestToast());

        pick(cell, R.id.menu_share);
        // Confirming the share dialog installs a copy under id 3 in the background.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_confirm).performClick();
        HomePageTest.waitFor(() -> MSDocker.pluginManager().find(pkg, 3) != null);
        assertTrue(0 < reports(text.lookup.table.LookupStrings.eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh()));

        // The grid grows to three items only after the new copy shows up.
        HomePageTest.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        pick(cell, R.id.menu_disguise);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IconDisguiseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the package under the package_name extra.
        assertEquals(pkg, detail.getStringExtra("package_name"));
        assertTrue(0 < reports(יˉˎˊʿᴵʽʼᵎ.HAoEvˊⁱﾞייˋˈˋˆˆﹳⁱⁱﾞᵔˊiJxTp()));
    }

    @Test
    public void entriesWithoutAShortcutHelperItemOrLiveScreenOnlyHideCloseAndReport() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomePageTest.home(activity);
        // With no shortcut helper, the shortcut entry only hides the overlay, closes the popup and
        // reports, so nothing gets pinned.
        home.shortcutHelper = null;
        View overlay = new View(activity);
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        AppItem item = new AppItem(FenshenApplication.appContext.getPackageName(), "Chat", 4, null, 1);
        // The clicked view is null; the listener works from what its constructor received.
        new ReportClickListener(activity, home, item, overlay, popup, null).onClick(null);
        assertTrue(pinned().isEmpty());
        // With a null item there is nothing to open, so no activity starts.
        new DisguiseClickListener2(activity, null, overlay, popup, null).onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        int shares = reports(text.lookup.table.LookupStrings.eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh());
        // The activity finishes before the share click, so no share dialog may appear. The popup
        // still closes, the overlay hides, and the event is counted exactly once more.
        activity.finish();
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        new ShareReportClickListener(activity, home, item, overlay, popup, null).onClick(null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(shares + 1, reports(text.lookup.table.LookupStrings.eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh()));
    }

    @Test
    public void iconDisguisePreviewsTheNameAndStaysLockedUntilPaid() {
        String pkg = FenshenApplication.appContext.getPackageName();
        MSDocker.pluginManager().installPackage(FenshenApplication.appContext, pkg, 1);
        // Opens the screen for id 1 with the default name Chat.
        IconDisguiseDetailActivity screen = Robolectric.buildActivity(IconDisguiseDetailActivity.class,
                IconDisguiseDetailActivity.createIntent(FenshenApplication.appContext, 1, null, "Chat", pkg, null)).setup().get();
        assertEquals("Chat", screen.namePreview.getText().toString());
        // Input of only spaces counts as blank and disables confirm; a real name updates the
        // preview and enables it.
        screen.nameInput.setText("  ");
        assertFalse(screen.confirmButton.isEnabled());
        screen.nameInput.setText("Notes");
        assertEquals("Notes", screen.namePreview.getText().toString());
        assertTrue(screen.confirmButton.isEnabled());

        // Locked: the VIP dialog; its close button closes it, its confirm opens the pay screen.
        screen.confirmButton.performClick();
        screen.vipDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(screen.vipDialog.isShowing());
        screen.confirmButton.performClick();
        screen.vipDialog.findViewById(R.id.btn_confirm).performClick();
        // The last intent started through the plugin framework is the pay screen. Its result
        // argument names the unlock target.
        Intent pay = RePlugin.startedActivities.get(RePlugin.startedActivities.size() - 1);
        assertEquals(LookupStrings.disguiseUnlockTarget(), pay.getStringExtra(Columns.resultArgumentKey()));

        // Back from the pay screen unpaid: still locked, no shortcut; paid: the disguised shortcut.
        screen.onActivityResult(1002, 0, null);
        assertFalse(screen.vipDialog.isShowing());
        assertTrue(pinned().isEmpty());
        PayPlugin.paid = true;
        screen.onActivityResult(1002, -1, null);
        assertEquals("Notes", pinned().get(0).getShortLabel().toString());
        assertEquals(IconNameUtils.buildKey(pkg, 1), pinned().get(0).getId());
    }

    @Test
    public void deviceDisguiseOpensFromTheSettingsPageAndKeepsTheModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settings is the second page, so its view is reached through pages[1].
        activity.findViewById(R.id.tab_settings).performClick();
        activity.pages[1].getView().findViewById(R.id.settings_device_disguise).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDisguiseActivity.class.getName(), started.getComponent().getClassName());

        DeviceDisguiseActivity screen = Robolectric.buildActivity(DeviceDisguiseActivity.class, started).setup().get();
        // Keeps the device's own model to compare with after the input is cleared.
        String own = DeviceDisguiseActivity.getModel();
        ((android.widget.EditText) screen.findViewById(R.id.device_model_input)).setText("Pixel 9");
        screen.findViewById(R.id.device_save).performClick();
        assertEquals("Pixel 9", DeviceDisguiseActivity.getModel());
        ((android.widget.EditText) screen.findViewById(R.id.device_model_input)).setText("");
        screen.findViewById(R.id.device_save).performClick();
        assertEquals(own, DeviceDisguiseActivity.getModel());
    }
}
