/*
 * Measures to the width it is offered and to a height equal to the system status_bar_height
 * dimension.
 */
package com.qihoo360.mobilesafe.common.nui.titlebar;

import android.content.Context;
import android.view.View;

/** Fills the status bar's height above a title bar drawn under a translucent status bar. */
public class CommonImmersiveView extends View {

    public CommonImmersiveView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and the view then measures 0 high.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
