/*
 * Implementers handle each Message delivered to them, one call per message.
 */
package com.qihoo.news.zt.base.i;

import android.os.Message;

/** What a ZtHandler hands its messages to. */
public interface ZtMsgTarget {
    void handleMessage(Message message);
}
