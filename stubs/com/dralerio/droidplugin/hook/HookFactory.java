package com.dralerio.droidplugin.hook;

/** Stands in for the container's hook switch: while it is off, the instrumentation hook passes nothing on. */
public class HookFactory {
    public static final HookFactory INSTANCE = new HookFactory();
    public volatile boolean hookEnable = true;

    public static HookFactory getInstance() {
        return INSTANCE;
    }

    public void setHookEnable(boolean enable) {
        hookEnable = enable;
    }
}
