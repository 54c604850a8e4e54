package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/** The activities this process tracks; both stay null until something tracks them. */
public class ActivityTracker {
    public static ArrayList<WeakReference<Activity>> activityReferences;
    public static Map activityMap;
}
