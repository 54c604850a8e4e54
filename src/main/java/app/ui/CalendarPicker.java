/*
 * A fragment that only exposes its year selector view as a field.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A calendar page that switches between a day grid and a year selector.
 */
public class CalendarPicker extends Fragment {
    public View yearSelector;
}
