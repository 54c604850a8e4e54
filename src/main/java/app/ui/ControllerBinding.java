/*
 * Builds a binder service controller whose name is the package name of the context it was given.
 */
package app.ui;

import android.content.Context;

/** The service controller of this plugin process; its name is the host's package. */
public class ControllerBinding {
    public final IServiceController controller;

    public ControllerBinding(final Context context) {
        controller = new IServiceController.Stub() {
            @Override
            public String getName() {
                // Reads the package each time from the captured context, which is why that
                // parameter is final.
                return context.getPackageName();
            }
        };
    }
}
