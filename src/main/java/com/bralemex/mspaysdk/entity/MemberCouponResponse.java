/*
 * Carries a member's coupon query answer: a count, plus separate lists of usable and unusable
 * Coupon objects, on top of the inherited result fields. It is passed between components as a
 * Parcelable, with writeToParcel and the Parcel constructor agreeing on field order. toString
 * joins the values with labels from LookupStrings.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import java.util.ArrayList;

import encoded.strings.pool.LookupStrings;

public class MemberCouponResponse extends BaseResponseResult implements Parcelable{

    public int couponCount = 0;

    /**
     * Both lists start empty, so a new object holds no null list. However, if a null list was
     * written to the Parcel, createTypedArrayList returns null and the constructor stores it here.
     */
    public ArrayList<Coupon> usableCoupons = new ArrayList<>();
    
    public ArrayList<Coupon> unusableCoupons = new ArrayList<>();

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.couponResponsePrefix());
        sb.append(couponCount)
                .append(LookupStrings.couponCountSuffix())
                .append(usableCoupons)
                .append(LookupStrings.usableCouponsSuffix())
                .append(unusableCoupons)
                .append(LookupStrings.unusableCouponsSuffix())
                .append(super.errorCode)
                .append(LookupStrings.couponErrorCodeSuffix());
        StringBuilderFactory.appendQuoted(sb, super.errorMessage, '\'', LookupStrings.couponErrorMessageSuffix());
        sb.append(super.resultCode)
                .append('}');
        return sb.toString();
    }

    /**
     * The lists are rebuilt through Coupon.CREATOR, and the usable list must be read before the
     * unusable one, mirroring writeToParcel.
     */
    public MemberCouponResponse(Parcel in) {
        super(in);
        couponCount = in.readInt();
        usableCoupons = in.createTypedArrayList(Coupon.CREATOR);
        unusableCoupons = in.createTypedArrayList(Coupon.CREATOR);
    }

    public static final Creator<MemberCouponResponse> CREATOR = new Creator<MemberCouponResponse>() {
        @Override
        public MemberCouponResponse createFromParcel(Parcel in) {
            return new MemberCouponResponse(in);
        }

        @Override
        public MemberCouponResponse[] newArray(int size) {
            return new MemberCouponResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeInt(couponCount);
        dest.writeTypedList(usableCoupons);
        dest.writeTypedList(unusableCoupons);
    }
}
