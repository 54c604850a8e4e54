/*
 * ShortcutBase with no behaviour of its own; it only passes the context up.
 */
package app.ui;

import android.content.Context;

/**
 * The shortcut helper for launchers before Android 8 whose shortcut permission is not restricted.
 */
public class PromptActivityNotifier extends ShortcutBase {
    public PromptActivityNotifier(Context context) {
        super(context);
    }
}
