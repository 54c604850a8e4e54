package com.qihoo.msdocker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralerio.droidplugin.client.IActivityCallback;
import com.tencent.MISS.ui.disguise.DeviceDisguiseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the container that runs clones of installed apps, which cannot be had here. A
 * clone of a package that is installed on the device is recorded for a user id and listed; a
 * launch of a recorded clone is recorded, with the device model that the clone is shown (the one
 * device disguise stored), and makes its package the current plugin package; a
 * launched clone runs until it is stopped. A clone can be started ahead of its launch; a launch
 * with a callback reports the clone's screen being launched, created and resumed to it.
 */
public class MSDocker {
    /** How a clone was installed: from an app that is installed on the device. */
    public static final int INSTALL_TYPE_FROM_DEVICE = 1;

    public static final MSDocker INSTANCE = new MSDocker();
    public final List<Clone> clones = new ArrayList<>();
    public final List<Clone> launches = new ArrayList<>();
    public final List<Clone> running = new ArrayList<>();
    public Context context;
    public String currentPluginPackage;

    public static class Clone {
        public final String packageName;
        public final int userId;
        public final String activity;
        /** The device model a launched clone is shown. */
        public String model;

        public Clone(String packageName, int userId, String activity) {
            this.packageName = packageName;
            this.userId = userId;
            this.activity = activity;
        }
    }

    public static MSDocker pluginManager() {
        return INSTANCE;
    }

    public static String getCurrentPluginPackageName() {
        return INSTANCE.currentPluginPackage;
    }

    /** Clones an installed package for a user id; false when the package is not on the device. */
    public synchronized boolean installPackage(Context context, String packageName, int userId) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        this.context = context.getApplicationContext();
        if (find(packageName, userId) == null) {
            clones.add(new Clone(packageName, userId, null));
        }
        return true;
    }

    public synchronized List<Clone> getInstalledClones() {
        return new ArrayList<>(clones);
    }

    public synchronized PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        if (find(packageName, userId) == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized int getInstallType(String packageName, int userId) {
        return find(packageName, userId) != null ? INSTALL_TYPE_FROM_DEVICE : -1;
    }

    /** Launches a clone (its main activity when activity is null); false when no such clone is installed. */
    public synchronized boolean launch(String packageName, String activity, int userId) {
        if (find(packageName, userId) == null) {
            return false;
        }
        Clone launch = new Clone(packageName, userId, activity);
        launch.model = DeviceDisguiseActivity.getModel();
        launches.add(launch);
        running.add(launch);
        currentPluginPackage = packageName;
        return true;
    }

    public synchronized Clone find(String packageName, int userId) {
        for (Clone clone : clones) {
            if (clone.packageName.equals(packageName) && clone.userId == userId) {
                return clone;
            }
        }
        return null;
    }

    public synchronized List<Clone> getRunningClones() {
        return new ArrayList<>(running);
    }

    /** Stops a running clone. */
    public synchronized void killApplication(String packageName, int userId) {
        running.removeIf(clone -> clone.packageName.equals(packageName) && clone.userId == userId);
    }

    /** Starts a clone ahead of its launch; false when no such clone is installed. */
    public synchronized boolean prepare(String packageName, int userId) {
        if (find(packageName, userId) == null) {
            return false;
        }
        if (!isPrepared(packageName, userId)) {
            running.add(new Clone(packageName, userId, null));
        }
        return true;
    }

    public synchronized boolean isPrepared(String packageName, int userId) {
        for (Clone clone : running) {
            if (clone.packageName.equals(packageName) && clone.userId == userId) {
                return true;
            }
        }
        return false;
    }

    public boolean launch(String packageName, String activity, int userId, IActivityCallback callback) {
        if (!launch(packageName, activity, userId)) {
            return false;
        }
        callback.onLaunchActivity();
        callback.onActivityCreate();
        callback.onActivityResume();
        return true;
    }
}
