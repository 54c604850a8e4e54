package com.qihoo360.replugin;

import app.ui.HostCallbacks;

/** Stands in for the RePlugin engine's configuration: the host callbacks and the engine's event hooks. */
public class RePluginConfig {
    public final EventCallbacks b = new EventCallbacks();
    public HostCallbacks callbacks;

    public RePluginConfig setCallbacks(HostCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public HostCallbacks getCallbacks() {
        return callbacks;
    }

    /** The engine's event hooks, called as the engine's shrunk build names them; nothing listens here. */
    public static class EventCallbacks {
        public void b() {
        }

        public void e() {
        }
    }
}
