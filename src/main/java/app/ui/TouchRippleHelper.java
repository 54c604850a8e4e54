/*
 * Draws a press overlay and a growing circle for a host view that forwards its onTouchEvent and
 * draw calls here. ACTION_DOWN sets start values and per-frame deltas. Each draw paints a frame,
 * advances alpha, centre x and radius, and invalidates to request the next frame. Release, cancel,
 * or moving outside the view calls startFadeOut, which reverses the alpha step. When alpha falls
 * below its end value, the animation stops and any click recorded by updateClickTime is posted.
 * sLastClickTime and sScreenWidth are static, so they are shared by every instance.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import app.ui.LookupStrings.Columns;

public class TouchRippleHelper
{
    /**
     * Divisor for the fade-in alpha step; fadeFrames is the divisor used to rescale deltas at
     * fade-out.
     */
    public int delayFrames;
    public boolean enabled;
    public int fadeFrames;
    /**
     * Shared across instances, so clicks less than 200 ms apart on any helpers count once.
     */
    public static long sLastClickTime;
    public static int sScreenWidth;
    public float cornerRadius;
    public float mAlpha;
    /**
     * True while animating; draw paints nothing otherwise.
     */
    public boolean mAtive;
    public float mCurRadius;
    public float mCurX;
    public float mDeltaAlpha;
    public float mDeltaRadius;
    public float mDeltaX;
    public float mEndAlpha;
    public float mEndRadius;
    public float mEndX;
    /**
     * Set by updateClickTime and cleared once the click is posted; while set, a new ACTION_DOWN is
     * ignored.
     */
    public boolean mHasClickPending;
    public final Paint mPaint;
    public RectF mRect;
    public float mStartY;
    public final View mView;
    public int mWidth;
    public int mHeight;
    public int mDuration;
    
    public TouchRippleHelper(final View mView) {
        this.enabled = true;
        this.mView = mView;
        // View's default touch handling keeps delivering a gesture after ACTION_DOWN only to
        // clickable views.
        this.mView.setClickable(true);
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
    }
    
    /**
     * True if a visible clickable child lies strictly inside its bounds at the point, given in
     * group's coordinates, so that child's own press takes over. Nested groups are searched with
     * the point shifted into the child's space.
     */
    public final boolean hitTest(final ViewGroup group, final float x, final float y) {
        final int childCount = group.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                final View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    if (child instanceof ViewGroup) {
                        // Bounds tests are strict, so a point on an edge misses. A child group
                        // counts only through its descendants, never through its own clickability.
                        if (x < child.getRight() && x > child.getLeft() && y < child.getBottom() && y > child.getTop() && this.hitTest((ViewGroup)child, x - child.getLeft(), y - child.getTop())) {
                            return true;
                        }
                    }
                    else if (child.isClickable() && x < child.getRight() && x > child.getLeft() && y < child.getBottom() && y > child.getTop()) {
                        return true;
                    }
                }
                ++i;
            }
        }
        return false;
    }
    
    // Forwards the click to the nearest AdapterView among the first three ancestors
    public final void performParentItemClick() {
        // Any exception from the lookup or the listener is swallowed, so the performClick that
        // follows in draw still runs. An AdapterView with no listener still ends the search.
        try {
            int n = 3;
            for (View parent = (View)this.mView.getParent(); n > 0 && parent != null; parent = (View)parent.getParent(), --n) {
                if (parent instanceof AdapterView) {
                    final AdapterView<?> adapterView = (AdapterView<?>)parent;
                    final int positionForView = adapterView.getPositionForView(this.mView);
                    final AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(adapterView, this.mView, positionForView, adapterView.getItemIdAtPosition(positionForView));
                    }
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Acts only while active and still fading in, so several MOVE events reverse the fade just
     * once. Example: mDuration 600 and fadeFrames 200 triple the x and radius deltas.
     */
    public final void startFadeOut() {
        if (!this.mAtive) {
            return;
        }
        if (this.mDeltaAlpha > 0.0f) {
            this.mAlpha = 0.06f;
            this.mDeltaAlpha = -this.mDeltaAlpha;
            this.mEndAlpha = 0.0f;
            this.mDeltaX = this.mDeltaX * this.mDuration / this.fadeFrames;
            this.mDeltaRadius = this.mDeltaRadius * this.mDuration / this.fadeFrames;
        }
    }
    
    /**
     * A click is recorded only if more than 200 ms have passed since the last one; it fires later,
     * when the fade-out ends in draw.
     */
    public void updateClickTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - TouchRippleHelper.sLastClickTime) > 200L) {
            TouchRippleHelper.sLastClickTime = currentTimeMillis;
            this.mHasClickPending = true;
        }
    }
    
    public void draw(final Canvas canvas) {
        if (this.mAtive && this.enabled) {
            canvas.save();
            final int scrollX = this.mView.getScrollX();
            final int scrollY = this.mView.getScrollY();
            // Translating by the scroll offset keeps the overlay over the visible area of a
            // scrolled view.
            if (scrollX != 0 || scrollY != 0) {
                canvas.translate((float)scrollX, (float)scrollY);
            }
            // Colour 0 with the alpha set afterwards gives black at mAlpha; for example, 0.06 ×
            // 255 truncates to 15.
            this.mPaint.setColor(0);
            this.mPaint.setAlpha((int)(this.mAlpha * 255.0f));
            // mRect is built once, on the first ACTION_DOWN, from the view size at that time.
            if (this.cornerRadius == 0.0f) {
                canvas.drawRect(0.0f, 0.0f, (float)this.mWidth, (float)this.mHeight, this.mPaint);
            }
            else {
                canvas.drawRoundRect(this.mRect, this.cornerRadius, this.cornerRadius, this.mPaint);
            }
            this.mAlpha += this.mDeltaAlpha;
            if (this.mDeltaAlpha < 0.0f) {
                if (this.mAlpha < this.mEndAlpha) {
                    this.mAlpha = this.mEndAlpha;
                    this.mAtive = false;
                    // Posting runs the item click and performClick after this draw pass, not while
                    // drawing.
                    if (this.mHasClickPending) {
                        this.mView.post(new Runnable() {
                            @Override
                            public void run() {
                                TouchRippleHelper.this.performParentItemClick();
                                TouchRippleHelper.this.mView.performClick();
                            }
                        });
                        this.mHasClickPending = false;
                    }
                }
            }
            else if (this.mAlpha > this.mEndAlpha) {
                this.mAlpha = this.mEndAlpha;
            }
            // While fading in, the circle uses a fixed alpha of 15; during fade-out it keeps the
            // alpha set before this frame's step.
            if (this.mEndAlpha == 0.06f) {
                this.mPaint.setAlpha(15);
            }
            // Once the radius comes within cornerRadius of its end, a rounded rect covering the
            // view replaces the circle.
            if (this.cornerRadius != 0.0f && this.mCurRadius >= this.mEndRadius - this.cornerRadius) {
                canvas.drawRoundRect(this.mRect, this.cornerRadius, this.cornerRadius, this.mPaint);
            }
            else {
                canvas.drawCircle(this.mCurX, this.mStartY, this.mCurRadius, this.mPaint);
            }
            // x moves toward the centre and is clamped at mEndX from either side; the radius only
            // grows and is clamped at mEndRadius.
            this.mCurX += this.mDeltaX;
            if (this.mDeltaX < 0.0f) {
                if (this.mCurX < this.mEndX) {
                    this.mCurX = this.mEndX;
                }
            }
            else if (this.mCurX > this.mEndX) {
                this.mCurX = this.mEndX;
            }
            this.mCurRadius += this.mDeltaRadius;
            if (this.mCurRadius > this.mEndRadius) {
                this.mCurRadius = this.mEndRadius;
            }
            canvas.restore();
            // Requests the next frame; after mAtive turns false, the next draw does nothing and
            // the loop ends.
            this.mView.invalidate();
        }
    }
    
    public void onTouchEvent(final MotionEvent motionEvent) {
        if (!this.enabled) {
            return;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A pending click or a disabled view ignores the press, and a clickable child under
            // the finger takes it instead.
            if (this.mHasClickPending || !this.mView.isEnabled()) {
                return;
            }
            if (this.mView instanceof ViewGroup && this.hitTest((ViewGroup)this.mView, motionEvent.getX(), motionEvent.getY())) {
                return;
            }
            this.mAtive = true;
            this.mStartY = motionEvent.getY();
            if (TouchRippleHelper.sScreenWidth == 0) {
                // Screen width is fetched once through the WindowManager and cached for all
                // instances.
                TouchRippleHelper.sScreenWidth = ((WindowManager)this.mView.getContext().getSystemService(Columns.CMCxxᵔˋᵎˎﹳᵔˑʻᐧˉdSTRU())).getDefaultDisplay().getWidth();
            }
            this.mWidth = this.mView.getWidth();
            this.mHeight = this.mView.getHeight();
            if (this.mRect == null) {
                this.mRect = new RectF(0.0f, 0.0f, (float)this.mWidth, (float)this.mHeight);
            }
            // Example: view width 540 on a 1080-wide screen gives 0.5 × 1200 = 600.
            this.mDuration = (int)((float)this.mWidth / TouchRippleHelper.sScreenWidth * 1200.0f);
            this.fadeFrames = 200;
            this.delayFrames = 200;
            this.mCurX = motionEvent.getX();
            this.mEndX = this.mWidth >> 1;
            // Example: a touch at x 100 with endX 270 gives 170 × 20 / 600 ≈ 5.67 per frame,
            // reaching the centre in about 30 frames.
            this.mDeltaX = (this.mEndX - this.mCurX) * 20.0f / this.mDuration;
            this.mCurRadius = 0.0f;
            // The radius reaches from the touch row to the far vertical edge at half-width.
            // Example: width 540, height 200 and y 150 give √(270² + 150²) ≈ 308.9.
            if (this.mStartY >= this.mHeight >> 1) {
                this.mEndRadius = (float)Math.sqrt(Math.pow(this.mWidth >> 1, 2.0) + Math.pow(this.mStartY, 2.0));
            }
            else {
                this.mEndRadius = (float)Math.sqrt(Math.pow(this.mWidth >> 1, 2.0) + Math.pow(this.mHeight - this.mStartY, 2.0));
            }
            // The radius grows at the same rate as x; in the example, 308.9 × 20 / 600 ≈ 10.3 per
            // frame.
            this.mDeltaRadius = (this.mEndRadius - this.mCurRadius) * 20.0f / this.mDuration;
            this.mAlpha = 0.0f;
            this.mEndAlpha = 0.06f;
            // About 0.006 per frame, reaching 0.06 in roughly 10 frames before clamping.
            this.mDeltaAlpha = 1.1999999f / this.delayFrames;
            this.mView.invalidate();
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();
            // Leaving the view's bounds fades the press out.
            if (x < 0.0f || x > this.mWidth || y < 0.0f || y > this.mHeight) {
                this.startFadeOut();
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            this.startFadeOut();
        }
    }
}
