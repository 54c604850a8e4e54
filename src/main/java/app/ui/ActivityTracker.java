package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** The activities this process tracks; both stay null until something tracks them. */
public class ActivityTracker {
    public static ArrayList<WeakReference<Activity>> activityReferences;
    public static Map activityMap;

    /**
     * The UTC date of the given milliseconds in the default locale's medium style.
     */
    public static String format(long millis) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
