/*
 * Checks in-app copies of text and appcompat helpers under Robolectric. TextDirectionFormatter
 * wraps text with Unicode embedding and mark characters chosen from its own direction and the
 * text's direction. AppCompatImageHelper tints an ImageView's drawable. TextActionModeCallback
 * rebuilds a text menu from the activities that handle its query intent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The copies of androidx.core text and appcompat internals. */
@RunWith(RobolectricTestRunner.class)
public class AppCompatCopiesTest {

    @Test
    public void bidiWrapEmbedsTextAgainstTheContextAndMarksItsEnds() {
        TextDirectionFormatter ltr = TextDirectionFormatter.LTR_INSTANCE;
        String hebrew = "\u05d0\u05d1";
        // Text that matches the formatter's direction is returned unchanged.
        assertEquals("abc", ltr.unicodeWrap("abc", TextDirectionFormatter.DEFAULT_HEURISTIC, true).toString());
        // Hebrew in an LTR context is embedded between RLE and PDF, and with the third argument
        // true, LRM marks on both sides keep the context direction for the text around it.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e", ltr.unicodeWrap(hebrew, TextDirectionFormatter.DEFAULT_HEURISTIC, true).toString());
        // With the third argument false, only the embedding is added and no marks.
        assertEquals("\u202b" + hebrew + "\u202c", ltr.unicodeWrap(hebrew, TextDirectionFormatter.DEFAULT_HEURISTIC, false).toString());
        // The RTL instance mirrors this: LRE and PDF around the Latin text, with RLM marks
        // outside.
        assertEquals("\u200f\u202aabc\u202c\u200f", TextDirectionFormatter.RTL_INSTANCE.unicodeWrap("abc", TextDirectionFormatter.DEFAULT_HEURISTIC, true).toString());
        assertNull(ltr.unicodeWrap(null, TextDirectionFormatter.DEFAULT_HEURISTIC, true));
        // An RLE left open makes the exit direction RTL, returned as 1; a closed LRE run gives an
        // LTR entry direction of -1.
        assertEquals(1, TextDirectionFormatter.getExitDirection("\u202babc"));
        assertEquals(-1, TextDirectionFormatter.getEntryDirection("\u202aabc\u202c"));
    }

    @Test
    public void imageTintOfTheViewWinsOverTheHelpersOwn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView image = new ImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.WHITE));
        AppCompatImageHelper helper = new AppCompatImageHelper(image);
        helper.setImageTintList(ColorStateList.valueOf(Color.RED));
        // The helper's tint reaches the drawable as a PorterDuffColorFilter of that colour.
        assertEquals(Color.RED, ((PorterDuffColorFilter) image.getDrawable().getColorFilter()).getColor());

        // Once internalImageTint is set, applying the tint uses the view's own list, so blue
        // replaces the helper's red.
        helper.internalImageTint = new TintInfo();
        image.setImageTintList(ColorStateList.valueOf(Color.BLUE));
        helper.applySupportImageTint();
        assertEquals(Color.BLUE, ((PorterDuffColorFilter) image.getDrawable().getColorFilter()).getColor());
        // Resource id 0 clears the drawable rather than loading anything.
        helper.setImageResource(0);
        assertNull(image.getDrawable());
    }

    @Test
    public void textActionMenuOffersOnlyTheTextActivitiesAllowed() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView text = new TextView(activity);
        TextActionModeCallback callback = new TextActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return true; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        }, text);
        // Both fake activities are registered for the callback's own query intent, so the package
        // manager returns them for the same intent the menu lookup uses.
        Intent query = callback.createTextIntent();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(query, textActivity("other.app", "Translate", true));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(query, textActivity("other.app", "Hidden", false));
        MenuBuilder menu = new MenuBuilder(activity);
        menu.add("copy");
        // The item carrying the old text intent is removed when the menu is prepared, while the
        // item without an intent stays.
        menu.add("stale").setIntent(callback.createTextIntent());

        assertTrue(callback.onPrepareActionMode(null, menu));
        // Only the exported activity is added, so the menu holds "copy" plus one new entry.
        assertEquals(2, menu.size());
        assertEquals("copy", menu.getItem(0).getTitle());
        Intent offered = menu.getItem(1).getIntent();
        assertEquals("Translate", offered.getComponent().getClassName());
        // The TextView is not editable, so the offered intent is marked read-only.
        assertTrue(offered.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertEquals(100, menu.getItem(1).getOrder());
    }

    /**
     * The label is set to the class name, so the menu entry reads the same as the activity.
     */
    private static ResolveInfo textActivity(String packageName, String name, boolean exported) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        info.activityInfo.exported = exported;
        info.nonLocalizedLabel = name;
        return info;
    }
}
