/*
 * Wraps a platform ActivityOptions object so that the nested subclass's toBundle can hand back the
 * wrapped options' own Bundle.
 */
package app.ui;

import android.app.ActivityOptions;
import android.os.Bundle;

public class ActivityOptionsCompat
{
    public Bundle toBundle() {
        throw null;
    }

    public static class ActivityOptionsImpl extends ActivityOptionsCompat
    {
        public final ActivityOptions options;
        
        public ActivityOptionsImpl(final ActivityOptions options) {
            this.options = options;
        }
        
        @Override
        public Bundle toBundle() {
            return this.options.toBundle();
        }
    }
}
