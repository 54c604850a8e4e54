/*
 * Mutable outline built in place: curves grows through the list, initialPoint is created on first
 * use, and closed is set directly.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A path outline: start point, cubic curves and whether it is closed.
 */
public class ShapeData {
    public final List<ShapeVertex> curves = new ArrayList<>();
    public PointF initialPoint;
    public boolean closed;

    public void setInitialPoint(float x, float y) {
        // Made once and then reused; later calls overwrite the same PointF, so anyone holding it
        // sees the new values.
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }
}
