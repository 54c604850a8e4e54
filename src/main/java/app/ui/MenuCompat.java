/*
 * Declares a Menu subtype that adds no members of its own.
 */
package app.ui;

import android.view.Menu;

public interface MenuCompat extends Menu
{
}
