/*
 * Only forwards the context and theme resource to Dialog's constructor.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

/** The UI kit's dialog base: a dialog in the given theme. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
