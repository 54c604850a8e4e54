/*
 * Finds the platform text1 view once in the constructor; bind shows a TaskEntry's title there and
 * reset clears it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

/** A task row, or the header row through HeaderItemHolder: one text. */
public class SimpleItemHolder extends BindableHolder {
    public final TextView text;

    public SimpleItemHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(android.R.id.text1);
    }

    @Override
    public void bind(Object item) {
        // An item of any other type throws ClassCastException.
        text.setText(((TaskEntry) item).title);
    }

    @Override
    public void reset() {
        text.setText(null);
    }
}
