/*
 * Holds wallet balance and integral as strings, carries them across an Android Parcel, and exposes
 * them as longs parsed on each getter call with 0 passed as the default.
 */
package com.galvarel.app.base.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NumberParser;

public class WalletInfo implements Parcelable {

    private String balance; // 钱包余额
    private String integral;

    /**
     * Reads balance then integral, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected WalletInfo(Parcel in) {
        balance = in.readString();
        integral = in.readString();
    }

    public static final Creator<WalletInfo> CREATOR = new Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel in) {
            return new WalletInfo(in);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            return new WalletInfo[size];
        }
    };

    public long getBalance() {
        return NumberParser.parseLongOrDefault(balance, 0L);
    }

    public long getIntegral() {
        return NumberParser.parseLongOrDefault(integral, 0L);
    }

    public void setBalance(String str) {
        balance = str;
    }

    public void setIntegral(String str) {
        integral = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
        dest.writeString(integral);
    }
}
