/*
 * Shows a message once a pinned shortcut has been placed. The message is the shortcut_created
 * string filled with the label read from the broadcast intent's extra.
 */
package com.tencent.MISS.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.MISS.R;

import app.ui.PrefUtils;
import secured.text.lookup.LookupStrings;

/**
 * The launcher's answer to a pin request: the user placed the shortcut, which is told by its label.
 */
public class NormalCreateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String label = intent.getStringExtra(LookupStrings.shortcutLabelExtra());
        PrefUtils.showMessage(context.getString(R.string.shortcut_created, label));
    }
}
