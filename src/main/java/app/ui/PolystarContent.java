/*
 * Builds an Android Path for an animated star or polygon and caches it until an input changes. The
 * constructor creates keyframe animations for each shape property and subscribes to them.
 * onValueChanged then marks the path stale and asks the drawable to redraw. getPath rebuilds
 * lazily by running the star or polygon generator around the origin. It then offsets the result to
 * the animated position and applies the trim contents gathered by setContents. addValueCallback
 * lets callers override single properties by swapping the animation's value callback.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * 星形与多边形路径
 */
public class PolystarContent implements PathProvider, BaseKeyframeAnimation.AnimationListener, PathContent2 {
	public final Path path = new Path();
	public final String name;
	public final AnimationDrawable2 drawable;
	public final BaseKeyframeAnimation<?, Float> outerRadius;
	public final BaseKeyframeAnimation<?, Float> innerRadius;
	public final BaseKeyframeAnimation<?, Float> outerRoundness;
	public final BaseKeyframeAnimation<?, Float> innerRoundness;
	public final BaseKeyframeAnimation<?, Float> rotation;
	public final BaseKeyframeAnimation<?, PointF> position;
	public final BaseKeyframeAnimation<?, Float> points;
	public final ShapeData2.Type type;
	public final boolean hidden;
	public final boolean reversed;
	public final DrawItemList pathTrimmer = new DrawItemList();
	/**
	 * Cache flag: cleared by onValueChanged, set by every return from getPath after a rebuild.
	 */
	public boolean pathValid;

	public PolystarContent(
			AnimationDrawable2 drawable, LottieComposition composition, ShapeData2 polystarShape) {
		this.drawable = drawable;
		this.name = polystarShape.name;
		this.type = polystarShape.type;
		this.hidden = polystarShape.hidden;
		this.reversed = polystarShape.reversed;

		points = polystarShape.points.createAnimation();
		position = polystarShape.position.createAnimation();
		rotation = polystarShape.rotation.createAnimation();
		outerRadius = polystarShape.outerRadius.createAnimation();
		outerRoundness = polystarShape.outerRoundness.createAnimation();

		// Only stars have inner radius and roundness. For polygons these stay null, so later code
		// checks the type or null before touching them.
		if (type == ShapeData2.Type.STAR) {
			innerRadius = polystarShape.innerRadius.createAnimation();
			innerRoundness = polystarShape.innerRoundness.createAnimation();
		} else {
			innerRadius = null;
			innerRoundness = null;
		}

		// The animations are registered and subscribed with the same star-only split as above, so
		// polygons never touch the null inner fields.
		composition.addAnimation(points);
		composition.addAnimation(position);
		composition.addAnimation(rotation);
		composition.addAnimation(outerRadius);
		composition.addAnimation(outerRoundness);

		if (type == ShapeData2.Type.STAR) {
			composition.addAnimation(innerRadius);
			composition.addAnimation(innerRoundness);
		}

		points.listeners.add(this);
		position.listeners.add(this);
		rotation.listeners.add(this);
		outerRadius.listeners.add(this);
		outerRoundness.listeners.add(this);

		if (type == ShapeData2.Type.STAR) {
			innerRadius.listeners.add(this);
			innerRoundness.listeners.add(this);
		}
	}

