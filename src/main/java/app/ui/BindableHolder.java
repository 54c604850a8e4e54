/*
 * Subclasses decide what bind() casts the untyped item to and what reset() clears; this class only
 * passes the item view to RecyclerView.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one item and can be cleared before it shows another. */
public abstract class BindableHolder extends RecyclerView.ViewHolder {

    public BindableHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);

    public abstract void reset();
}
