package com.qihoo360.replugin.model;

/** Stands in for the RePlugin engine's record of an installed plugin: its name and its process (-1 none). */
public class PluginInfo {
    public final String name;
    public final int process;

    public PluginInfo(String name, int process) {
        this.name = name;
        this.process = process;
    }

    public String getName() {
        return name;
    }
}
