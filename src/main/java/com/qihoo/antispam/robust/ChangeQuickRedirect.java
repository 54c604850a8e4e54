/*
 * Hot-patch contract: isSupport says whether a method key is covered, and accessDispatch runs the
 * replacement and returns its result.
 */
package com.qihoo.antispam.robust;

/**
 * A hot patch installed in a class's static changeQuickRedirect field: it says which methods it
 * replaces and runs their new bodies.
 */
public interface ChangeQuickRedirect {

    boolean isSupport(String methodName, Object[] args);

    Object accessDispatch(String methodName, Object[] args);
}
