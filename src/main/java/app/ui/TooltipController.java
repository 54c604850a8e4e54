/*
 * Shows a tooltip text in a popup window for an anchor view. It appears at once on a long click,
 * or after the hover pointer rests within a slop for the long-press timeout. It is removed after a
 * timeout, when the pointer leaves, or when the anchor detaches. Two static fields tie all
 * instances together: activeHelper is the one whose popup is up, and pendingHelper is the one with
 * a delayed show queued. show hides the active helper and clears any pending show before taking
 * its place, and hide only dismisses the popup when called on the active helper. The constructor
 * installs the long-click and hover listeners; show adds the attach-state listener that hide
 * removes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.R$dimen;

import app.support.strings.LookupStrings;

public class TooltipController implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Shared across instances, so showing one tooltip hides the one already up.
     */
    public static TooltipController activeHelper;

    public final View anchorView;

    public final CharSequence tooltipText;

    /**
     * Distance in pixels the hover pointer may drift from the stored point before the delayed show
     * restarts.
     */
    public final int hoverSlop;

    public a3 popup;

    /**
     * Point inside the anchor, in the anchor's own coordinates, that the tooltip aims at;
     * Integer.MAX_VALUE in both fields means no point is stored.
     */
    public int anchorX;

    public int anchorY;

    /**
     * True when the current popup came from a long click. It selects the shorter hide delay and
     * placement above first, and hover events are ignored while such a popup is up.
     */
    public boolean fromTouch;

    /**
     * Helper whose showRunnable is currently posted; setPendingHelper keeps at most one delayed
     * show queued.
     */
    public static TooltipController pendingHelper;

    /**
     * Delayed show from hovering, so fromTouch is false.
     */
    public final Runnable showRunnable = new Runnable() {
        public void run() {
            show(false);
        }
    };

    public final Runnable hideRunnable = new Runnable() {
        public void run() {
            TooltipController.this.hide();
        }
    };

    /**
     * Setting the long-click and hover listeners replaces any the anchor already had.
     */
    public TooltipController(View anchor, CharSequence text) {
        this.anchorView = anchor;
        this.tooltipText = text;
        this.hoverSlop = s9.a(ViewConfiguration.get(this.anchorView.getContext()));
        // Starting with no stored point makes the first hover move count as leaving the slop.
        clearAnchorPosition();
        this.anchorView.setOnLongClickListener((View.OnLongClickListener) this);
        this.anchorView.setOnHoverListener((View.OnHoverListener) this);
    }

    public boolean onLongClick(View v) {
        // A long click aims at the anchor's center: a 120 by 48 pixel view gives (60, 24).
        this.anchorX = v.getWidth() / 2;
        this.anchorY = v.getHeight() / 2;
        show(true);
        return true;
    }

    public boolean onHover(View v, MotionEvent event) {
        // A popup shown from a long click is not disturbed by hover events.
        if (this.popup != null && this.fromTouch)
            return false;
        AccessibilityManager manager = (AccessibilityManager) this.anchorView.getContext()
                .getSystemService(LookupStrings.TJLgFᵎٴʾˏˊˊⁱᴵᵢᵔˏʾﹶﹳˉᵎˉᵔʾˉHJSMe());
        // While touch exploration is on, hover events are ignored.
        if (manager.isEnabled() && manager.isTouchExplorationEnabled())
            return false;
        switch (event.getAction()) {
            // Movement within the slop does not restart the delayed show. Moving beyond it restarts
            // the long-press delay.
            case MotionEvent.ACTION_HOVER_MOVE:
                // Hover only schedules a show when the anchor is enabled and no popup is up.
                if (this.anchorView.isEnabled() && this.popup == null) {
                    int newAnchorX = (int) event.getX();
                    int newAnchorY = (int) event.getY();
                    boolean updatedAnchor = false;
                    // Both coordinates are taken over once the pointer leaves the slop square
                    if (Math.abs(newAnchorX - this.anchorX) > this.hoverSlop
                            || Math.abs(newAnchorY - this.anchorY) > this.hoverSlop) {
                        // With the point cleared, a move to x = 10 gives |10 - 2147483647|, far
                        // above any slop, so the first move always stores its point.
                        this.anchorX = newAnchorX;
                        this.anchorY = newAnchorY;
                        updatedAnchor = true;
                    }
                    // Re-posting restarts the long-press delay, so the tooltip appears only once
                    // the pointer stays within the slop that long.
                    if (updatedAnchor)
                        setPendingHelper(this);
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // Hiding here also cancels a pending show queued by this helper.
                clearAnchorPosition();
                hide();
                break;
        }
        return false;
    }

    public void onViewAttachedToWindow(View v) {
    }

    /**
     * A detached anchor has no window for the popup, so the tooltip is removed.
     */
    public void onViewDetachedFromWindow(View v) {
        hide();
    }

    public void show(boolean fromTouch) {
        if (!n9.B(this.anchorView))
            return;
        // Cancels any queued hover show, including this helper's own.
        setPendingHelper((TooltipController) null);
        TooltipController activeHelper = TooltipController.activeHelper;
        if (activeHelper != null)
            activeHelper.hide();
        TooltipController.activeHelper = this;
        this.fromTouch = fromTouch;
        this.popup = new a3(this.anchorView.getContext());
        a3 tooltip = this.popup;
        View anchor = this.anchorView;
        int offsetX = this.anchorX;
        int offsetY = this.anchorY;
        boolean touch = this.fromTouch;
        CharSequence text = this.tooltipText;
        if (tooltip.b())
            tooltip.a();
        tooltip.c.setText(text);
        WindowManager.LayoutParams params = tooltip.d;
        params.token = anchor.getApplicationWindowToken();
        int threshold = tooltip.a.getResources().getDimensionPixelOffset(R$dimen.tooltip_precise_anchor_threshold);
        // Narrow anchors ignore the pointer and center the tooltip horizontally.
        if (anchor.getWidth() < threshold)
            offsetX = anchor.getWidth() / 2;
        int offsetBelow;
        int offsetAbove;
        // Tall anchors place the tooltip a fixed extra distance above or below the pointer; short
        // ones use the anchor's top and bottom edges instead.
        if (anchor.getHeight() >= threshold) {
            int extraOffset = tooltip.a.getResources()
                    .getDimensionPixelOffset(R$dimen.tooltip_precise_anchor_extra_offset);
            offsetBelow = offsetY + extraOffset;
            offsetAbove = offsetY - extraOffset;
        } else {
            offsetBelow = anchor.getHeight();
            offsetAbove = 0;
        }
        // With CENTER_HORIZONTAL, params.x below is measured from the horizontal center.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int tooltipOffset = tooltip.a.getResources()
                .getDimensionPixelOffset(touch ? R$dimen.tooltip_y_offset_touch : R$dimen.tooltip_y_offset_non_touch);
        // Prefer the activity's decor view unless the root view belongs to an application window
        View appView = anchor.getRootView();
        // The context walk stops at the first Activity, and if none is found the root view is
        // kept.
        ViewGroup.LayoutParams rootParams = appView.getLayoutParams();
        if (!(rootParams instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) rootParams).type != WindowManager.LayoutParams.TYPE_APPLICATION) {
            for (Context context = anchor.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof Activity) {
                    appView = ((Activity) context).getWindow().getDecorView();
                    break;
                }
            }
        }
        if (appView == null) {
            // Without a root view no position is computed, and the popup is still added below.
            Log.e(LookupStrings.oFBcDﾞˎᴵˉٴᴵˎˆˊˑـˏʽʻʿᴵﹶvMvTY(), LookupStrings.DSngtﾞᵢʾˉיˈٴˋᵔˑﹳˉʾʽﾞˎᵔˑHiskH());
        } else {
            appView.getWindowVisibleDisplayFrame(tooltip.e);
            Rect displayFrame = tooltip.e;
            // When the visible frame reports negative left and top, a frame is built from the full
            // display metrics instead. Its top is moved down by the dimension found through
            // getIdentifier, or by 0 if none is found.
            if (displayFrame.left < 0 && displayFrame.top < 0) {
                Resources resources = tooltip.a.getResources();
                int resourceId = resources.getIdentifier(LookupStrings.blUvxᵎᐧᵢᐧʼᵢᵎיˎˑʿʻʿﹳlaLjV(),
                        LookupStrings.sdbpZʾᵢⁱٴᴵˑﾞᵎˑʿיʻⁱˆʽʿـFqYgG(),
                        LookupStrings.jIIxPˆﹳﹳʼˆᵎˑʾˉיCbIaB());
                int topOffset = resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
                DisplayMetrics metrics = resources.getDisplayMetrics();
                tooltip.e.set(0, topOffset, metrics.widthPixels, metrics.heightPixels);
            }
            appView.getLocationOnScreen(tooltip.g);
            anchor.getLocationOnScreen(tooltip.f);
            int[] anchorPos = tooltip.f;
            int[] appPos = tooltip.g;
            // Converts the anchor's screen position into coordinates relative to appView.
            // tooltip.f is changed in place, so the later reads of tooltip.f[1] are relative too.
            anchorPos[0] -= appPos[0];
            anchorPos[1] -= appPos[1];
            // Because of CENTER_HORIZONTAL, x is an offset from appView's center: anchor at 100,
            // offsetX 30 and width 1080 give 100 + 30 - 540 = -410.
            params.x = anchorPos[0] + offsetX - appView.getWidth() / 2;
            // Size 0 with mode UNSPECIFIED measures the tooltip at its natural size.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tooltip.b.measure(spec, spec);
            int tooltipHeight = tooltip.b.getMeasuredHeight();
            // Above puts the tooltip's bottom tooltipOffset pixels over offsetAbove; below puts
            // its top tooltipOffset pixels under offsetBelow.
            int yAbove = tooltip.f[1] + offsetAbove - tooltipOffset - tooltipHeight;
            int yBelow = tooltip.f[1] + offsetBelow + tooltipOffset;
            if (touch) {
                // Touch prefers above: anchor y 200, offsetAbove 0, offset 16 and height 40 give
                // 144, and below is used only when that value would be negative.
                params.y = yAbove >= 0 ? yAbove : yBelow;
            } else {
                // Hover prefers below and moves above only when the tooltip's bottom would pass
                // the frame height.
                params.y = tooltipHeight + yBelow <= tooltip.e.height() ? yBelow : yAbove;
            }
        }
        ((WindowManager) tooltip.a.getSystemService(LookupStrings.lEIvyˊـˈיⁱᐧᐧﹶـˆˎᵔˊﾞʻٴʼʽKBkiW()))
                .addView(tooltip.b, tooltip.d);
        // Listening for detach lets onViewDetachedFromWindow hide the tooltip.
        this.anchorView.addOnAttachStateChangeListener(this);
        // Touch tooltips close after 2500 ms. Hover ones close after 3000 or 15000 ms, chosen by
        // bit 0 of n9.w's result, minus the long-press timeout; with a 500 ms long-press timeout
        // that gives 2500 or 14500 ms.
        long timeout = this.fromTouch ? 2500L : (
                ((n9.w(this.anchorView) & 0x1) == 1 ? 3000L : 15000L) - ViewConfiguration.getLongPressTimeout());
        // Removing first keeps only one hide posted, so a new show restarts the countdown.
        this.anchorView.removeCallbacks(this.hideRunnable);
        this.anchorView.postDelayed(this.hideRunnable, timeout);
    }

    public void hide() {
        // Only the active helper dismisses a popup; hiding any other helper just cancels its
        // pending show and its hide timer.
        if (TooltipController.activeHelper == this) {
            TooltipController.activeHelper = null;
            if (this.popup != null) {
                this.popup.a();
                this.popup = null;
                clearAnchorPosition();
                this.anchorView.removeOnAttachStateChangeListener(this);
            } else {
                // An active helper without a popup is only logged, after activeHelper has already
                // been cleared.
                Log.e(LookupStrings.WoGAKˆʼᴵٴˊٴˉˆˊⁱˋⁱʻﹳmKlNe(), LookupStrings.uGcqnʽﾞﾞʼˋﹳᐧˑʽˏˎˆᵢˋיـaIJqK());
            }
        }
        if (TooltipController.pendingHelper == this)
            setPendingHelper((TooltipController) null);
        this.anchorView.removeCallbacks(this.hideRunnable);
    }

    /**
     * Cancels the previous helper's queued show, stores the new helper and posts its show after
     * the long-press timeout; passing null only cancels.
     */
    public static void setPendingHelper(TooltipController helper) {
        if (pendingHelper != null)
            pendingHelper.anchorView.removeCallbacks(pendingHelper.showRunnable);
        pendingHelper = helper;
        if (pendingHelper != null)
            pendingHelper.anchorView.postDelayed(pendingHelper.showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    public final void clearAnchorPosition() {
        this.anchorX = Integer.MAX_VALUE;
        this.anchorY = Integer.MAX_VALUE;
    }
}
