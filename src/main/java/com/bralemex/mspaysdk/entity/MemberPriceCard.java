/*
 * Describes one membership price card: identifiers, sale status, price in cents, discount,
 * validity, display text, tags, sort order and purchase link. Unlike the response classes it does
 * not extend the shared result type, so its Parcel layout is just its seventeen fields.
 * writeToParcel writes them, and the Parcel constructor reads them back in the same order.
 * toString lists the fields with labels from LookupStrings.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import encoded.strings.pool.LookupStrings;

/**
 * func:会员价格模板
 */
public class MemberPriceCard implements Parcelable {

    /**
     * 卡面ID
     */
    public int cardId = -1;
    /**
     * 卡面类型ID
     */
    public int cardType = -1;

    /**
     * 卡面状态，1:上架，2:下架，3:售馨
     */
    public int cardStatus = -1;
    /**
     * 名称
     */
    public String cardName = "";
    /**
     * 文字描述
     */
    public String cardDesc = "";

    /**
     * 价格类型，0:会员体验，1:更年卡，2:月卡，3:年卡
     */
    public int priceType = -1;
    /**
     * 有效期类型，0:免费体验，1:按月，2:按年
     */
    public int validType = 1;
    /**
     * 价格文字
     */
    public String priceText = "";
    /**
     * 当前价格，单位是分
     */
    public int cardPrice;
    /**
     * 原始价格，单位是分
     */
    public int cardOriginPrice;
    /**
     * 折扣
     */
    public int cardDiscount;
    /**
     * 图标URL
     */
    public String cardIcon = "";
    /**
     * 有效天数
     */
    public int cardDays;
    /**
     * 标签
     */
    public String[] cardTags;
    /**
     * 备注
     */
    public String cardRemark = "";
    /**
     * 排序优先级
     */
    public int cardSort;

    /**
     * 购买链接
     */
    public String cardUrl = "";


    /**
     * Leaves every field at its declared default: -1 for id, type, status and price type, 1 for
     * validity type, empty strings for text, 0 for the other ints, and null for the tag array. The
     * Parcel constructor replaces all of these, and readString yields null wherever null was
     * written.
     */
    public MemberPriceCard(){
    }

    /**
     * Values are appended raw with their labels; unlike the other classes here, no string is
     * passed through appendQuoted.
     */
    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.cardPrefix());
        sb.append(cardId)
                .append(LookupStrings.cardIdSuffix())
                .append(cardType)
                .append(LookupStrings.cardTypeSuffix())
                .append(cardStatus)
                .append(LookupStrings.cardStatusSuffix())
                .append(cardName)
                .append(LookupStrings.cardNameSuffix())
                .append(cardDesc)
                .append(LookupStrings.cardDescSuffix())
                .append(priceType)
                .append(LookupStrings.priceTypeSuffix())
                .append(validType)
                .append(LookupStrings.validTypeSuffix())
                .append(priceText)
                .append(LookupStrings.priceTextSuffix())
                .append(cardPrice)
                .append(LookupStrings.cardPriceSuffix())
                .append(cardOriginPrice)
                .append(LookupStrings.cardOriginPriceSuffix())
                .append(cardDiscount)
                .append(LookupStrings.cardDiscountSuffix())
                .append(cardDays)
                .append(LookupStrings.cardDaysSuffix())
                .append(cardTags)
                .append(LookupStrings.cardTagsSuffix())
                .append(cardRemark)
                .append(LookupStrings.cardRemarkSuffix())
                .append(cardSort)
                .append(LookupStrings.cardSortSuffix())
                .append(cardUrl)
                .append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seventeen values are written in a fixed sequence, and the Parcel constructor reads the same
     * sequence. Adding, removing or reordering a field needs the identical change there, or every
     * later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cardId);
        dest.writeInt(cardType);
        dest.writeInt(cardStatus);
        dest.writeString(cardName);
        dest.writeString(cardDesc);
        dest.writeInt(priceType);
        dest.writeInt(validType);
        dest.writeString(priceText);
        dest.writeInt(cardPrice);
        dest.writeInt(cardOriginPrice);
        dest.writeInt(cardDiscount);
        dest.writeString(cardIcon);
        dest.writeInt(cardDays);
        // writeStringArray also accepts a null tag array, which createStringArray turns back into
        // null on the reading side. cardTags has no default, so it is null on a card made by the
        // no-argument constructor.
        dest.writeStringArray(cardTags);
        dest.writeString(cardRemark);
        dest.writeInt(cardSort);
        dest.writeString(cardUrl);
    }

    public MemberPriceCard(Parcel in) {
        cardId = in.readInt();
        cardType = in.readInt();
        cardStatus = in.readInt();
        cardName = in.readString();
        cardDesc = in.readString();
        priceType = in.readInt();
        validType = in.readInt();
        priceText = in.readString();
        cardPrice = in.readInt();
        cardOriginPrice = in.readInt();
        cardDiscount = in.readInt();
        cardIcon = in.readString();
        cardDays = in.readInt();
        cardTags = in.createStringArray();
        cardRemark = in.readString();
        cardSort = in.readInt();
        cardUrl = in.readString();
    }

    /**
     * This framework entry point rebuilds a card from a Parcel, including when the card is an
     * element of an array created through newArray.
     */
    public static final Creator<MemberPriceCard> CREATOR = new Creator<MemberPriceCard>() {
        @Override
        public MemberPriceCard createFromParcel(Parcel in) {
            return new MemberPriceCard(in);
        }

        @Override
        public MemberPriceCard[] newArray(int size) {
            return new MemberPriceCard[size];
        }
    };
}
