/*
 * Runnable that puts an error on the holder's input and then calls the holder's onError hook, in
 * that order. The error fills the holder's format with the text ActivityTracker.format gives for
 * resId.
 */
package app.ui;

public class ErrorRunnable implements Runnable {
    public final InputErrorHolder holder;
    public final long resId;

    public ErrorRunnable(InputErrorHolder holder, long resId) {
        this.holder = holder;
        this.resId = resId;
    }

    @Override
    public void run() {
        this.holder.input.setError(String.format(this.holder.errorFormat, ActivityTracker.format(this.resId)));
        this.holder.onError();
    }
}
