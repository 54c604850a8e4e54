/*
 * Reads the switch's checked and enabled states from SwitchPrefs when the screen is created and
 * hands its clicks to SettingsClickListener2. The feedback row opens FeedbackActivity.
 */
package com.tencent.MISS.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;
import com.tencent.MISS.ui.help.FeedbackActivity;

import app.ui.SettingsClickListener2;
import app.ui.SwitchPrefs;

/** The settings screen: its switch, which a click turns off, and the way to feedback. */
public class SettingActivity extends BaseActivity {
    public Switch settingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        settingSwitch = findViewById(R.id.setting_switch);
        // Both states are read only here, so a change made elsewhere shows only when the screen is
        // created again.
        settingSwitch.setChecked(SwitchPrefs.isOn());
        settingSwitch.setEnabled(SwitchPrefs.isEnabled());
        settingSwitch.setOnClickListener(new SettingsClickListener2(this));
        findViewById(R.id.setting_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
    }
}
