/*
 * The constructor hands the context and resources to the appcompat superclass. install only asks
 * the superclass's static shouldBeUsed and creates nothing itself.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.VectorEnabledTintResources;

/**
 * Resources that load vector drawables on old platforms; appcompat's VectorEnabledTintResources.
 */
public class VectorResourcesHelper extends VectorEnabledTintResources {
    public VectorResourcesHelper(Context context, Resources resources) {
        super(context, resources);
    }

    /**
     * Whether wrapped contexts should load vectors through these resources.
     */
    public static boolean install() {
        return shouldBeUsed();
    }
}
