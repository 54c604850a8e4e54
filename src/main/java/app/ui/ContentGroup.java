/*
 * Draws a group of animated content children as one unit under an optional transform. Children are
 * built from factories, and the first AnimatableTransform found supplies the group's matrix and
 * opacity. A change in that transform invalidates the owning drawable through onValueChanged.
 * Drawing, bounds and path building all walk the children from last to first through one shared
 * matrix field, so these calls must not overlap. Key-path resolution and value callbacks are
 * passed down to the children and to the transform.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ContentGroup implements Renderable, PathProvider, BaseKeyframeAnimation.AnimationListener, QueryFilter {
   public final String name;
   public final AnimationDrawable2 drawable;
   public final List<ContentModel> contents;
   public final boolean hidden;
   /**
    * Filled lazily by getPathContents and cached; later changes to contents are not reflected.
    */
   public List<PathProvider> pathContents;
   /**
    * Null when the group has no transform; drawing then uses the parent matrix and the incoming
    * alpha unchanged.
    */
   public TransformKeyframeAnimation transform;
   /**
    * Paint used only to carry the group alpha into the offscreen layer.
    */
   public final Paint paint;
   public final RectF bounds;
   /**
    * Scratch matrix, overwritten by drawLayer, computeBounds and getPath.
    */
   public final Matrix matrix;
   /**
    * Returned by getPath and reset on each call, so all callers share this one Path instance.
    */
   public final Path path;
   /**
    * Scratch rectangle for each child's bounds before they are merged into the caller's rectangle.
    */
   public final RectF tempBounds;

   public ContentGroup(AnimationDrawable2 drawable, LottieComposition layer, NamedGroup group) {
      this(drawable, layer, group.label, group.required, createContents(drawable, layer, group.items), findTransform(group.items));
   }

   /**
    * Factories that return null produce no child, so contents may be shorter than the factory
    * list.
    */
   private static List<ContentModel> createContents(AnimationDrawable2 drawable, LottieComposition layer, List<ContentFactory> factories) {
      List<ContentModel> created = new ArrayList<>(factories.size());
      int index = 0;

      for(int size = factories.size(); index < size; ++index) {
         ContentModel content = factories.get(index).createContent(drawable, layer);
         if (content != null) {
            created.add(content);
         }
      }

      return created;
   }

   /**
    * Only the first transform in the list is used; later ones are ignored.
    */
   private static AnimatableTransform findTransform(List<ContentFactory> factories) {
      int index = 0;

      for(int size = factories.size(); index < size; ++index) {
         ContentFactory factory = factories.get(index);
         if (factory instanceof AnimatableTransform) {
            return (AnimatableTransform)factory;
         }
      }

      return null;
   }

   @Override
   public void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   public ContentGroup(AnimationDrawable2 drawable, LottieComposition layer, String name, boolean hidden, List<ContentModel> contents, AnimatableTransform transform) {
      this.paint = new TextPaint();
      this.bounds = new RectF();
      this.matrix = new Matrix();
      this.path = new Path();
      this.tempBounds = new RectF();
      this.name = name;
      this.drawable = drawable;
      this.hidden = hidden;
      this.contents = contents;
      if (transform != null) {
         this.transform = new TransformKeyframeAnimation(transform);
         // Registering the transform's animations with the layer and listening to them lets
         // progress changes reach onValueChanged and redraw the drawable.
         this.transform.addAnimationsToLayer(layer);
         this.transform.addListener(this);
      }

      List visitors = new ArrayList<>();

      // Visitors are collected back to front and then called in reverse of that, which is the
      // original list order. Each one gets a fresh ListIterator positioned after the last element.
      for(int index = contents.size() - 1; index >= 0; --index) {
         ContentModel content = contents.get(index);
         if (content instanceof ItemVisitor) {
            visitors.add((ItemVisitor)content);
         }
      }

      for(int index = visitors.size() - 1; index >= 0; --index) {
         ((ItemVisitor)visitors.get(index)).visit(contents.listIterator(contents.size()));
      }

   }

   @Override
   public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
      // The child at index i receives two lists. The first is the outer contentsBefore plus the
      // children after i, which were appended in earlier passes. The second is a subList view of
      // the children before i.
      List<ContentModel> combined = new ArrayList<>(contentsBefore.size() + this.contents.size());
      combined.addAll(contentsBefore);

      for(int index = this.contents.size() - 1; index >= 0; --index) {
         ContentModel content = this.contents.get(index);
         content.setContents(combined, this.contents.subList(0, index));
         combined.add(content);
      }

   }

   @Override
   public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
      if (!this.hidden) {
         this.matrix.set(parentMatrix);
         if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
            BaseKeyframeAnimation<Integer, Integer> opacity = this.transform.opacity;
            // Opacity is a percentage; with no opacity animation it counts as 100.
            int opacityValue = opacity == null ? 100 : opacity.getValue().intValue();
            // Example: opacity 50 with incoming alpha 255 gives 0.5 * 1.0 * 255 = 127.5, truncated
            // to 127.
            alpha = (int)(((float)opacityValue / 100.0F * (float)alpha / 255.0F) * 255.0F);
         }

         // an offscreen layer is only needed when two or more children are drawn with partial opacity
         boolean isolate = false;
         if (this.drawable.applyOpacityToLayers) {
            int index = 0;
            int renderableCount = 0;

            while(true) {
               if (index < this.contents.size()) {
                  // Non-renderable children are skipped, and the second renderable found ends the
                  // scan with isolate set.
                  if (!(this.contents.get(index) instanceof Renderable) || (renderableCount = renderableCount + 1) < 2) {
                     ++index;
                     continue;
                  }

                  isolate = true;
               }

               // At alpha 255, drawing the children directly looks the same, so no layer is made.
               if (isolate && alpha != 255) {
                  isolate = true;
               } else {
                  isolate = false;
               }
               break;
            }
         }

         // The layer is sized to the group's bounds and carries the alpha. Overlapping children
         // blend with each other at full opacity first and are then faded once as a whole.
         if (isolate) {
            this.bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.computeBounds(this.bounds, parentMatrix, true);
            this.paint.setAlpha(alpha);
            GraphicsUtils.saveLayerAndLog(canvas, this.bounds, this.paint, Canvas.ALL_SAVE_FLAG);
         }

         if (isolate) {
            // Children inside the layer draw at full alpha, or the fade would be applied twice.
            alpha = 255;
         }

         // Children are drawn from last to first, so earlier entries in the list end up on top.
         for(int index = this.contents.size() - 1; index >= 0; --index) {
            Object content = this.contents.get(index);
            if (content instanceof Renderable) {
               ((Renderable)content).drawLayer(canvas, this.matrix, alpha);
            }
         }

         if (isolate) {
            canvas.restore();
         }

      }
   }

   @Override
   public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // Builds the same parent-times-transform matrix as drawLayer, so the bounds match what is
      // drawn.
      this.matrix.set(parentMatrix);
      if (this.transform != null) {
         this.matrix.preConcat(this.transform.getMatrix());
      }

      this.tempBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

      for(int index = this.contents.size() - 1; index >= 0; --index) {
         ContentModel content = this.contents.get(index);
         if (content instanceof Renderable) {
            ((Renderable)content).computeBounds(this.tempBounds, this.matrix, applyParents);
            // The caller must initialise outBounds, as drawLayer does by zeroing it. Each
            // renderable child's bounds are merged in, so the result covers all of them.
            outBounds.union(this.tempBounds);
         }
      }

   }

   public List<PathProvider> getPathContents() {
      if (this.pathContents == null) {
         this.pathContents = new ArrayList<>();

         for(int index = 0; index < this.contents.size(); ++index) {
            ContentModel content = this.contents.get(index);
            if (content instanceof PathProvider) {
               this.pathContents.add((PathProvider)content);
            }
         }
      }

      return this.pathContents;
   }

   @Override
   public Path getPath() {
      // Only the group's own transform is applied, not any parent matrix.
      this.matrix.reset();
      if (this.transform != null) {
         this.matrix.set(this.transform.getMatrix());
      }

      this.path.reset();
      // A hidden group yields an empty path.
      if (this.hidden) {
         return this.path;
      } else {
         for(int index = this.contents.size() - 1; index >= 0; --index) {
            ContentModel content = this.contents.get(index);
            if (content instanceof PathProvider) {
               this.path.addPath(((PathProvider)content).getPath(), this.matrix);
            }
         }

         return this.path;
      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void resolveKeyPath(PathMatcher keyPath, int depth, List<PathMatcher> accumulator, PathMatcher currentPath) {
      // A name equal to the special constant passes this check at any depth and is not appended to
      // currentPath. Its children then resolve with the path unchanged.
      if (keyPath.matchesAt(this.name, depth) || יˉˎˊʿᴵʽʼᵎ.bJcHzיˎˑˊʼˎˊˎˋˑᵔʾˈיʻﹳٴᴵQXYra().equals(this.name)) {
         if (!יˉˎˊʿᴵʽʼᵎ.bJcHzיˎˑˊʼˎˊˎˋˑᵔʾˈיʻﹳٴᴵQXYra().equals(this.name)) {
            currentPath = currentPath.append2(this.name);
            if (keyPath.matchesSegment(this.name, depth)) {
               // Only a segment match adds a result, and it carries this group through
               // withCondition.
               accumulator.add(currentPath.withCondition(this));
            }
         }

         if (keyPath.matchesEnd(this.name, depth)) {
            // Depth is advanced by matchKind before the QueryFilter children are searched with the
            // extended currentPath.
            depth += keyPath.matchKind(this.name, depth);

            for(int index = 0; index < this.contents.size(); ++index) {
               ContentModel content = this.contents.get(index);
               if (content instanceof QueryFilter) {
                  ((QueryFilter)content).resolveKeyPath(keyPath, depth, accumulator, currentPath);
               }
            }
         }

      }
   }

   @Override
   public <T> void addValueCallback(T property, ValueHolder2<T> callback) {
      if (this.transform != null) {
         // Only the transform takes value callbacks; without one the call has no effect.
         this.transform.applyValueCallback(property, callback);
      }

   }
}