	@Override
	public void onValueChanged() {
		// Clearing the flag before invalidating ensures the redraw triggered here gets a rebuilt
		// path.
		pathValid = false;
		drawable.invalidateSelf();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Path getPath() {
		if (pathValid) {
			return path;
		}

		path.reset();

		// A hidden shape caches an empty path, so later calls return it without recomputing.
		if (hidden) {
			pathValid = true;
			return path;
		}

		// Ordinal 0 is star and 1 is polygon, so this depends on the enum's declaration order. Any
		// other ordinal leaves the path empty.
		switch (type.ordinal()) {
			case 0:
				//star
				createStarPath();
				break;
			case 1:
				//polygon
				createPolygonPath();
				break;
		}

		path.close();
		// Trims are applied after the shape is complete, so they cut the finished outline.
		pathTrimmer.applyAll(path);
		pathValid = true;
		return path;
	}

	private void createStarPath() {
		// A star alternates outer and inner vertices. A fractional point count such as 5.5 draws 5
		// full points plus a shrunken partial one.
		float points = this.points.getValue().floatValue();
		// start from "12 o'clock"
		double currentAngle = Math.toRadians(
				(this.rotation != null ? this.rotation.getValue().floatValue() : 0.0) - 90.0);

		float anglePerPoint = (float) (2.0 * Math.PI / points);
		if (reversed) {
			anglePerPoint *= -1.0f;
		}
		float halfAnglePerPoint = anglePerPoint / 2.0f;

		// Example: 5.5 gives 0.5 and 5.0 gives 0. Only a nonzero fraction shifts the start angle
		// and changes the first and last segments.
		float partialPointAmount = points - (int) points;
		if (partialPointAmount != 0.0f) {
			currentAngle += (double) ((1.0f - partialPointAmount) * halfAnglePerPoint);
		}

		float outerRadiusValue = outerRadius.getValue().floatValue();
		float innerRadiusValue = innerRadius.getValue().floatValue();
		float innerRoundnessValue;
		if (innerRoundness != null) {
			innerRoundnessValue = innerRoundness.getValue().floatValue() / 100.0f;
		} else {
			innerRoundnessValue = 0.0f;
		}
		float outerRoundnessValue;
		if (outerRoundness != null) {
			outerRoundnessValue = outerRoundness.getValue().floatValue() / 100.0f;
		} else {
			outerRoundnessValue = 0.0f;
		}

		float previousPointX;
		float previousPointY;
		float partialPointRadius;
		if (partialPointAmount != 0.0f) {
			// With a partial point, the start vertex sits at a radius derived from the outer and
			// inner radii and the fraction. The first step advances only part of a half angle.
			partialPointRadius = MathUtils.interpolate(outerRadiusValue, innerRadiusValue,
					partialPointAmount, innerRadiusValue);
			previousPointX = (float) (Math.cos(currentAngle) * partialPointRadius);
			previousPointY = (float) (partialPointRadius * Math.sin(currentAngle));
			path.moveTo(previousPointX, previousPointY);
			currentAngle += anglePerPoint * partialPointAmount / 2.0f;
		} else {
			previousPointX = (float) (Math.cos(currentAngle) * outerRadiusValue);
			previousPointY = (float) (Math.sin(currentAngle) * outerRadiusValue);
			path.moveTo(previousPointX, previousPointY);
			currentAngle += halfAnglePerPoint;
			partialPointRadius = 0.0f;
		}

		// Two vertices per point, rounded up: 5 points give 10 segments, and 5.5 gives 12.
		double numPoints = Math.ceil(points) * 2.0;
		boolean longSegment = false;
		for (int i = 0; i < numPoints; i++) {
			// The path starts on an outer vertex, so the first segment (longSegment false) goes to
			// the inner radius, and the two then alternate.
			float radius = longSegment ? outerRadiusValue : innerRadiusValue;
			float dTheta;
			// With a partial point, the second-to-last step uses the fractional angle and the last
			// vertex returns to the partial radius. This brings the outline back onto the start
			// vertex.
			if (partialPointRadius != 0.0f && i == numPoints - 2.0) {
				dTheta = anglePerPoint * partialPointAmount / 2.0f;
			} else {
				dTheta = halfAnglePerPoint;
			}
			if (partialPointRadius != 0.0f && i == numPoints - 1.0) {
				radius = partialPointRadius;
			}
			float x = (float) (Math.cos(currentAngle) * radius);
			float y = (float) (Math.sin(currentAngle) * radius);

			// With both roundness values zero, the segments are straight lines.
			if (innerRoundnessValue == 0.0f && outerRoundnessValue == 0.0f) {
				path.lineTo(x, y);
			} else {
				// Subtracting π/2 from the radial angle gives a tangent direction, so the control
				// points run along the circle instead of towards the centre.
				double previousTangentAngle = (float) (Math.atan2(previousPointY, previousPointX) - Math.PI / 2);
				float previousTangentX = (float) Math.cos(previousTangentAngle);
				float previousTangentY = (float) Math.sin(previousTangentAngle);

				double currentTangentAngle = (float) (Math.atan2(y, x) - Math.PI / 2);
				float currentTangentX = (float) Math.cos(currentTangentAngle);
				float currentTangentY = (float) Math.sin(currentTangentAngle);

				// cp1 uses the radius and roundness of the previous vertex, and cp2 those of the
				// vertex being reached. Each is scaled by the same fixed factor.
				float cp1Radius = (longSegment ? innerRadiusValue : outerRadiusValue)
						* (longSegment ? innerRoundnessValue : outerRoundnessValue) * 0.47829f;
				float cp1Dx = previousTangentX * cp1Radius;
				float cp1Dy = cp1Radius * previousTangentY;

				float cp2Radius = (longSegment ? outerRadiusValue : innerRadiusValue)
						* (longSegment ? outerRoundnessValue : innerRoundnessValue) * 0.47829f;
				float cp2Dx = currentTangentX * cp2Radius;
				float cp2Dy = cp2Radius * currentTangentY;

				// If we have a partial point, we need to scale the control points of the
				// first round and the last round.
				if (partialPointAmount != 0.0f) {
					if (i == 0) {
						cp1Dx *= partialPointAmount;
						cp1Dy *= partialPointAmount;
					} else if (i == numPoints - 1.0) {
						cp2Dx *= partialPointAmount;
						cp2Dy *= partialPointAmount;
					}
				}

				// cp1 is taken back along the previous tangent and cp2 forward along the current
				// one, so the curve bulges outward at both ends.
				path.cubicTo(previousPointX - cp1Dx, previousPointY - cp1Dy, x + cp2Dx, y + cp2Dy,
						x, y);
			}

			longSegment = !longSegment;
			previousPointX = x;
			previousPointY = y;
			currentAngle += (double) dTheta;
		}

		// The shape is generated around the origin and only then moved to the animated position.
		PointF position = this.position.getValue();
		path.offset(position.x, position.y);
		path.close();
	}

	private void createPolygonPath() {
		// The point count is floored, so 5.7 draws a pentagon; fractional points only matter for
		// stars.
		int points = (int) Math.floor(this.points.getValue().floatValue());
		// start from "12 o'clock"
		double currentAngle = Math.toRadians(
				(rotation != null ? rotation.getValue().floatValue() : 0.0) - 90.0);

		float roundedness = outerRoundness.getValue().floatValue() / 100.0f;
		float radius = outerRadius.getValue().floatValue();

		// Move to the first point.
		float x = (float) (Math.cos(currentAngle) * radius);
		float y = (float) (Math.sin(currentAngle) * radius);
		path.moveTo(x, y);

		// Example: 5 points give 2π/5, or 72° between vertices.
		double anglePerPoint = (float) (2.0 * Math.PI / points);
		double nextAngle = currentAngle + anglePerPoint;
		double numPoints = Math.ceil(points);

		for (int i = 0; i < numPoints; i++) {
			float nextX = (float) (Math.cos(nextAngle) * radius);
			float nextY = (float) (Math.sin(nextAngle) * radius);

			if (roundedness != 0.0f) {
				// Tangent at the previous vertex
				double previousTangentAngle = (float) (Math.atan2(y, x) - Math.PI / 2);
				float tx1 = (float) Math.cos(previousTangentAngle);
				float ty1 = (float) Math.sin(previousTangentAngle);
				// Tangent at the current vertex
				double currentTangentAngle = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
				float tx2 = (float) Math.cos(currentTangentAngle);
				float ty2 = (float) Math.sin(currentTangentAngle);

				// Example: radius 100 and roundness 50 (0.5 after the division above) give control
				// arms of 12.5.
				float controlLength = radius * roundedness * 0.25f;

				path.cubicTo(x - tx1 * controlLength, y - ty1 * controlLength,
						nextX + tx2 * controlLength, nextY + controlLength * ty2,
						nextX, nextY);
			} else {
				path.lineTo(nextX, nextY);
			}

			nextAngle += anglePerPoint;
			y = nextY;
			x = nextX;
		}

		PointF position = this.position.getValue();
		path.offset(position.x, position.y);
		path.close();
	}

	@Override
	public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
		// Only trim contents before this shape with SIMULTANEOUSLY mode are collected. Subscribing
		// to them means a trim change also invalidates the cached path.
		for (int i = 0; i < contentsBefore.size(); i++) {
			ContentModel content = contentsBefore.get(i);
			if (content instanceof AnimationContent) {
				AnimationContent trimPath = (AnimationContent) content;
				if (trimPath.type == RequestConfig.Mode.SIMULTANEOUSLY) {
					pathTrimmer.items.add(trimPath);
					trimPath.listeners.add(this);
				}
			}
		}
	}

