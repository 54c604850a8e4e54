package com.bralemex.mspay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the pay SDK's user info, which cannot be had here: the device id and the signed-in
 * account that the host hands to the pay plugin, under the setter names the host calls.
 */
public class UserInfo implements Parcelable {
    public int accountType;
    public String deviceId;
    public String userId;
    public String token;
    public String userName;
    public String avatarUrl;

    public UserInfo() {
    }

    public UserInfo(Parcel in) {
        accountType = in.readInt();
        deviceId = in.readString();
        userId = in.readString();
        token = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
    }

    public void a(int accountType) {
        this.accountType = accountType;
    }

    public void b(String deviceId) {
        this.deviceId = deviceId;
    }

    public void c(String userId) {
        this.userId = userId;
    }

    public void d(String token) {
        this.token = token;
    }

    public void e(String userName) {
        this.userName = userName;
    }

    public void f(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountType);
        dest.writeString(deviceId);
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
    }
}
