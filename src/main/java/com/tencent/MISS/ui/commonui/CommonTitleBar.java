/*
 * Extends the UI kit's title bar, and its inflation constructor wires the back action to a
 * BackClickListener built from this bar and its context.
 */
package com.tencent.MISS.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;

import com.qihoo360.mobilesafe.common.nui.titlebar.CommonTitleBar2;

import app.ui.BackClickListener;

/** The app's title bar: the UI kit's bar whose back icon closes the screen it is on. */
public class CommonTitleBar extends CommonTitleBar2 {
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackOnClickListener(new BackClickListener(this, context));
    }
}
