package app.ui;

/** A request as the OkHttp copies pass it on (OkHttp's Request). */
public class ResponseResult {
}
