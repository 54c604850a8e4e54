/*
 * An abstract holder of a TextInputLayout and an error format string, both fixed at construction;
 * subclasses supply onError.
 */
package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text input that shows an error built from a format, then tells its owner.
 */
public abstract class InputErrorHolder {
    public final TextInputLayout input;
    public final String errorFormat;

    public InputErrorHolder(TextInputLayout input, String errorFormat) {
        this.input = input;
        this.errorFormat = errorFormat;
    }

    public abstract void onError();
}
