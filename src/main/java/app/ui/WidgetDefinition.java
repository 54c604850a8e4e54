/*
 * Base for definitions that read their settings from XML attributes, link themselves to named
 * ViewSpline targets and report the keys they use. startIndex and endIndex begin at -1,
 * constraints begins null, and setPriorities does nothing unless a subclass overrides it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class WidgetDefinition {
    public int startIndex = -1;
    public int endIndex = -1;
    public String name = null;
    public HashMap<String, CustomVariable> constraints;

    public abstract void parseAttributes(Context context, AttributeSet attr);

    public abstract void resolveTargets(HashMap<String, ViewSpline> targets);

    public abstract void collectKeys(HashSet<String> keys);

    public void setPriorities(HashMap<String, Integer> priorities) {
    }
}
