/*
 * Implements Parcelable. writeToParcel writes the id and then the name, and the Parcel constructor
 * reads them back in that order. CREATOR is the field the platform looks up to rebuild single
 * coupons and arrays of them.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member's coupon as the coupon lists carry it.
 */
public class Coupon implements Parcelable {
    public int couponId;
    public String couponName;

    public Coupon(Parcel in) {
        // Mirrors writeToParcel's order, id then name; the two methods must change together.
        couponId = in.readInt();
        couponName = in.readString();
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId);
        dest.writeString(couponName);
    }
}
