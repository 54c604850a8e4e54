/*
 * Keyframe for a point that moves along a curve. It copies the values, interpolators and frame
 * range of the keyframe it wraps. It builds a cubic path from start to end using that keyframe's
 * two control points.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
   public final Keyframe<PointF> keyframe;
   public Path path;

   public PathKeyframe(ParseContext context, Keyframe<PointF> keyframe) {
      super(context, (PointF)keyframe.startValue, (PointF)keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
      this.keyframe = keyframe;
      this.computePath();
   }

   public void computePath() {
      boolean sameEndpoints;
      if (this.endValue != null && this.startValue != null && ((PointF)this.startValue).equals(((PointF)this.endValue).x, ((PointF)this.endValue).y)) {
         sameEndpoints = true;
      } else {
         sameEndpoints = false;
      }

      // No path is built when an endpoint is missing or both endpoints are the same point, such as
      // (3,4) to (3,4); path then stays null.
      if (this.startValue != null && this.endValue != null && !sameEndpoints) {
         PointF start = (PointF)this.startValue;
         PointF end = (PointF)this.endValue;
         Keyframe<PointF> source = this.keyframe;
         this.path = GraphicsUtils.createCubicPath(start, end, source.pathControlPoint1, source.pathControlPoint2);
      }

   }
}
