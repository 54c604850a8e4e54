/*
 * ViewBoundsHelper variant that calls View.setLeftTopRightBottom directly. It stops attempting the
 * call once the method proves missing at runtime.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewLtrbSetter extends ViewBoundsHelper {

    public static boolean methodAvailable = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (methodAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one NoSuchMethodError turns every later call on every
                // instance into a silent no-op.
                methodAvailable = false;
            }
        }
    }
}
