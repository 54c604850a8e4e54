/*
 * A marker interface with no methods, so implementing it only adds a type.
 */
package app.ui;

public interface Tag2 {
}
