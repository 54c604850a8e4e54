package com.qihoo.news.zt.base.i;

/** A listener that can be sent across the ad binder as an IZtCallback. */
public interface Wrappable {
}
