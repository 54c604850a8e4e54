/*
 * Loads an ImageView's compat image source and tint from XML attributes, and re-applies tint each
 * time the image or its tint changes. loadFromAttributes reads srcCompat, tint and tintMode once.
 * setImageResource, setImageTintList and setImageTintMode each update state and then call
 * applySupportImageTint, which tints whatever drawable the view currently holds. Three TintInfo
 * fields take part: tint stored by the setters, an internal tint, and a scratch object reused on
 * each pass.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class AppCompatImageHelper {

    public final ImageView imageView;
    public TintInfo internalImageTint;
    /**
     * Tint recorded by this helper's setters; created on first use and kept for later passes.
     */
    public TintInfo imageTint;
    /**
     * Scratch TintInfo reused by applySupportImageTint so a pass need not allocate; its contents
     * matter only during that call.
     */
    public TintInfo tmpInfo;

    public AppCompatImageHelper(final ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.imageView.getContext(), attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.imageView, this.imageView.getContext(), R.styleable.AppCompatImageView, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            // A drawable already on the view wins; srcCompat is read only when the view has none,
            // and -1 stands for "attribute absent".
            Drawable drawable = this.imageView.getDrawable();
            if (drawable == null) {
                final int id = a.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(), id);
                    if (drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            // Tint and mode from XML go to the ImageView's own setters, not into this helper's
            // imageTint.
            if (a.hasValue(R.styleable.AppCompatImageView_tint)) {
                this.imageView.setImageTintList(a.getColorStateList(R.styleable.AppCompatImageView_tint));
            }
            if (a.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                this.imageView.setImageTintMode(DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a drawable load throws.
            a.getWrappedTypeArray().recycle();
        }
    }

    /**
     * A resId of 0 clears the image, and a lookup that yields null also leaves the view with no
     * drawable; either way, tint is re-applied afterwards.
     */
    public void setImageResource(final int resId) {
        if (resId != 0) {
            final Drawable d = AppCompatResources.getDrawable(this.imageView.getContext(), resId);
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            this.imageView.setImageDrawable(d);
        }
        else {
            this.imageView.setImageDrawable(null);
        }
        this.applySupportImageTint();
    }

    public void setImageTintList(final ColorStateList tintList) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        this.imageTint.mTintList = tintList;
        // The flag is set even for a null list, so null is kept as an explicit choice rather than
        // "unset".
        this.imageTint.mHasTintList = true;
        this.applySupportImageTint();
    }

    public void setImageTintMode(final PorterDuff.Mode tintMode) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        this.imageTint.mTintMode = tintMode;
        this.imageTint.mHasTintMode = true;
        this.applySupportImageTint();
    }

    /**
     * Order of precedence: when an internal tint exists, the view's own tint list and mode are
     * tried first, and if either is present they are applied and the method stops. Otherwise
     * imageTint is used, then internalImageTint. For example, with an internal tint set and a red
     * list on the view, red is applied and imageTint is ignored. Without an internal tint, the
     * view's own tint is not consulted here.
     */
    public void applySupportImageTint() {
        final Drawable d = this.imageView.getDrawable();
        if (d != null) {
            DrawableUtils.fixDrawable(d);
        }
        if (d != null) {
            final boolean hasInternalTint = this.internalImageTint != null;
            boolean applied = false;
            if (hasInternalTint) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintInfo();
                }
                final TintInfo info = this.tmpInfo;
                // Clearing drops list and mode left from the previous pass, so only what the view
                // reports now is applied.
                info.clear();
                final ColorStateList tintList = this.imageView.getImageTintList();
                if (tintList != null) {
                    info.mHasTintList = true;
                    info.mTintList = tintList;
                }
                final PorterDuff.Mode tintMode = this.imageView.getImageTintMode();
                if (tintMode != null) {
                    info.mHasTintMode = true;
                    info.mTintMode = tintMode;
                }
                if (info.mHasTintList || info.mHasTintMode) {
                    DrawableTintHelper.applyTintInfo(d, info, this.imageView.getDrawableState());
                    applied = true;
                }
                if (applied) {
                    return;
                }
            }
            if (this.imageTint != null) {
                DrawableTintHelper.applyTintInfo(d, this.imageTint, this.imageView.getDrawableState());
            }
            else if (this.internalImageTint != null) {
                DrawableTintHelper.applyTintInfo(d, this.internalImageTint, this.imageView.getDrawableState());
            }
        }
    }
}
