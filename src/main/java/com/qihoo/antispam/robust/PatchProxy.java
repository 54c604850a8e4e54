/*
 * Builds the method key and argument array that a patch expects, then asks the redirect whether it
 * covers that key. If it does, proxy runs the patch and records its return value in the result.
 */
package com.qihoo.antispam.robust;

/**
 * Gate at the top of each patchable method: it hands the call to the installed patch, if any.
 */
public class PatchProxy {

    /**
     * With no patch installed (redirect null) or one that does not cover this method, the result
     * is unsupported and the caller runs its own body.
     */
    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        // The key is ":static:" plus the number for static methods and ":" plus the number
        // otherwise, so method 5 gives ":static:5" or ":5".
        String methodName = (isStatic ? ":static:" : ":") + methodNumber;
        Object[] params = args;
        // Instance calls pass the receiver as an extra last element, so args [a, b] become [a, b,
        // receiver]. args must be non-null here, because its length is read.
        if (!isStatic) {
            params = new Object[args.length + 1];
            System.arraycopy(args, 0, params, 0, args.length);
            params[args.length] = receiver;
        }
        if (redirect != null && redirect.isSupport(methodName, params)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(methodName, params);
        }
        return result;
    }
}
