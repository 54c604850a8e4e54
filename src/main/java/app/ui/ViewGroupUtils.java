/*
 * Gives version-aware access to ViewGroup layout suppression and child drawing order. On Q and
 * later, both calls go straight to the platform. Below Q, suppression is tried directly and turned
 * off for good after a NoSuchMethodError. Drawing order goes through a method that is looked up by
 * reflection once and cached in static fields.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ViewGroupUtils {

    /**
     * Set to false after the first NoSuchMethodError, so later calls skip the attempt.
     */
    public static boolean canUseSuppressLayout = true;

    public static Method childDrawingOrderMethod;

    public static boolean reflectionInitialized;

    public static OverlayHost createLayoutImpl(ViewGroup viewGroup) {
        return new ViewGroupOverlayApi18(viewGroup);
    }

    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
        } else {
            setSuppressLayoutCompat(viewGroup, suppress);
        }
    }

    @SuppressLint("NewApi")
    public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean suppress) {
        if (canUseSuppressLayout) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                canUseSuppressLayout = false;
            }
        }
    }

    public static int getChildDrawingOrderCompat(ViewGroup viewGroup, int drawingPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return viewGroup.getChildDrawingOrder(drawingPosition);
        }
        // Older platforms: resolve the method reflectively, only once.
        if (!reflectionInitialized) {
            try {
                childDrawingOrderMethod =
                        ViewGroup.class.getDeclaredMethod(
                                יˉˎˊʿᴵʽʼᵎ.DVKDeˑˈˆٴˆˈˈﹶˉᵎʽʻﹳᵢˋʽOOjxW(), Integer.TYPE, Integer.TYPE);
                childDrawingOrderMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            // Set even when the lookup fails, so a missing method is not looked up again and
            // childDrawingOrderMethod stays null.
            reflectionInitialized = true;
        }
        if (childDrawingOrderMethod == null) {
            // Without the method, or when the invoke below fails, the identity mapping is used:
            // drawing position 3 returns 3.
            return drawingPosition;
        }
        try {
            // The reflective method takes the child count and the drawing position, in that order.
            Object result = childDrawingOrderMethod.invoke(viewGroup, viewGroup.getChildCount(), drawingPosition);
            return (Integer) result;
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
        return drawingPosition;
    }
}
