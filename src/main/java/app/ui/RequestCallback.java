package app.ui;

/** The receiver of a NetworkClient request's outcome. */
public interface RequestCallback {
}
