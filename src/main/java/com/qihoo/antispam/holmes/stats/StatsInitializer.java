package com.qihoo.antispam.holmes.stats;

/** The stats start under another name: {@code init} loads the cached cloud config. */
public class StatsInitializer extends ConfigCache {
}
