/*
 * A Property adapter that exposes a View's clip bounds as a Rect through ViewCompat, so an
 * animator can animate the clipping rectangle directly. Values passed to set must be Rect
 * instances.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewRectProperty extends Property {
    public ViewRectProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object view) {
        return ViewCompat.getClipBounds((View) view);
    }

    @Override
    public void set(Object view, Object value) {
        ViewCompat.setClipBounds((View) view, (Rect) value);
    }
}
