/*
 * Adds no behaviour to SimpleItemHolder; only its type sets it apart.
 */
package app.ui;

import android.view.View;

/** The reward task list's header row. */
public class HeaderItemHolder extends SimpleItemHolder {
    public HeaderItemHolder(View itemView) {
        super(itemView);
    }
}
