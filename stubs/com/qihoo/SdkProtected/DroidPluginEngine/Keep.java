package com.qihoo.SdkProtected.DroidPluginEngine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stands in for the plugin engine's keep annotation: it marks a class or member that the engine
 * reaches by name, so that a shrinker keeps it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
