/*
 * Blends two shape keyframes for a progress value and turns the result into an Android Path. Each
 * call writes into one ShapeData and one Path owned by the instance, so the Path returned by one
 * call is overwritten by the next. After the vertex-wise blend, optional modifiers transform the
 * shape before the path is built. The end of the previous segment is tracked in a static point
 * shared across instances.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.utils.Logger;

import java.util.List;

import text.lookup.table.LookupStrings;

public class ShapeKeyframeInterpolator extends BaseKeyframeAnimation {
    /**
     * Reused target; its curve list is grown or trimmed in place to match each keyframe pair.
     */
    public final ShapeData shape = new ShapeData();
    public final Path path = new Path();
    /**
     * May stay null, in which case the blended shape is drawn unmodified.
     */
    public List<Subscriber> modifiers;

    @Override
    public Object interpolate(Keyframe keyframe, float f) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        ShapeData shapeData = this.shape;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        // The result is closed if either end shape is closed.
        shapeData.closed = startShape.closed || endShape.closed;
        // Mismatched curve counts only log a warning; blending continues over the shorter count.
        if (startShape.curves.size() != endShape.curves.size()) {
            Logger.warning(StringBuilderFactory.create(LookupStrings.lHpgaﹳﹶʻﾞⁱˋˋˋᴵᵎʾᵔzonbq()).append(startShape.curves.size()).append(LookupStrings.qAHlBʽˑᐧʾᵔיʿʿﹳיᵢˋʽˊˈcjkVJ()).append(endShape.curves.size()).toString());
        }
        // For example, 4 start curves and 3 end curves give min 3, so only the first three curves
        // of each side are blended.
        int min = Math.min(startShape.curves.size(), endShape.curves.size());
        if (shapeData.curves.size() < min) {
            for (int size = shapeData.curves.size(); size < min; size++) {
                shapeData.curves.add(new ShapeVertex());
            }
        } else if (shapeData.curves.size() > min) {
            // Each pass drops the last curve until min remain; with 5 curves and min 3, the passes
            // at 4 and 3 remove two.
            for (int size = shapeData.curves.size() - 1; size >= min; size--) {
                List curves = shapeData.curves;
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        shapeData.setInitialPoint(IntInterpolator.lerp(startPoint.x, endPoint.x, f), IntInterpolator.lerp(startPoint.y, endPoint.y, f));
        // Indexes stay below min, so both keyframe lists hold an entry at every index visited.
        for (int index = shapeData.curves.size() - 1; index >= 0; index--) {
            ShapeVertex startCurve = startShape.curves.get(index);
            ShapeVertex endCurve = endShape.curves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            ShapeVertex controlTarget = shapeData.curves.get(index);
            float control1X = IntInterpolator.lerp(startControl1.x, endControl1.x, f);
            float control1Y = IntInterpolator.lerp(startControl1.y, endControl1.y, f);
            controlTarget.controlPoint1.set(control1X, control1Y);
            ShapeVertex secondControlTarget = shapeData.curves.get(index);
            float control2X = IntInterpolator.lerp(startControl2.x, endControl2.x, f);
            float control2Y = IntInterpolator.lerp(startControl2.y, endControl2.y, f);
            secondControlTarget.controlPoint2.set(control2X, control2Y);
            ShapeVertex vertexTarget = shapeData.curves.get(index);
            float vertexX = IntInterpolator.lerp(startVertex.x, endVertex.x, f);
            float vertexY = IntInterpolator.lerp(startVertex.y, endVertex.y, f);
            vertexTarget.vertex.set(vertexX, vertexY);
        }
        ShapeData baseShape = this.shape;
        List<Subscriber> modifierList = this.modifiers;
        ShapeData modified = baseShape;
        if (modifierList != null) {
            // Modifiers run from last to first, each receiving the previous result, so the
            // first-listed modifier produces the final shape.
            for (int index = modifierList.size() - 1; index >= 0; index--) {
                modified = ((ShapeModifier) this.modifiers.get(index)).modifyShape(modified);
            }
        }
        Path path = this.path;
        path.reset();
        PointF initial = modified.initialPoint;
        path.moveTo(initial.x, initial.y);
        IntInterpolator.currentPoint.set(initial.x, initial.y);
        for (int i = 0; i < modified.curves.size(); i++) {
            ShapeVertex curve = modified.curves.get(i);
            PointF control1 = curve.controlPoint1;
            PointF control2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A segment whose first control point sits on the previous end point and whose second
            // sits on its own vertex is straight, so lineTo replaces cubicTo.
            if (control1.equals(IntInterpolator.currentPoint) && control2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, vertex.x, vertex.y);
            }
            IntInterpolator.currentPoint.set(vertex.x, vertex.y);
        }
        if (modified.closed) {
            path.close();
        }
        // The instance's own Path is returned, not a copy.
        return this.path;
    }

    public ShapeKeyframeInterpolator(List list) {
        super(list);
    }
}
