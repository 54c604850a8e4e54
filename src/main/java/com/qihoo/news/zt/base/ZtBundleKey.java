/*
 * Holds the Bundle key under which the init bundle carries the cia value.
 */
package com.qihoo.news.zt.base;

/** Keys of the ad SDK's init parameters. */
public class ZtBundleKey {
    public static final String INIT_CIA = "cia";
}
