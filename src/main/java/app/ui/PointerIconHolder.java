/*
 * Wraps a pointer icon in an untyped field; getSystemIcon fills it from PointerIcon.getSystemIcon
 * for the given context and type.
 */
package app.ui;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHolder {

    public Object icon;

    public PointerIconHolder(Object icon) {
        this.icon = icon;
    }

    public static PointerIconHolder getSystemIcon(Context context, int type) {
        return new PointerIconHolder(PointerIcon.getSystemIcon(context, type));
    }
}
