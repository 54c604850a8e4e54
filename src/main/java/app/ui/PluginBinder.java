/*
 * Builds a PluginBinderImpl from a target and the component that target supplies.
 */
package app.ui;

public abstract class PluginBinder {
    public static <T extends KdProvider & ComponentOwner> PluginBinder create(T target) {
        return new PluginBinderImpl(target, target.getComponent());
    }
}
