/*
 * Unchecked exception for identifier errors, built from either a message or an underlying cause.
 */
package com.qihoo360.ld.sdk.oaid.core;

public final class OaidException extends RuntimeException {
    public OaidException(String message) {
        super(message);
    }

    public OaidException(Throwable cause) {
        super(cause);
    }
}
