/*
 * Tests for the float-array evaluator and the ghost view holder. The evaluator blends two arrays
 * element by element and fills the caller's array when one is given. The holder attaches itself to
 * its host's overlay when it is built and detaches once its last child is removed.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copies of androidx.transition internals. */
@RunWith(RobolectricTestRunner.class)
public class TransitionCopiesTest {

    @Test
    public void floatArraysInterpolateElementByElement() {
        float[] start = {0f, 10f};
        float[] end = {4f, 20f};
        // At fraction 0.25: 0 + 0.25 × (4 − 0) = 1 and 10 + 0.25 × (20 − 10) = 12.5. With null,
        // the result goes into a new array.
        assertArrayEquals(new float[]{1f, 12.5f}, new FloatArrayEvaluator(null).evaluate(0.25f, start, end), 0f);
        float[] reused = new float[2];
        // When an array is passed in, it is filled and returned itself, so at fraction 1 it holds
        // the end values.
        assertSame(reused, new FloatArrayEvaluator(reused).evaluate(1f, start, end));
        assertArrayEquals(end, reused, 0f);
    }

    @Test
    public void ghostHolderLivesInItsHostOverlayUntilItsLastChildGoes() {
        FrameLayout host = new FrameLayout(RuntimeEnvironment.getApplication());
        // Building the holder attaches it to the host, where getGhostView then finds it.
        GhostViewHolder holder = new GhostViewHolder(host);
        assertSame(holder, GhostViewHolder.getGhostView(host));
        assertTrue(holder.attached);
        View ghost = new View(host.getContext());
        holder.addView(ghost);
        // Removing the last child detaches the holder and clears the lookup.
        holder.removeView(ghost);
        assertFalse(holder.attached);
        assertNull(GhostViewHolder.getGhostView(host));
        try {
            // A detached holder refuses new children with IllegalStateException.
            holder.addView(ghost);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
