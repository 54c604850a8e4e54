package app.ui;

/**
 * Request with timing fields. Only startTime has an accessor, and nothing in this class sets any
 * of them.
 */
public abstract class TimedRequest extends BaseRequest {
    public long createdTime;
    public long duration;
    public long startTime;
    public long endTime;

    public TimedRequest(int method, int mode, long timeoutMs) {
        super(String.valueOf(method), mode != 0);
    }

    public long getStartTime() {
        return startTime;
    }
}
