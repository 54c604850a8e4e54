/*
 * Empty generic interface that declares no members.
 */
package app.ui;

public interface Marker4 <T> {}
