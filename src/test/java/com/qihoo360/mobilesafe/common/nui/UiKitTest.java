/*
 * Checks the title bar, loading dialog and press ripple used by PermissionGuideActivity. The title
 * bar is tested both as inflated in the activity and as built from an attribute set or with no
 * attributes. The loading dialog is shown while the guide's check waits on the main looper. The
 * ripple holds a click back until its animation has been drawn out, and skips taps that repeat
 * within 200 ms or that end outside the button.
 */
package com.qihoo360.mobilesafe.common.nui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import com.qihoo360.mobilesafe.common.nui.btn.CommonButton;
import com.qihoo360.mobilesafe.common.nui.titlebar.CommonTitleBar2;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.permission.PermissionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.LoadingDialog2;
import app.ui.TouchRippleHelper;

/** The title bar, loading dialog and press ripple on the permission guide screen. */
@RunWith(RobolectricTestRunner.class)
public class UiKitTest {

    @Test
    public void titleBarFromLayoutAndFromCode() {
        PermissionGuideActivity activity = Robolectric.setupActivity(PermissionGuideActivity.class);
        CommonTitleBar2 bar = activity.titleBar;
        assertEquals(activity.getString(R.string.permission_guide_title), bar.titleView.getText().toString());
        assertEquals(activity.getString(R.string.permission_guide_refresh), ((CommonButton) bar.getIcon3View()).getText().toString());
        // The button can take another style.
        bar.setRightIcon3(CommonButton.UIButtonStyle.LIGHT);
        // The inflated bar has immersive off, so its immersive view is gone.
        assertEquals(View.GONE, bar.immersiveView.getVisibility());
        bar.backIcon.performClick();
        // Back finishes the activity that hosts the bar.
        assertTrue(activity.isFinishing());

        // Built in code: a plain title shows as it is; icons take drawables,
        // listeners and visibility; back outside an activity does nothing.
        CommonTitleBar2 coded = new CommonTitleBar2(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ui_title, "Raw").addAttribute(R.attr.immersive, "true").build());
        assertEquals("Raw", coded.titleView.getText().toString());
        assertEquals(View.VISIBLE, coded.immersiveView.getVisibility());
        ColorDrawable drawable = new ColorDrawable();
        coded.setIcon0Drawable(drawable);
        assertSame(drawable, ((CommonTitleBar2.CircleIconView) coded.getIcon0View()).imageView.getDrawable());
        boolean[] clicked = new boolean[1];
        coded.setIcon2OnClickListener(v -> clicked[0] = true);
        coded.getIcon2View().performClick();
        assertTrue(clicked[0]);
        coded.setRightIcon1Visible(false);
        assertEquals(View.INVISIBLE, coded.getIcon1View().getVisibility());
        // With only the application context and no attributes, the title is empty and a back click
        // must not throw.
        CommonTitleBar2 outside = new CommonTitleBar2(RuntimeEnvironment.getApplication(), null);
        assertEquals("", outside.titleView.getText().toString());
        outside.backIcon.performClick();
    }

    @Test
    public void loadingDialogCoversTheGuidesCheck() {
        PermissionGuideActivity activity = Robolectric.setupActivity(PermissionGuideActivity.class);
        PermissionManager.reset();
        // The dialog shows at once, while the work it covers stays queued on the main looper until
        // it is idled.
        activity.checkAgain();
        LoadingDialog2 dialog = (LoadingDialog2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.common_loading), dialog.loadingText.getText().toString());
        assertNull(PermissionManager.instance);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the check, which dismisses the dialog and rebuilds the manager.
        assertFalse(dialog.isShowing());
        assertNotNull(PermissionManager.instance);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One event with down and event time both now, and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Sets the last click time seen by the repeat guard, taps with the up point at upX, and
     * returns how many clicks reached the listener.
     */
    static int tap(CommonButton button, float upX, long lastClick, Canvas canvas) {
        TouchRippleHelper.sLastClickTime = lastClick;
        int[] clicks = new int[1];
        button.setOnClickListener(v -> clicks[0]++);
        touch(button, MotionEvent.ACTION_DOWN, 5, 5);
        // A move is sent only when the tap ends away from where it went down.
        if (upX != 5) {
            touch(button, MotionEvent.ACTION_MOVE, upX, 5);
        }
        touch(button, MotionEvent.ACTION_UP, upX, 5);
        // The ripple advances as the button draws, and the click comes after it fades, so fifty
        // frames are drawn to finish it.
        for (int i = 0; i < 50; i++) {
            button.draw(canvas);
        }
        // Runs the click if it was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return clicks[0];
    }

    @Test
    public void rippleDeliversTheClickAfterItFades() {
        PermissionGuideActivity activity = Robolectric.setupActivity(PermissionGuideActivity.class);
        CommonButton button = (CommonButton) activity.titleBar.getIcon3View();
        assertTrue(button.getWidth() > 0);
        // The canvas matches the button's laid-out size, which the previous line checks is not
        // zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888));
        assertEquals(1, tap(button, 5, 0, canvas));
        // After the click has been delivered the ripple is no longer active.
        assertFalse(button.ripple.mAtive);
        // A tap within 200 ms of the last click, or one that leaves the button, clicks nothing.
        assertEquals(0, tap(button, 5, System.currentTimeMillis(), canvas));
        assertEquals(0, tap(button, -10, 0, canvas));
        // An ordinary tap still clicks, so neither skipped tap left a lasting block.
        assertEquals(1, tap(button, 5, 0, canvas));
    }
}
