package app.ui;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Animatable clip-bounds property using ViewCompat. The value is a Rect and may be null.
 */
public final class ViewRectProperty extends Property {
    public ViewRectProperty(Class type, String rect) {
        super(type, rect);
    }

    @Override
    public Object get(Object object) {
        return ViewCompat.getClipBounds((View) object);
    }

    @Override
    public void set(Object object, Object object2) {
        ViewCompat.setClipBounds((View) object, (Rect) object2);
    }
}
