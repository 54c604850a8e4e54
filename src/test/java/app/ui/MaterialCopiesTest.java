/*
 * Robolectric tests cover the Material progress drawable and the date picker's toggle description.
 * The drawable test stubs its spec, painter and animator so that each records its calls in drawn
 * and runs. The picker test hosts the fragment in a real activity and switches yearSelector
 * between visible and gone.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The copies of Material internals. */
@RunWith(RobolectricTestRunner.class)
public class MaterialCopiesTest {

    @Test
    public void indeterminateDrawableDrawsOneSegmentPerColourWhileVisible() {
        List<String> drawn = new ArrayList<>();
        ProgressSpec spec = new ProgressSpec() {
            public void validate() { drawn.add("validate"); }
        };
        IndicatorPainter<ProgressSpec> painter = new IndicatorPainter<ProgressSpec>(spec) {
            public int getPreferredWidth() { return 40; }
            public int getPreferredHeight() { return 4; }
            public void prepareCanvas(Canvas canvas, float fraction) { }
            public void drawTrack(Canvas canvas, Paint paint) { drawn.add("track"); }
            public void drawIndicator(Canvas canvas, Paint paint, float start, float end, int color) {
                drawn.add(start + "-" + end + "/" + Integer.toHexString(color));
            }
        };
        // runs[0] counts animator starts and runs[1] counts cancels.
        int[] runs = new int[2];
        // Two segments: segmentPositions holds a start and an end for each, four floats in all,
        // and segmentColors holds one colour for each.
        IndicatorAnimator<ObjectAnimator> animator = new IndicatorAnimator<ObjectAnimator>(2) {
            public void start() { runs[0]++; }
            public void cancel() { runs[1]++; }
        };
        System.arraycopy(new float[]{0f, 0.25f, 0.5f, 0.75f}, 0, animator.segmentPositions, 0, 4);
        animator.segmentColors[0] = Color.RED;
        animator.segmentColors[1] = Color.BLUE;
        IndeterminateDrawable<ProgressSpec> drawable = new IndeterminateDrawable<>(RuntimeEnvironment.getApplication(), spec, painter, animator);
        assertEquals(40, drawable.getIntrinsicWidth());
        drawable.setBounds(0, 0, 40, 4);
        drawable.draw(new Canvas(Bitmap.createBitmap(40, 4, Bitmap.Config.ARGB_8888)));
        // One draw validates the spec, paints the track, then paints each segment from its
        // position pair in its own colour.
        assertEquals(Arrays.asList("validate", "track", "0.0-0.25/ffff0000", "0.5-0.75/ff0000ff"), drawn);

        drawable.setVisible(true, false, true);
        // The hidden drawable draws nothing, so the list stays at four; over these calls the
        // animator is expected to start once and be cancelled twice.
        drawable.setVisible(false, false, false);
        drawable.draw(new Canvas(Bitmap.createBitmap(40, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(4, drawn.size());
        assertEquals(1, runs[0]);
        assertEquals(2, runs[1]);
    }

    @Test
    public void calendarToggleDescribesTheViewItSwitchesTo() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CalendarPicker picker = new CalendarPicker();
        activity.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        // A plain view stands for the selector and starts visible.
        picker.yearSelector = new View(activity);
        YearPickerAccessibilityDelegate delegate = new YearPickerAccessibilityDelegate(picker);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        delegate.onInitializeAccessibilityNodeInfo(new View(activity), info);
        // While the year view shows, the toggle offers day selection; once it is GONE, it offers
        // year selection.
        assertEquals(activity.getString(R.string.mtrl_picker_toggle_to_day_selection), info.getContentDescription());
        picker.yearSelector.setVisibility(View.GONE);
        delegate.onInitializeAccessibilityNodeInfo(new View(activity), info);
        assertEquals(activity.getString(R.string.mtrl_picker_toggle_to_year_selection), info.getContentDescription());
    }
}
