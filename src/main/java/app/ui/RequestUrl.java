package app.ui;

/** A connection as the event listener copy reports it (OkHttp's Connection). */
public class RequestUrl {
}
