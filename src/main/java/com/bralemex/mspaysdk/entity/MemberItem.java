/*
 * Represents one membership benefit with an id, a type, a name and a count. It can be flattened
 * into a Parcel and rebuilt, which lets MemberInfoResponseResult carry lists of it through
 * MemberItem.CREATOR. It does not extend the shared result class, so its Parcel holds only its own
 * four fields.
 */
package com.bralemex.mspaysdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.StringBuilderFactory;

import encoded.strings.pool.LookupStrings;

/**
 * func:会员权益对象
 */
public class MemberItem implements Parcelable {
    /**
     * 权益ID
     */
    public int itemId;
    /**
     * 权益类型
     */
    public int itemType;

    /**
     * 权益名称
     */
    public String itemName;
    /**
     * 权益有效次数
     */
    public int itemCount;

    /**
     * The name goes through appendQuoted together with the label for the type, while the ids and
     * the count are appended raw.
     */
    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.create(LookupStrings.itemPrefix());
        sb.append(itemId).append(LookupStrings.itemIdSuffix())
                .append(itemType).append(LookupStrings.itemTypeSuffix());
        StringBuilderFactory.appendQuoted(sb, itemName, '\'', LookupStrings.itemNameSuffix());
        sb.append(itemCount).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Reads int, int, string, int in the order writeToParcel writes them. There is no super call,
     * so nothing precedes these four values in the Parcel.
     */
    public MemberItem(Parcel in) {
        itemId = in.readInt();
        itemType = in.readInt();
        itemName = in.readString();
        itemCount = in.readInt();
    }

    public static final Creator<MemberItem> CREATOR = new Creator<MemberItem>() {
        @Override
        public MemberItem createFromParcel(Parcel in) {
            return new MemberItem(in);
        }

        @Override
        public MemberItem[] newArray(int size) {
            return new MemberItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(itemType);
        dest.writeString(itemName);
        dest.writeInt(itemCount);
    }
}
