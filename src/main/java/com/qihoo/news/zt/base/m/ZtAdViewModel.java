/*
 * Exposes one int that names the layout type of an ad view.
 */
package com.qihoo.news.zt.base.m;

/** An ad view: the type of layout the plugin gives it. */
public interface ZtAdViewModel {
    int getLayoutType();
}
