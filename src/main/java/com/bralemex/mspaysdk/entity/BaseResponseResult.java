/*
 * Starts every answer with the result code, the error code and the error message.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;

/**
 * The result fields every pay SDK answer starts with; a parcel holds them first, in this order.
 */
public class BaseResponseResult {
    public int resultCode;
    public int errorCode;
    public String errorMessage;

    /**
     * Leaves both codes 0 and the message null.
     */
    public BaseResponseResult() {
    }

    public BaseResponseResult(Parcel in) {
        // Parcel reads are positional, so this order must match the writer's; reading out of order
        // shifts every later field.
        resultCode = in.readInt();
        errorCode = in.readInt();
        errorMessage = in.readString();
    }
}
