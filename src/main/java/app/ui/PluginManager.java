package app.ui;

/**
 * PermissionManager under the name much of the tree calls it: the one instance is of this class,
 * so a cast to either name holds.
 */
public class PluginManager extends PermissionManager {
}
