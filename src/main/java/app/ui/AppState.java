/*
 * Holds process-wide statics that init() fills from the application context; other classes read
 * them afterwards, so init must run before they do. The class also looks up a plugin's process
 * through RePlugin and parses shape keyframes. readPathAnimation hands readShape to the keyframe
 * parser, and readShape turns one JSON shape into a start point and a chain of cubic curves.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.PointF;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.tencent.MISS.FenshenApplication;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state: the context, the broadcast channel the permission-guide dispatcher listens
 * on, whether this is a debug build with logging on, the processes of the plugins; and it reads
 * animated shapes: each value an object of closed flag "c", vertices "v" and the in and out
 * tangents "i" and "o", relative to their vertex.
 */
public class AppState {
    public static String tag = FenshenApplication.logTag;
    public static Context context;
    public static BroadcastManager broadcastManager;
    public static boolean debugBuild;
    public static boolean logEnabled;

    public static void init(Context app) {
        context = app;
        broadcastManager = new BroadcastManager(app);
        // Both flags follow the manifest's debuggable flag, so a release build has logging off.
        debugBuild = logEnabled = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The index of the process the plugin runs in, or def when it has none. */
    public static int processIndex(String pluginName, int def) {
        PluginInfo info = RePlugin.getPluginInfo(pluginName);
        // A missing plugin and a negative process field both give def.
        return info != null && info.process >= 0 ? info.process : def;
    }

    /**
     * selectName returns the index in this list: 0 for c, 1 for v, 2 for i and 3 for o; any other
     * name gives a negative value, which the loop skips.
     */
    public static final JsonReader.ReaderOptions SHAPE_NAMES = JsonReader.ReaderOptions.of("c", "v", "i", "o");

    public static PathAnimation readPathAnimation(JsonReader reader, ParseContext context) {
        ValueParser<ShapeData> shapes = AppState::readShape;
        return new PathAnimation(ActivityTracker.parseKeyframes(reader, context, shapes));
    }

    public static ShapeData readShape(JsonReader reader, float scale) {
        boolean closed = false;
        List<List<PointF>> points = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            points.add(new ArrayList<>());
        }
        reader.beginObject();
        while (reader.hasNext()) {
            int name = reader.selectName(SHAPE_NAMES);
            if (name == 0) {
                closed = reader.nextBoolean();
            } else if (name > 0) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // name - 1 stores v in list 0, i in list 1 and o in list 2, and parsePoint
                    // scales every point.
                    points.get(name - 1).add(ArrayParser.parsePoint(reader, scale));
                }
                reader.endArray();
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        List<PointF> vertices = points.get(0);
        ShapeData shape = new ShapeData();
        shape.closed = closed;
        if (vertices.isEmpty()) {
            shape.setInitialPoint(0f, 0f);
            return shape;
        }
        shape.setInitialPoint(vertices.get(0).x, vertices.get(0).y);
        // A closed shape needs one extra curve back to the first vertex. With 3 vertices, i runs
        // from 1 to 3 and the curves go 0 to 1, 1 to 2 and 2 to 0, the last through i % 3 = 0; an
        // open shape gets only the first two.
        int count = closed ? vertices.size() + 1 : vertices.size();
        for (int i = 1; i < count; i++) {
            int from = i - 1;
            int to = i % vertices.size();
            ShapeVertex curve = new ShapeVertex();
            // The first control point is the start vertex plus its out tangent (list 2, o), and
            // the second is the end vertex plus its in tangent (list 1, i). Both tangent lists
            // need an entry for every vertex used, or get throws.
            curve.controlPoint1.set(vertices.get(from).x + points.get(2).get(from).x, vertices.get(from).y + points.get(2).get(from).y);
            curve.controlPoint2.set(vertices.get(to).x + points.get(1).get(to).x, vertices.get(to).y + points.get(1).get(to).y);
            curve.vertex.set(vertices.get(to));
            shape.curves.add(curve);
        }
        return shape;
    }
}
