/*
 * Holds the terms of one membership subscription contract, plus the shared result fields it
 * inherits from BaseResponseResult. The object crosses Android component boundaries as a
 * Parcelable. writeToParcel flattens the three inherited fields and then the sixteen own fields.
 * The Parcel constructor, reached through CREATOR, reads them back in the same sequence. toString
 * builds a log line from the same fields by alternating each value with a label from
 * LookupStrings.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import encoded.strings.pool.LookupStrings;

/**
 * func:订阅合约信息对象
 */
public class MemberContractInfoResult extends BaseResponseResult implements Parcelable {

    /**
     * 合约号
     */
    public String contractNo;
    /**
     * 合约名称
     */
    public String contractName;
    /**
     * 合约状态【1-生效，2-失效，3-未生效】
     */
    public int contractStatus;
    /**
     * 合约有效期
     */
    public int validDays;
    /**
     * 支付类型，1:单次)，2:按年，3:按月
     */
    public int payType;
    /**
     * 价格,单位是分
     */
    public int price;
    /**
     * 折扣
     */
    public int discount;
    /**
     * 原价，单位是分
     */
    public int originalPrice;
    /**
     * 订阅周期
     */
    public int period;
    /**
     * 生效日期yyyy-MM-dd
     */
    public String startDate;
    /**
     * 是否自动续约,1:是
     */
    public int autoRenew;
    /**
     * 订阅到期日期yyyy-MM-dd
     */
    public String endDate;
    /**
     * 会员等级
     */
    public int level;
    //合约链接
    public String contractUrl;
    //亮点
    public String tips;

    //注释
    public String remark;

    /**
     * String fields go through appendQuoted with a single-quote character and the label that
     * follows them, while int fields are appended raw followed by their label. The inherited
     * errorCode, errorMessage and resultCode close the text before the final brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.contractInfoPrefix());
        StringBuilderFactory.appendQuoted(sb, contractNo, '\'', LookupStrings.contractNoSuffix());
        StringBuilderFactory.appendQuoted(sb, contractName, '\'', LookupStrings.contractNameSuffix());
        sb.append(contractStatus).append(LookupStrings.contractStatusSuffix())
                .append(validDays).append(LookupStrings.validDaysSuffix())
                .append(payType).append(LookupStrings.payTypeSuffix())
                .append(price).append(LookupStrings.priceSuffix())
                .append(discount).append(LookupStrings.discountSuffix())
                .append(originalPrice).append(LookupStrings.originalPriceSuffix())
                .append(period).append(LookupStrings.periodSuffix());
        StringBuilderFactory.appendQuoted(sb, startDate, '\'', LookupStrings.startDateSuffix());
        sb.append(autoRenew).append(LookupStrings.autoRenewSuffix());
        StringBuilderFactory.appendQuoted(sb, endDate, '\'', LookupStrings.endDateSuffix());
        sb.append(level).append(LookupStrings.levelSuffix());
        StringBuilderFactory.appendQuoted(sb, contractUrl, '\'', LookupStrings.contractUrlSuffix());
        StringBuilderFactory.appendQuoted(sb, tips, '\'', LookupStrings.tipsSuffix());
        StringBuilderFactory.appendQuoted(sb, remark, '\'', LookupStrings.remarkSuffix());
        sb.append(super.errorCode).append(LookupStrings.contractErrorCodeSuffix());
        StringBuilderFactory.appendQuoted(sb, super.errorMessage, '\'', LookupStrings.contractErrorMessageSuffix());
        sb.append(super.resultCode)
                .append('}');
        return sb.toString();
    }

    /**
     * This is the only constructor, so every instance of this class comes from a Parcel. super(in)
     * is handed the Parcel first, and the reads after it must keep exactly the type and order used
     * by writeToParcel. Parcel data carries no field names, so one swapped int or string would
     * shift every later value.
     */
    public MemberContractInfoResult(Parcel in) {
        super(in);
        contractNo = in.readString();
        contractName = in.readString();
        contractStatus = in.readInt();
        validDays = in.readInt();
        payType = in.readInt();
        // Amounts are kept as whole cents and are not converted, so 1990 read here stands for
        // 19.90.
        price = in.readInt();
        discount = in.readInt();
        originalPrice = in.readInt();
        period = in.readInt();
        startDate = in.readString();
        autoRenew = in.readInt();
        endDate = in.readString();
        level = in.readInt();
        contractUrl = in.readString();
        tips = in.readString();
        remark = in.readString();
    }

    /**
     * The Android framework requires this public static factory to rebuild the object, and typed
     * arrays of it, from a Parcel.
     */
    public static final Creator<MemberContractInfoResult> CREATOR = new Creator<MemberContractInfoResult>() {
        @Override
        public MemberContractInfoResult createFromParcel(Parcel in) {
            return new MemberContractInfoResult(in);
        }

        @Override
        public MemberContractInfoResult[] newArray(int size) {
            return new MemberContractInfoResult[size];
        }
    };

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields are written first, in the order resultCode, errorCode,
        // errorMessage, because the Parcel constructor starts with super(in) before reading its
        // own fields. The own fields follow in the constructor's read order, so a field added on
        // one side must be added at the same position on the other.
        dest.writeInt(resultCode);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(contractNo);
        dest.writeString(contractName);
        dest.writeInt(contractStatus);
        dest.writeInt(validDays);
        dest.writeInt(payType);
        dest.writeInt(price);
        dest.writeInt(discount);
        dest.writeInt(originalPrice);
        dest.writeInt(period);
        dest.writeString(startDate);
        dest.writeInt(autoRenew);
        dest.writeString(endDate);
        dest.writeInt(level);
        dest.writeString(contractUrl);
        dest.writeString(tips);
        dest.writeString(remark);
    }
}
