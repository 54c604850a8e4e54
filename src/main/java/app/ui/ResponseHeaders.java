package app.ui;

/** A response as the OkHttp copies pass it on (OkHttp's Response). */
public class ResponseHeaders {
}
