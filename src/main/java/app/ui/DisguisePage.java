/*
 * A page that provides the context used to start the disguise screen.
 */
package app.ui;

import android.content.Context;

/**
 * A page that offers device disguise; it hands the context to start the screen from.
 */
public interface DisguisePage {
    Context getHostContext();
}
