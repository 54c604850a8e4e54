/*
 * Providers report a load through one of these two methods; ServiceBinder calls exactly one of
 * them per bind.
 */
package com.qihoo360.ld.sdk.oaid;

/**
 * Receives the result of one OAID load. available tells whether the provider can serve on this
 * device; errCode is 101 for a failed query and 103 for an unsupported device.
 */
public interface OAIDInfoCallback {
    void onOAIDGetComplete(boolean available, String oaid);

    void onOAIDGetError(boolean available, int errCode, Exception exception);
}
