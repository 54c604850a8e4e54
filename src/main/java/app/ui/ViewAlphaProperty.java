/*
 * A Property adapter that lets animators read and write a View's alpha as a boxed Float by going
 * through ViewProperties. Any value passed to set must be a Float.
 */
package app.ui;

import android.util.Property;
import android.view.View;

public final class ViewAlphaProperty extends Property {
    public ViewAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object view) {
        return Float.valueOf(ViewProperties.getAlpha((View) view));
    }

    @Override
    public void set(Object view, Object value) {
        ViewProperties.impl.setAlpha((View) view, ((Float) value).floatValue());
    }
}
