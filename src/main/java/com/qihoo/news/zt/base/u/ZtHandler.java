/*
 * Delivers messages on the main thread to a ZtMsgTarget that is held only through a WeakReference,
 * so a pending message does not keep the target alive. A message is dropped if the target was
 * collected or belongs to an Activity that is finishing. Otherwise it is logged and passed to the
 * target's handleMessage.
 */
package com.qihoo.news.zt.base.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.i.ZtMsgTarget;

import app.ui.StringDecoder;

import java.lang.ref.WeakReference;

import encoded.strings.lookup.LookupStrings;

public class ZtHandler extends Handler {
    public final WeakReference<ZtMsgTarget> ref;

    public ZtHandler(ZtMsgTarget ztMsgTarget) {
        // The handler is bound to the main looper whichever thread constructs it, so handleMessage
        // always runs on the UI thread.
        super(Looper.getMainLooper());
        this.ref = new WeakReference<>(ztMsgTarget);
    }

    @Override
    public void handleMessage(Message message) {
        String logTag = LookupStrings.handlerLogTag();
        ZtLog.log(StringDecoder.decode(logTag), Integer.valueOf(message.what));
        WeakReference<ZtMsgTarget> weakReference = this.ref;
        ZtMsgTarget ztMsgTarget;
        if (weakReference != null) {
            ztMsgTarget = weakReference.get();
        } else {
            ztMsgTarget = null;
        }
        if (ztMsgTarget == null) {
            return;
        }
        if (ztMsgTarget instanceof Activity) {
            if (((Activity) ztMsgTarget).isFinishing()) {
                return;
            }
        } else if (ztMsgTarget instanceof View) {
            Context context = ((View) ztMsgTarget).getContext();
            if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                return;
            }
        }
        ZtLog.log(StringDecoder.decode(logTag), Integer.valueOf(message.what), StringDecoder.decode(LookupStrings.handlerLogSuffix()));
        ztMsgTarget.handleMessage(message);
    }
}