	@Override
	public void resolveKeyPath(
			PathMatcher keyPath,
			int depth,
			List<PathMatcher> accumulator,
			PathMatcher currentPartialKeyPath) {
		// Key-path matching is delegated to the shared helper with this content as the match
		// target.
		IntInterpolator.matchKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> void addValueCallback(
			T property, ValueHolder2<T> callback) {
		// Properties are compared by identity. Each branch detaches the old callback from its
		// animation before installing the new one. Inner properties are ignored for polygons,
		// since their animations are null, and unknown properties are ignored.
		if (property == DrawConstants.POLYSTAR_POINTS) {
			ValueHolder2<Float> oldCallback = points.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			points.valueCallback = (ValueHolder2<Float>) callback;
		} else if (property == DrawConstants.POLYSTAR_ROTATION) {
			ValueHolder2<Float> oldCallback = rotation.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			rotation.valueCallback = (ValueHolder2<Float>) callback;
		} else if (property == DrawConstants.POSITION) {
			ValueHolder2<PointF> oldCallback = position.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			position.valueCallback = (ValueHolder2<PointF>) callback;
		} else if (property == DrawConstants.POLYSTAR_INNER_RADIUS && innerRadius != null) {
			ValueHolder2<Float> oldCallback = innerRadius.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			innerRadius.valueCallback = (ValueHolder2<Float>) callback;
		} else if (property == DrawConstants.POLYSTAR_OUTER_RADIUS) {
			ValueHolder2<Float> oldCallback = outerRadius.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			outerRadius.valueCallback = (ValueHolder2<Float>) callback;
		} else if (property == DrawConstants.POLYSTAR_INNER_ROUNDNESS && innerRoundness != null) {
			ValueHolder2<Float> oldCallback = innerRoundness.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			innerRoundness.valueCallback = (ValueHolder2<Float>) callback;
		} else if (property == DrawConstants.POLYSTAR_OUTER_ROUNDNESS) {
			ValueHolder2<Float> oldCallback = outerRoundness.valueCallback;
			if (oldCallback != null) {
				oldCallback.setAnimation(null);
			}
			outerRoundness.valueCallback = (ValueHolder2<Float>) callback;
		}
	}
}
