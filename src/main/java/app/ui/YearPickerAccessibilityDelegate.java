package app.ui;

import android.view.View;

import com.google.android.material.R;

/**
 * Accessibility delegate that describes the selection toggle according to the visible view of the
 * {@link CalendarPicker}.
 */
public class YearPickerAccessibilityDelegate extends AccessibilityDelegateBase {

  public final CalendarPicker picker;

  public YearPickerAccessibilityDelegate(CalendarPicker picker) {
    super(AccessibilityDelegateBase.DEFAULT_DELEGATE);
    this.picker = picker;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
          View host, NodeInfoCompat info) {
    // The default node info is filled in first, so only the content description is overridden.
    originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

    // A visible year selector gives the day-selection text. Any other visibility gives the
    // year-selection text.
    CharSequence contentDescription = picker.yearSelector.getVisibility() == View.VISIBLE
            ? picker.getString(R.string.mtrl_picker_toggle_to_day_selection)
            : picker.getString(R.string.mtrl_picker_toggle_to_year_selection);
    info.setContentDescription(contentDescription);
  }
}
