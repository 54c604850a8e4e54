/*
 * Click handler on the settings screen that turns a switch off, through SwitchPrefs.setEnabled on
 * the activity and by saving a false state with a zero value.
 */
package app.ui;

import android.view.View;

import com.tencent.MISS.ui.setting.SettingActivity;

public class SettingsClickListener2 implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingsClickListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SwitchPrefs.setEnabled(activity, false);
        SwitchPrefs.saveState(false, 0L);
    }
}
