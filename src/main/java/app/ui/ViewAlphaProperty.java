package app.ui;

import android.util.Property;
import android.view.View;

/**
 * Animatable alpha property that reads and writes through ViewProperties. Values must be Float.
 */
public final class ViewAlphaProperty extends Property {
    public ViewAlphaProperty(Class type, String alpha) {
        super(type, alpha);
    }

    @Override
    public Object get(Object object) {
        return Float.valueOf(ViewProperties.getAlpha((View) object));
    }

    @Override
    public void set(Object object, Object object2) {
        ViewProperties.impl.setAlpha((View) object, ((Float) object2).floatValue());
    }
}
