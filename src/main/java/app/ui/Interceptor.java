/*
 * A single-method contract, so a step can be a lambda that turns the given Chain into
 * ResponseHeaders.
 */
package app.ui;

/** One step of a call: gets the chain and returns the response (OkHttp's Interceptor). */
public interface Interceptor {
    ResponseHeaders intercept(Chain chain);
}
