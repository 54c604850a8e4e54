package app.ui;

/** The queue that a BaseRequest is scheduled on (OkHttp's TaskQueue); nothing here schedules yet. */
public class RequestQueue {
}
