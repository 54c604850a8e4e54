/*
 * Arguments declares no members, so a command acts on the view alone.
 */
package app.ui;

import android.view.View;

/**
 * A command that an accessibility action performs on a view.
 */
public interface ViewCommand {
    boolean dispatchFling(View view, Arguments arguments);

    class Arguments {
    }
}
