/*
 * Mirrors edits from a text field into the detail activity's name preview and calls
 * enableConfirmButton on each change; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.tencent.MISS.ui.disguise.IconDisguiseDetailActivity;

public class NameTextWatcher implements TextWatcher {
    public final IconDisguiseDetailActivity activity;

    public NameTextWatcher(IconDisguiseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This runs for every edit, including a deletion that empties the field, so the preview
        // can become blank.
        activity.namePreview.setText(charSequence);
        activity.enableConfirmButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Unused
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unused
    }
}
