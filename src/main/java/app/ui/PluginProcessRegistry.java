/*
 * Helpers for the names of plugin processes.
 */
package app.ui;

/** Names of the processes plugins run in. */
public class PluginProcessRegistry {
    /** "com.host:p1" gives "p1"; a name with no ':' stays as it is. */
    public static String stripProcessPrefix(String processName) {
        // lastIndexOf gives -1 when there is no ':', and substring(0) then keeps the whole name;
        // "a:b:c" gives "c".
        return processName.substring(processName.lastIndexOf(':') + 1);
    }
}
