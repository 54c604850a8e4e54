/*
 * Reads the plugin name, the redirect intent and a flag from its launch intent. It starts the
 * redirect through RePlugin only when the plugin's process binder resolves it, and it finishes in
 * every case.
 */
package com.qihoo360.main.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;

import core.text.lookup.LookupStrings;

/**
 * Opened instead of a plugin activity whose plugin may need an upgrade: when the plugin resolves
 * the activity it goes on to the redirect intent, then finishes.
 */
public class PluginUpgradeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String pluginName = intent.getStringExtra(LookupStrings.extraPluginName());
        Intent redirect = intent.getParcelableExtra(LookupStrings.extraRedirectIntent());
        // All three must hold: a redirect exists, the flag is set, and resolveIntent returns
        // non-null. The short-circuit means getComponent is only called on a non-null redirect.
        if (redirect != null && intent.getBooleanExtra(LookupStrings.extraRedirectFlag(), false)
                && RePlugin.getProcessBinder().resolveIntent(pluginName, Integer.MIN_VALUE,
                        redirect.getComponent().getClassName(), redirect, null) != null) {
            RePlugin.startActivity(this, redirect);
        }
        finish();
    }
}
