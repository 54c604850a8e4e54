package com.tencent.MISS.ui.main;

import android.os.Bundle;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.PluginUpdateChecker;

/** The main screen: a pager of the app's pages. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PluginUpdateChecker.checkForUpdates();
    }
}
