/*
 * Checks the launcher's privacy dialog: confirming it closes the dialog, finishes the launcher and
 * starts MainActivity, and a second launch then goes straight to MainActivity without confirming
 * again. Closing the dialog instead finishes the launcher and starts nothing.
 */
package com.tencent.MISS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.tencent.MISS.ui.main.MainActivity;
import com.tencent.MISS.ui.splash.AppLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void acceptingThePrivacyDialogOpensTheMainScreenAndIsRemembered() {
        // Application startup must have set the static instance and context.
        assertTrue(FenshenApplication.instance != null && FenshenApplication.appContext != null);
        AppLaunchActivity launch = Robolectric.setupActivity(AppLaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The second launch finishes and forwards with no tap, so the acceptance was kept.
        AppLaunchActivity again = Robolectric.setupActivity(AppLaunchActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningThePrivacyDialogLeaves() {
        AppLaunchActivity launch = Robolectric.setupActivity(AppLaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(launch.isFinishing());
        // Declining starts no activity at all.
        assertEquals(null, shadowOf(launch).getNextStartedActivity());
    }
}
