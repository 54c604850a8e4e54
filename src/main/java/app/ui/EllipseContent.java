/*
 * Builds an ellipse outline as a Path from animated size and position values, and caches it until
 * either animation reports a change. The constructor creates both animations from the shape,
 * registers them with the composition and listens to them. onValueChanged clears the cache flag
 * and invalidates the drawable, so the next getPath call rebuilds. setContents collects
 * SIMULTANEOUSLY-mode AnimationContent entries from the preceding list, and addValueCallback lets
 * a caller override size or position.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements PathProvider, BaseKeyframeAnimation.AnimationListener, PathContent2 {
    public final AnimationDrawable2 lottieDrawable;
    public final Path path = new Path();
    public final DrawItemList drawItems = new DrawItemList();
    public final String name;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final EllipseShape shapeData;
    /**
     * Despite its name, true means the cached path is current, so getPath returns it without
     * rebuilding.
     */
    public boolean dirty;

    public EllipseContent(AnimationDrawable2 lottieDrawable, LottieComposition composition, EllipseShape shape) {
        this.name = shape.name;
        this.lottieDrawable = lottieDrawable;
        this.sizeAnimation = shape.size.createAnimation();
        this.positionAnimation = shape.position.createAnimation();
        this.shapeData = shape;
        composition.addAnimation(sizeAnimation);
        composition.addAnimation(positionAnimation);
        sizeAnimation.listeners.add(this);
        positionAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which stays cached until the next value change.
        if (shapeData.hidden) {
            dirty = true;
            return path;
        }
        PointF size = sizeAnimation.getValue();
        // Half of the animated size gives the radii. For example, a 100 by 60 size gives radii 50
        // and 30, and control offsets of about 27.61 and 16.57.
        float ellipseWidth = size.x / 2f;
        float ellipseHeight = size.y / 2f;
        // 0.55228 is the cubic Bezier control-point ratio for a quarter ellipse.
        float controlPointDistanceX = ellipseWidth * 0.55228F;
        float controlPointDistanceY = ellipseHeight * 0.55228F;
        path.reset();
        // Both branches start at the top point (0, -radiusY) and draw four quarter arcs. The
        // reversed branch goes left, bottom, right and back to top, which is counterclockwise on
        // screen with y pointing down. The other branch goes right, bottom, left.
        if (shapeData.reversed) {
            path.moveTo(0F, -ellipseHeight);
            path.cubicTo(0F - controlPointDistanceX, -ellipseHeight, -ellipseWidth, 0F - controlPointDistanceY, -ellipseWidth, 0F);
            path.cubicTo(-ellipseWidth, 0F + controlPointDistanceY, 0F - controlPointDistanceX, ellipseHeight, 0F, ellipseHeight);
            path.cubicTo(0F + controlPointDistanceX, ellipseHeight, ellipseWidth, 0F + controlPointDistanceY, ellipseWidth, 0F);
            path.cubicTo(ellipseWidth, 0F - controlPointDistanceY, 0F + controlPointDistanceX, -ellipseHeight, 0F, -ellipseHeight);
        } else {
            path.moveTo(0F, -ellipseHeight);
            path.cubicTo(0F + controlPointDistanceX, -ellipseHeight, ellipseWidth, 0F - controlPointDistanceY, ellipseWidth, 0F);
            path.cubicTo(ellipseWidth, 0F + controlPointDistanceY, 0F + controlPointDistanceX, ellipseHeight, 0F, ellipseHeight);
            path.cubicTo(0F - controlPointDistanceX, ellipseHeight, -ellipseWidth, 0F + controlPointDistanceY, -ellipseWidth, 0F);
            path.cubicTo(-ellipseWidth, 0F - controlPointDistanceY, 0F - controlPointDistanceX, -ellipseHeight, 0F, -ellipseHeight);
        }
        PointF position = positionAnimation.getValue();
        // The ellipse is built around the origin and then moved so its center sits at the animated
        // position.
        path.offset(position.x, position.y);
        path.close();
        // The collected contents get the finished, offset path before it is marked current.
        drawItems.applyAll(path);
        dirty = true;
        return path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
        // Only contentsBefore is scanned. Each AnimationContent in SIMULTANEOUSLY mode is kept in
        // drawItems and also gets this object as a listener, so its changes trigger a rebuild.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel content = contentsBefore.get(i);
            if (content instanceof AnimationContent && ((AnimationContent) content).type == RequestConfig.Mode.SIMULTANEOUSLY) {
                AnimationContent animationContent = (AnimationContent) content;
                drawItems.items.add(animationContent);
                animationContent.listeners.add(this);
            }
        }
    }

    @Override
    public void resolveKeyPath(PathMatcher keyPath, int depth, List<PathMatcher> accumulator, PathMatcher currentPartialKeyPath) {
        IntInterpolator.matchKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder2<T> callback) {
        ValueHolder2 previousCallback;
        BaseKeyframeAnimation animation;
        // Properties other than ELLIPSE_SIZE and POSITION are ignored. Before the new callback is
        // stored, the old one is detached with setAnimation(null); no setAnimation call is made on
        // the new callback here.
        if (property == AnimationProperty.ELLIPSE_SIZE) {
            animation = sizeAnimation;
            previousCallback = animation.valueCallback;
            if (previousCallback != null) {
                previousCallback.setAnimation(null);
            }
            animation.valueCallback = callback;
        } else if (property == AnimationProperty.POSITION) {
            animation = positionAnimation;
            previousCallback = animation.valueCallback;
            if (previousCallback != null) {
                previousCallback.setAnimation(null);
            }
            animation.valueCallback = callback;
        }
    }
}
