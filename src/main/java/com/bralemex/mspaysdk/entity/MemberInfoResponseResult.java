/*
 * Holds a member's benefit query answer: the level, the page number, current and expired
 * MemberItem lists, and a list of level ids, on top of the inherited result fields. writeToParcel
 * and the Parcel constructor move these through a Parcel in the same order, rebuilding the item
 * lists with MemberItem.CREATOR. toString joins the values with LookupStrings labels.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import java.util.ArrayList;
import java.util.List;

import encoded.strings.pool.LookupStrings;

/**
 * func:会员权益返回的对象
 */
public class MemberInfoResponseResult extends BaseResponseResult implements Parcelable {

    /**
     * 用户等级
     */
    public int memberLevel = -1;
    /**
     * 分页码，默认返回第一页
     */
    public int pageNo = 1;
    /**
     * 会员权益列表
     */
    public List<MemberItem> items = new ArrayList<>();
    /**
     * 已过期会员权益列表
     */
    public List<MemberItem> expiredItems = new ArrayList<>();
    /**
     * 会员等级列表
     */
    public List<Integer> levelIds = new ArrayList<>();

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.memberInfoPrefix());
        sb.append(memberLevel)
                .append(LookupStrings.memberLevelSuffix())
                .append(pageNo)
                .append(LookupStrings.pageNoSuffix())
                .append(items)
                .append(LookupStrings.itemsSuffix())
                .append(expiredItems)
                .append(LookupStrings.expiredItemsSuffix())
                .append(levelIds)
                .append(LookupStrings.levelIdsSuffix())
                .append(super.errorCode)
                .append(LookupStrings.memberInfoErrorCodeSuffix())
                .append(super.errorMessage)
                .append('}');
        return sb.toString();
    }

    /**
     * This is the only constructor, so the -1 and 1 defaults declared above are always overwritten
     * by values from the Parcel.
     */
    public MemberInfoResponseResult(Parcel in) {
        super(in);
        memberLevel = in.readInt();
        pageNo = in.readInt();
        items = in.createTypedArrayList(MemberItem.CREATOR);
        expiredItems = in.createTypedArrayList(MemberItem.CREATOR);
        // readList appends to the list it is given. This works because the field initializer has
        // already made levelIds an empty ArrayList before the constructor body runs. Each entry
        // comes back as the Integer that writeList stored.
        in.readList(levelIds, MemberRuleResponseResult.class.getClassLoader());
    }

    public static final Creator<MemberInfoResponseResult> CREATOR = new Creator<MemberInfoResponseResult>() {
        @Override
        public MemberInfoResponseResult createFromParcel(Parcel in) {
            return new MemberInfoResponseResult(in);
        }

        @Override
        public MemberInfoResponseResult[] newArray(int size) {
            return new MemberInfoResponseResult[size];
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
        dest.writeInt(memberLevel);
        dest.writeInt(pageNo);
        dest.writeTypedList(items);
        dest.writeTypedList(expiredItems);
        // The write order must match the reads field for field: inherited fields first for
        // super(in), then level, page, the two typed lists and the id list.
        dest.writeList(levelIds);
    }
}
