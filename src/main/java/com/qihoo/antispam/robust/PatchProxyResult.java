/*
 * Plain holder that PatchProxy.proxy fills; isSupported defaults to false and result to null.
 */
package com.qihoo.antispam.robust;

/**
 * The answer of {@link PatchProxy#proxy}: when isSupported, the patch ran and result is its
 * return value; else the method runs its own body.
 */
public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
