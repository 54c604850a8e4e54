/*
 * Keeps the PermissionCallback that the stub's answers are meant for, fixed at construction.
 */
package app.ui;

/**
 * The callback binder handed to the pay plugin: its answers reach the listener.
 */
public class AuthCallbackBinder extends AuthCallback.Stub {
    public final PermissionCallback listener;

    public AuthCallbackBinder(PermissionCallback listener) {
        this.listener = listener;
    }
}
