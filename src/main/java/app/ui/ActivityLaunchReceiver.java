/*
 * Turns a broadcast into an activity start: it reads a class name and a plugin name from the
 * intent's extras and hands the same intent, with both names, to Factory.startActivity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.i.Factory;

import app.res.strings.LookupStrings;

public final class ActivityLaunchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String className = intent.getStringExtra(LookupStrings.VZpfaﾞˉᐧـʽˊˋʾʻʻᵔٴﹳʽˏzgOYh());
        final String plugin = intent.getStringExtra(LookupStrings.GmczqˋʼʿⁱˋˋnexPe());
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Factory.startActivity(context, intent, plugin, className, Integer.MIN_VALUE);
    }
}
