/*
 * Pairs a DispatchMethod, whose id names the call, with the Bundle that holds its arguments.
 */
package com.qihoo.news.zt.base.i;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** A call across the ad binder: which method, with which arguments. */
public interface Dispatchable {
    DispatchMethod getDispatchMethod();

    Bundle getBundle();
}
