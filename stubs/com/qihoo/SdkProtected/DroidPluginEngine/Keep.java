package com.qihoo.SdkProtected.DroidPluginEngine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class or member that the plugin engine reaches by name, so that a shrinker keeps it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
