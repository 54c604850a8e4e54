package app.ui;

public class ErrorRunnable implements Runnable {
    public final InputErrorHolder holder;
    public final long resId;

    public ErrorRunnable(InputErrorHolder holder2, long resId2) {
        this.holder = holder2;
        this.resId = resId2;
    }

    @Override
    public void run() {
        // The error text is set before onError runs, so the handler sees it already applied.
        this.holder.input.setError(String.format(this.holder.errorFormat, ActivityTracker.format(this.resId)));
        this.holder.onError();
    }
}
