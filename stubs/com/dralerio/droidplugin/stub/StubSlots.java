package com.dralerio.droidplugin.stub;

import android.content.ComponentName;

import java.util.Map;

/** Stands in for the container's stub slot table: StubP00 to StubP119 of a stub class, each held by one plugin component. */
final class StubSlots {
    static final int COUNT = 120;

    static Class<?> assign(Map<String, ComponentName> assigned, Class<?> stubClass, ComponentName component) {
        String free = null;
        for (int i = 0; i < COUNT; i++) {
            String name = String.format("%s$StubP%02d", stubClass.getName(), i);
            ComponentName holder = assigned.get(name);
            if (component.equals(holder)) {
                free = name;
                break;
            }
            if (holder == null && free == null) {
                free = name;
            }
        }
        if (free == null) {
            return null;
        }
        assigned.put(free, component);
        try {
            return Class.forName(free);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
