package com.qihoo360.mobilesafe.api;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tencent.MISS.FenshenApplication;

/** Stands in for the host SDK's shared preferences helper: the app's default preferences. */
public class Pref {
    public static SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(FenshenApplication.appContext);
    }
}
