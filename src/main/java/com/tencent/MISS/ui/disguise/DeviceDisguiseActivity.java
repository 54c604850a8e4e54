/*
 * Stores a device model name in the app's preferences under KEY_MODEL and reads it back, with the
 * real manufacturer and model as the default. The screen shows the current value. Its save button
 * writes or clears the key and then refreshes the shown text from getModel, so the screen always
 * shows what was stored.
 */
package com.tencent.MISS.ui.disguise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.PrefUtils;

/**
 * Device disguise: the device model kept for the clones, this device's own until another is saved;
 * saving an empty name goes back to the own one.
 */
public class DeviceDisguiseActivity extends BaseActivity {
    public static final String KEY_MODEL = "disguise_device_model";

    /** From a context that is not an activity, the screen needs a task of its own. */
    public static void start(Context context, boolean newTask) {
        Intent intent = new Intent(context, DeviceDisguiseActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getModel() {
        // The default is built on every call and never written back. For example, manufacturer M
        // with model X1 gives "M X1".
        return PrefUtils.getString(KEY_MODEL, Build.MANUFACTURER + " " + Build.MODEL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_disguise);
        TextView current = findViewById(R.id.device_current);
        EditText input = findViewById(R.id.device_model_input);
        current.setText(getModel());
        findViewById(R.id.device_save).setOnClickListener(v -> {
            // Because of the trim, a name of only blanks counts as empty and removes the key
            // instead of storing blanks.
            String model = input.getText().toString().trim();
            if (TextUtils.isEmpty(model)) {
                PrefUtils.prefs().edit().remove(KEY_MODEL).apply();
            } else {
                PrefUtils.putString(KEY_MODEL, model);
            }
            current.setText(getModel());
            PrefUtils.showMessageRes(R.string.device_disguise_saved);
        });
    }
}
