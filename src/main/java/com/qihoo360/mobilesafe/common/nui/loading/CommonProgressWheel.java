/*
 * Draws a 270-degree stroked arc and schedules a redraw on every frame, advancing the start angle
 * by 6 degrees each time.
 */
package com.qihoo360.mobilesafe.common.nui.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.DensityUtils;

/** The UI kit's loading wheel: an arc that turns while the view is shown. */
public class CommonProgressWheel extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float angle;

    public CommonProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dipToPx(context, 3.0F));
        paint.setColor(getResources().getColor(com.qihoo360.factory.R.color.common_wheel_bar));
    }

    public void setWheelColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // A stroke is centred on the oval's edge, so insetting by the stroke width keeps the whole
        // stroke inside the view.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270.0F, false, paint);
        // The modulo keeps angle in [0, 360): for example, 357 + 6 becomes 3.
        angle = (angle + 6.0F) % 360.0F;
        // Scheduling the next frame from onDraw keeps the arc turning for as long as the view is
        // drawn.
        postInvalidateOnAnimation();
    }
}
