/*
 * Collects selected battery-state values into a JSONObject that it shares with the caller. collect
 * reads the current sticky broadcast synchronously. onReceive fills the same object from a
 * delivered broadcast and then unregisters itself. Both walk the keys list and write only entries
 * whose key matches one of three known names, creating json lazily when the constructor got null.
 * A level entry is an integer extra divided by 10, a charging entry is true only for a charging or
 * full status, and a text entry falls back to an empty string; failures are swallowed, so missing
 * data shows up as defaults.
 */
package com.qihoo.antispam.holmes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.qihoo.antispam.device2.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import generated.strings.table.LookupStrings;

public class StateReceiver extends BroadcastReceiver {

    public List keys;

    /**
     * May be null at construction; both methods create it on first write and reuse it afterwards,
     * so a caller that passed null must read this field to see the results.
     */
    public JSONObject json;

    /**
     * Reads the current sticky broadcast and stores the requested keys in json
     */
    public void collect(Context c){
        Intent intent = null;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(LookupStrings.getFirstFilterAction());
            filter.addAction(LookupStrings.getSecondFilterAction());
            // With a null receiver, registerReceiver only returns the current sticky Intent
            // matching either action, or null when none exists, so nothing needs unregistering
            // afterwards.
            intent = c.registerReceiver(null,filter);
            // A null keys list throws here and the outer catch absorbs it, so collect writes
            // nothing; an empty list returns with json untouched.
            int size = keys.size();
            if (size <= 0){
                return;
            }

            for (Object key:keys){
                try {
                    // A non-String element throws ClassCastException, which the per-key catch does
                    // not handle, so the outer catch ends the whole loop and any later keys are
                    // skipped.
                    String ki = (String)key;
                    if (ki.equals(LookupStrings.getLevelKey())) {
                        // Stays 1 only when no sticky intent was found; with an intent but no
                        // extra, the default 0 gives 0. Integer division truncates, so an extra of
                        // 87 yields 8.
                        int level = 1;
                        try {
                            if (intent!=null){
                                level = intent.getIntExtra(LookupStrings.getLevelExtraName(), 0)/10;
                            }
                        } catch (Exception e){
                        }
                        if (json==null){
                            json = new JSONObject();
                        }
                        json.put(LookupStrings.getLevelKey(),level);
                    } else if (ki.equals(LookupStrings.getChargingKey())) {
                        boolean charging = false;
                        try {
                            if (intent!=null){
                                // The default 1 equals BATTERY_STATUS_UNKNOWN, so a missing extra
                                // reports false.
                                int status = intent.getIntExtra(LookupStrings.getChargingExtraName(), 1);
                                Logger.debug(null, LookupStrings.getChargingLogPrefix()+status, new Object[0]);
                                charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                                        || status == BatteryManager.BATTERY_STATUS_FULL;
                            }
                        } catch (Exception e) {}
                        if (json==null){
                            json = new JSONObject();
                        }
                        json.put(LookupStrings.getChargingKey(),charging);
                    } else if (ki.equals(LookupStrings.getTextKey())) {
                        String statusStr = "";
                        try {
                            if (intent!=null){
                                // getStringExtra returns null when the extra is absent; the
                                // isEmpty check below turns that into an empty string before the
                                // put.
                                statusStr = intent.getStringExtra(LookupStrings.getTextExtraName());
                            }
                        } catch (Exception e) {
                        }
                        if (json==null){
                            json = new JSONObject();
                        }
                        if (TextUtils.isEmpty(statusStr)){
                            statusStr = "";
                        }

                        json.put(LookupStrings.getTextKey(),statusStr);
                    }
                } catch (JSONException ignored) {}
            }
        } catch (Exception ignored){
        }
    }

    /**
     * Keeps the caller's list and JSON object by reference without copying, so later changes to
     * either are visible on both sides.
     */
    public StateReceiver(List keys, JSONObject json) {
        this.keys = keys;
        this.json = json;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        String actionName = LookupStrings.getActionName();
        // Only the action from getActionName fills values and unregisters the receiver; any other
        // action writes fixed defaults under the alternate keys and leaves it registered.
        if (actionName.equals(action)){
            int size = keys.size();
            if (size > 0){
                for (Object key : keys){
                    try {
                        String ki = (String)key;
                        if (ki.equals(LookupStrings.getLevelKeyAlt())) {
                            // The delivered intent is used without a null check here, so the
                            // initial 1 survives only if getIntExtra throws; a missing extra gives
                            // 0/10 = 0.
                            int level = 1;
                            try {
                                level = intent.getIntExtra(LookupStrings.getLevelExtraNameAlt(), 0)/10;
                            } catch (Exception e) {
                            }
                            if (json==null){
                                json = new JSONObject();
                            }
                            json.put(LookupStrings.getLevelKeyAlt(),level);
                        } else if (ki.equals(LookupStrings.getChargingKeyAlt())) {
                            boolean charging = false;
                            try {
                                int status = intent.getIntExtra(LookupStrings.getChargingExtraNameAlt(), 1);
                                Logger.debug(null, LookupStrings.getChargingLogPrefixAlt()+status, new Object[0]);
                                charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                                        || status == BatteryManager.BATTERY_STATUS_FULL;

                            } catch (Exception ignored) {
                            }
                            if (json==null){
                                json = new JSONObject();
                            }
                            json.put(LookupStrings.getChargingKeyAlt(),charging);
                        } else if (ki.equals(LookupStrings.getStatusKey())) {
                            String statusStr = "";
                            try {
                                statusStr = intent.getStringExtra(LookupStrings.getTextExtraNameAlt());
                            } catch (Exception e) {
                            }
                            if (json==null){
                                json = new JSONObject();
                            }
                            if (TextUtils.isEmpty(statusStr)){
                                statusStr = "";
                            }

                            json.put(LookupStrings.getStatusKey(),statusStr);
                        }
                    } catch (JSONException ignored) {}
                }
            }
            try{
                // Runs even when keys was empty, making this a one-shot receiver for the matched
                // action; if the receiver is not registered on this context the exception is only
                // printed.
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (json==null){
                    json = new JSONObject();
                }
                // These puts run regardless of keys and overwrite any values written earlier under
                // the same names.
                json.put(LookupStrings.getChargingKeyAlt(),false);
                json.put(LookupStrings.getLevelKeyAlt(),0);
                json.put(LookupStrings.getStatusKey(),"");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
