/*
 * Carries the benefit rule text alongside the inherited result fields, and can cross component
 * boundaries as a Parcelable. writeToParcel writes the three inherited fields and then ruleText.
 * The Parcel constructor reads them back through super(in) and its own single read. toString
 * formats ruleText and the error fields with LookupStrings labels.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import encoded.strings.pool.LookupStrings;

/**
 * func:获取排名权益对象
 */
public class MemberRuleResponseResult extends BaseResponseResult implements Parcelable {

    /**
     * 权益规则
     */
    public String ruleText = "";

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.ruleResponsePrefix());
        StringBuilderFactory.appendQuoted(sb, ruleText, '\'', LookupStrings.ruleTextSuffix());
        sb.append(super.errorCode)
                .append(LookupStrings.ruleErrorCodeSuffix())
                .append(super.errorMessage)
                .append('\'')
                .append('}');
        return sb.toString();
    }

    /**
     * This is the only constructor. It replaces ruleText's empty-string default with whatever was
     * written, including null.
     */
    public MemberRuleResponseResult(Parcel in) {
        super(in);
        ruleText = in.readString();
    }

    public static final Creator<MemberRuleResponseResult> CREATOR = new Creator<MemberRuleResponseResult>() {
        @Override
        public MemberRuleResponseResult createFromParcel(Parcel in) {
            return new MemberRuleResponseResult(in);
        }

        @Override
        public MemberRuleResponseResult[] newArray(int size) {
            return new MemberRuleResponseResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Inherited fields come first so that super(in) in the constructor consumes them before
     * ruleText is read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(ruleText);
    }
}
