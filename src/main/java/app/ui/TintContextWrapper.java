/*
 * Returns the context passed to wrap unchanged, first calling VectorResourcesHelper.install when
 * neither the context nor its resources already belong to the tint or vector types.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

public class TintContextWrapper extends ContextWrapper
{
    public static final Object CACHE_LOCK;
    
    public static Context wrap(final Context context) {
        if (!(context instanceof TintContextWrapper) && !(context.getResources() instanceof TintResources) && !(context.getResources() instanceof VectorResourcesHelper)) {
            VectorResourcesHelper.install();
        }
        return context;
    }
    
    protected TintContextWrapper() {
        super((Context)null);
    }
    
    static {
        CACHE_LOCK = new Object();
    }
}
