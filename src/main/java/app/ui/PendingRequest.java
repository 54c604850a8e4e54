package app.ui;

/** A request that waits for a result. */
public interface PendingRequest {
}
