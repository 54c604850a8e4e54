/*
 * Checked exception that wraps a lower-level failure; its error code is always -1.
 */
package com.qihoo.antispam.holmes.http;

public class HttpException extends Exception {
    public final int errorCode;

    public HttpException(Throwable e) {
        super(e);
        errorCode = -1;
    }

}
