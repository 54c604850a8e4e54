/*
 * proceed passes a request on to the remaining interceptors and returns their response headers.
 */
package app.ui;

/** The rest of the interceptors of one call (OkHttp's Interceptor.Chain). */
public interface Chain {
    ResponseHeaders proceed(ResponseResult request);
}
