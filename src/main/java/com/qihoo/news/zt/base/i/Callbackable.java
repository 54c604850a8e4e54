/*
 * setWrappableCallback supplies the listener that callback later invokes.
 */
package com.qihoo.news.zt.base.i;

/** An event from the ad plugin, replayed on the listener it is given. */
public interface Callbackable {
    void setWrappableCallback(Wrappable wrappable);

    void callback();
}
