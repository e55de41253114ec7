/*
 * A Parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing. A round
 * trip through a Parcel therefore always yields a new, empty MatchInfo.
 */
package com.galvarel.app.base.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The match that the e-sports fragments show, passed to them as "MATCH_INFO".
 */
public class MatchInfo implements Parcelable {

    public MatchInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchInfo> CREATOR = new Creator<MatchInfo>() {
        @Override
        public MatchInfo createFromParcel(Parcel in) {
            // Nothing is read from the parcel, which matches writeToParcel writing nothing.
            return new MatchInfo();
        }

        @Override
        public MatchInfo[] newArray(int size) {
            return new MatchInfo[size];
        }
    };
}
