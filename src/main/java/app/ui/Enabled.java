/*
 * Single-method contract for objects that report whether they are active.
 */
package app.ui;

public interface Enabled {
    boolean isActive();
}
