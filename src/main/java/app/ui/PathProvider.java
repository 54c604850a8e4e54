/*
 * ContentModel that also exposes its shape as an android.graphics.Path.
 */
package app.ui;

import android.graphics.Path;

public interface PathProvider extends ContentModel {

    Path getPath();
}
