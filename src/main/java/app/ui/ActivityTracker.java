/*
 * Holds three independent groups of static state: the tracker, a UTC date formatter, and keyframe
 * parsing. prepare registers the receivers and callbacks once per Application. After that, every
 * activity created marks the tracker ready through update, which broadcasts the change, and the
 * lifecycle callbacks fill the reference list and name map only once start or startTracking has
 * created them. The keyframe parsers read the "k" member of a JSON object into a list of
 * keyframes, then chain each keyframe's end to the next one's start.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qihoo.sdk.report.common.AppStateObserver;
import com.qihoo.sdk.report.upload2.UploadScheduler;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * The activities this process tracks (both stay null until something tracks them) and whether the
 * tracker is ready; a date format; and the reading of animatable keyframe values.
 */
public class ActivityTracker {
    /**
     * This list is null until start() creates it, and each lifecycle callback checks it first.
     * Activities created before that call are never recorded. Weak references let a destroyed
     * activity be collected even if its entry is still in the list.
     */
    public static ArrayList<WeakReference<Activity>> activityReferences;
    /**
     * This raw map goes from activity.toString() to the activity's class name, and stays null
     * until startTracking(). The same toString key is used to remove an entry on destroy.
     */
    public static Map activityMap;

    /**
     * The UTC date of the given milliseconds in the default locale's medium style.
     */
    public static String format(long millis) {
        // A new DateFormat is built on every call. DateFormat instances are not thread-safe, so
        // concurrent callers never share one this way.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        // Formatting in UTC fixes the calendar day regardless of the device zone. For example,
        // 23:30 UTC stays on its UTC day instead of rolling to the next day on a UTC+2 device.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static final JsonReader.ReaderOptions VALUE_NAMES = JsonReader.ReaderOptions.of("k");
    public static final JsonReader.ReaderOptions KEYFRAME_NAMES = JsonReader.ReaderOptions.of("t", "s", "e");

    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, ParseContext context, ValueParser parser) {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Only the "k" member is read; every other name is skipped together with its value.
            if (reader.selectName(VALUE_NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.JsonToken.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>((T) parser.getValue(reader, 1f)));
            } else {
                reader.beginArray();
                // When the array does not start with an object, the parser reads the array's
                // contents as one static value in place. The loop below then reads any elements
                // that remain as keyframe objects.
                if (reader.peek() != JsonReader.JsonToken.BEGIN_OBJECT) {
                    keyframes.add(new Keyframe<>((T) parser.getValue(reader, 1f)));
                }
                while (reader.hasNext()) {
                    keyframes.add(parseKeyframe(reader, context, parser));
                }
                reader.endArray();
            }
        }
        reader.endObject();
        // Each keyframe except the last ends where the next one starts, and takes the next
        // keyframe's start value if it has no end value of its own. For example, frames 0 and 30
        // with values 1 and 5 and no "e" give the first keyframe endFrame 30 and endValue 5. A
        // list of zero or one keyframes is left unchanged.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = keyframes.get(i + 1).startValue;
            }
        }
        return keyframes;
    }

    @SuppressWarnings("unchecked")
    private static <T> Keyframe<T> parseKeyframe(JsonReader reader, ParseContext context, ValueParser parser) {
        // These are the defaults when a member is missing: a keyframe without "t" starts at frame
        // 0, and one without "s" or "e" holds null there. A null end value is later filled by the
        // chaining loop in parseKeyframes.
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // The case numbers are positions in KEYFRAME_NAMES: 0 is "t", the start frame; 1 is
            // "s", the start value; 2 is "e", the end value.
            switch (reader.selectName(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = (T) parser.getValue(reader, 1f);
                    break;
                case 2:
                    endValue = (T) parser.getValue(reader, 1f);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Every keyframe gets a LinearInterpolator, whatever the JSON contains; any other member
        // falls to the default branch and is skipped.
        return new Keyframe<>(context, startValue, endValue, new LinearInterpolator(), null, null, startFrame, null);
    }

    public static Layer parseLayer(JsonReader reader, ParseContext context, boolean isDp) {
        return new Layer(parseKeyframes(reader, context, FloatParser.INSTANCE));
    }

    public static PointKeyframeAnimatable parsePoint(JsonReader reader, ParseContext context) {
        return new PointKeyframeAnimatable(parseKeyframes(reader, context, PointFAdapter.INSTANCE));
    }

    public static KeyframeList parseKeyframeList(JsonReader reader, ParseContext context) {
        // Colors are read as a float, multiplied by scale and rounded. parseKeyframes always
        // passes a scale of 1, so a read value of 99.6 becomes 100.
        ValueParser<Integer> integers = (r, scale) -> Math.round(ColorParser.readValue(r) * scale);
        return new KeyframeList(parseKeyframes(reader, context, integers));
    }

    /*
     * The tracker: ready once an activity of this process was created, which it tells the reporting
     * bootstrap by a local broadcast; it tracks the activities once started.
     */
    public static volatile boolean ready;
    public static Application application;
    /** Waits for the tracker of another of the app's processes, by a broadcast within the app. */
    public static ReceiverHost readyHost;

    public static boolean isReady() {
        return ready;
    }

    /**
     * Calling this again with the same Application returns at once, so the receiver and callbacks
     * are registered once. Calling it with a different Application replaces the fields and
     * registers everything again on that Application.
     */
    public static synchronized void prepare(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        readyHost = new ReceiverHost(app);
        // Listens for the same action that update() sends with setPackage, so a tracker in another
        // process of the app reaches readyHost here. RECEIVER_NOT_EXPORTED keeps broadcasts of
        // that action from other apps out.
        app.registerReceiver(new SelfUnregisteringReceiver(readyHost), new IntentFilter(יˉˎˊʿᴵʽʼᵎ.TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ()), Context.RECEIVER_NOT_EXPORTED);
        // Counts the started activities from the Application's start; uploads resume only once
        // startPersistent() has run.
        AppStateObserver.register(app, new AppStateObserver.Callback() {
            @Override
            public void onStateChanged(boolean foreground, int started) {
                // Foreground changes are ignored until startPersistent() sets persistent. After
                // that, every change to the foreground calls start3(0).
                if (foreground && persistent) {
                    UploadScheduler.getInstance(application).start3(0);
                }
            }

            @Override
            public void onEnterBackground() {
            }

            @Override
            public void onStateUpdated(boolean foreground, int started) {
            }
        });
        app.registerActivityLifecycleCallbacks(new AppStateObserver.Adapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                // Both stores are checked for null, so tracking starts only from start() or
                // startTracking(), and each store is independent of the other.
                if (activityReferences != null) {
                    activityReferences.add(new WeakReference<>(activity));
                }
                if (activityMap != null) {
                    activityMap.put(activity.toString(), activity.getClass().getName());
                }
                // Every created activity calls update without notify. The first one in the process
                // sets ready and sends both broadcasts; every later one sends nothing.
                update(activity, false);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activityReferences != null) {
                    // The loop walks backwards so that removing index i does not shift the entries
                    // not yet visited, which also lets it remove every entry for this activity.
                    // Entries whose reference has already been cleared are not removed here.
                    for (int i = activityReferences.size() - 1; i >= 0; i--) {
                        if (activityReferences.get(i).get() == activity) {
                            activityReferences.remove(i);
                        }
                    }
                }
                if (activityMap != null) {
                    activityMap.remove(activity.toString());
                }
            }
        });
    }

    /**
     * Marks the tracker ready and broadcasts that in this process, the first time or when asked;
     * the first time also to the app's other processes.
     */
    public static void update(Context context, boolean notify) {
        // first has to be captured before ready is set, because it decides which broadcasts go
        // out.
        boolean first = !ready;
        ready = true;
        Intent intent = new Intent(יˉˎˊʿᴵʽʼᵎ.TpkmzᐧʾʾᵔⁱʻˈˆʻʼٴˎˋˊˈٴxFwWZ());
        // The cases work out as follows: the first call sends both the local and the package
        // broadcast; a later call with notify set sends only the local one; a later call without
        // notify sends nothing.
        if (first || notify) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        if (first) {
            // This is a copy of the intent restricted by setPackage to this app, so it reaches the
            // receivers prepare() registered in each of the app's processes, including this one.
            context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
        }
    }

    /**
     * Both start and startTracking call prepare, which does nothing if the same app is already
     * prepared, and then create their own store once. Either may run first, and running both
     * enables both stores.
     */
    public static synchronized void start(Application app) {
        prepare(app);
        if (activityReferences == null) {
            activityReferences = new ArrayList<>();
        }
    }

    public static synchronized void startTracking(Application app) {
        prepare(app);
        if (activityMap == null) {
            activityMap = new ConcurrentHashMap();
        }
    }

    /** The persistent process uploads again each time the app comes back to the foreground. */
    public static volatile boolean persistent;

    /**
     * This only sets the flag that the foreground callback in prepare checks; nothing uploads
     * until the next change to the foreground.
     */
    public static void startPersistent() {
        persistent = true;
    }

    /** Views made ahead of time, by key; each is handed out once. */
    public static final Map<String, View> preloadedViews = new ConcurrentHashMap<>();

    public static View findView(String key) {
        // Removing the view makes it single-use: a second call with the same key returns null. A
        // null key returns null without touching the map, because ConcurrentHashMap throws on null
        // keys.
        return key == null ? null : preloadedViews.remove(key);
    }
}
