/*
 * Keeps one boolean in the "launch" preferences file. Until it is true, the privacy dialog is
 * shown, and its agree callback writes the flag and moves on. Once it is true, onCreate goes
 * straight to MainActivity. goOn finishes this screen, so back does not return to it.
 */
package com.tencent.MISS.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;
import com.tencent.MISS.ui.main.MainActivity;

import app.ui.PrivacyDialog;

/** The launcher: asks for the privacy policy once, then opens the main screen. */
public class AppLaunchActivity extends BaseActivity {
    public static final String PREFS = "launch";
    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (prefs().getBoolean(KEY_PRIVACY_ACCEPTED, false)) {
            goOn();
        } else {
            new PrivacyDialog(this, new LaunchDialogListener(this)).show();
        }
    }

    public SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    public void goOn() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public static class LaunchDialogListener implements PrivacyDialog.DialogListener {
        public final AppLaunchActivity activity;

        public LaunchDialogListener(AppLaunchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAgree() {
            // The flag is saved before leaving, so later launches skip the dialog. apply writes it
            // to disk in the background.
            activity.prefs().edit().putBoolean(KEY_PRIVACY_ACCEPTED, true).apply();
            activity.goOn();
        }
    }
}
