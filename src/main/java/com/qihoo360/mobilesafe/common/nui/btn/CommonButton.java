/*
 * A TextView that draws a TouchRippleHelper ripple over its content and forwards every touch to
 * it. The style enum sets the background and text colours, and the enable setter dims the button
 * to 40% opacity when it is off.
 */
package com.qihoo360.mobilesafe.common.nui.btn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import app.ui.TouchRippleHelper;

/**
 * The UI kit's button: a styled label that shows the press ripple and delivers its click once the
 * ripple has faded.
 */
public class CommonButton extends TextView {

    public enum UIButtonStyle {
        /**
         * LIGHT is a white background with blue text; DARK swaps the two colours.
         */
        LIGHT(Color.WHITE, 0xFF1E88E5),
        DARK(0xFF1E88E5, Color.WHITE);

        public final int background;
        public final int text;

        UIButtonStyle(int background, int text) {
            this.background = background;
            this.text = text;
        }
    }

    public final TouchRippleHelper ripple = new TouchRippleHelper(this);

    public CommonButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setUIButtonStyle(UIButtonStyle style) {
        setBackgroundColor(style.background);
        setTextColor(style.text);
    }

    public void setUIButtonEnable(boolean enable) {
        setEnabled(enable);
        setAlpha(enable ? 1.0F : 0.4F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift inside the button while its ripple runs is the click; the ripple delivers it.
        if (event.getAction() == MotionEvent.ACTION_UP && ripple.mAtive
                && event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
            // updateClickTime is called before the ripple sees this same up event.
            ripple.updateClickTime();
        }
        ripple.onTouchEvent(event);
        // Returning isEnabled means a disabled button does not consume the gesture, although the
        // ripple has still received it.
        return isEnabled();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        ripple.draw(canvas);
    }
}
