/*
 * On creation it asks PluginUpdateChecker to look for updates, starts ForegroundService and fills
 * the pager from pages. The adapter returns the same fragment instances on every call, so a page
 * position is an index into that array. The home tab and the settings tab each get their own click
 * listener, built with this activity.
 */
package com.tencent.MISS.ui.main;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.MISS.ForegroundService;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.DeviceDisguiseClickListener;
import app.ui.DisguisePage;
import app.ui.HomeFragment;
import app.ui.PageSwitchClickListener;
import app.ui.PluginUpdateChecker;
import app.ui.TabClickListener;

/** The main screen: a pager of the home page (0) and the settings page (1), with a tab for each. */
public class MainActivity extends BaseActivity {
    /**
     * Both pages are created with the activity and kept for its life. getCount follows the array's
     * length, so a page added here becomes a pager position.
     */
    public final Fragment[] pages = {new HomeFragment(), new SettingsPage()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PluginUpdateChecker.checkForUpdates();
        startService(new Intent(this, ForegroundService.class));
        ViewPager pager = findViewById(R.id.page_viewer1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        findViewById(R.id.tab_home).setOnClickListener(new TabClickListener(this));
        findViewById(R.id.tab_settings).setOnClickListener(new PageSwitchClickListener(this));
    }

    /** Page 1: the settings page. */
    public static class SettingsPage extends Fragment implements DisguisePage {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.main_page_settings, container, false);
            view.findViewById(R.id.settings_device_disguise).setOnClickListener(new DeviceDisguiseClickListener(this));
            return view;
        }

        @Override
        public Context getHostContext() {
            return getContext();
        }
    }
}
