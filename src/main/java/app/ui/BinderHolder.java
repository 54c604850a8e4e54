package app.ui;

/** The listener a BinderRefLock may hold; nothing in the tree sets one. */
public interface BinderHolder {
}
