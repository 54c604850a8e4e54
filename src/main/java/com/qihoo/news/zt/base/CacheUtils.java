/*
 * Joins scene and subScene with an underscore, so scene 3 with subScene 7 gives "3_7".
 */
package com.qihoo.news.zt.base;

/** The key under which a scene pair's ad is cached. */
public class CacheUtils {
    public static String getCacheKey(int scene, int subScene) {
        return scene + "_" + subScene;
    }
}
