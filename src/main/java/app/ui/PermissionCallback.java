/*
 * Reports the outcome of a plugin call as either a result string or an error code.
 */
package app.ui;

/**
 * The answer of a pay plugin call: a result string, or an error code (-123 when the call failed).
 */
public interface PermissionCallback {
    void onSuccess(String result);

    void onError(int code);
}
