/*
 * Implemented by the callback classes' Bundle constructors, which DispatchMethod references.
 */
package com.qihoo.news.zt.base.i;

import android.os.Bundle;

/** Turns the Bundle of an event back into the event. */
public interface Parser {
    Callbackable parseCallback(Bundle bundle);
}
