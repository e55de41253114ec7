package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the screen-casting SDK's cast-state bean (not served by any registry): the
 * parcelable that the cast callbacks carry across processes; it holds no fields of its own.
 */
public class DaCastBean implements Parcelable {
    public static final Creator<DaCastBean> CREATOR = new Creator<DaCastBean>() {
        @Override
        public DaCastBean createFromParcel(Parcel source) {
            return new DaCastBean();
        }

        @Override
        public DaCastBean[] newArray(int size) {
            return new DaCastBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
