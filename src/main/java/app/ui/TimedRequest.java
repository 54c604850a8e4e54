package app.ui;

/**
 * Request with timing fields. Only startTime has an accessor, and nothing in this class sets any
 * of them.
 */
public class TimedRequest extends BaseRequest {
    public long createdTime;
    public long duration;
    public long startTime;
    public long endTime;

    public TimedRequest(int method, int mode, long timeoutMs) {
        super(method, mode, timeoutMs);
    }

    public long getStartTime() {
        return startTime;
    }
}
