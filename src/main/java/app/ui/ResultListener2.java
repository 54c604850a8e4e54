package app.ui;

public interface ResultListener2 {
    /**
     * Gets the request info, a success flag and the response.
     */
    void onResult(KdProvider kdProvider, Request.RequestInfo requestInfo, boolean success, Response response);
}
