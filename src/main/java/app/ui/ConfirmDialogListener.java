/*
 * Receives which of ConfirmDialog3's two buttons was pressed.
 */
package app.ui;

/** The buttons of ConfirmDialog3. */
public interface ConfirmDialogListener {
    void onPositive();

    void onNegative();
}
