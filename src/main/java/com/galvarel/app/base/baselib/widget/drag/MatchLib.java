package com.galvarel.app.base.baselib.widget.drag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A league entry of the game detail screen's draggable list, passed in its extras.
 */
public class MatchLib implements Parcelable {

    public MatchLib() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchLib> CREATOR = new Creator<MatchLib>() {
        @Override
        public MatchLib createFromParcel(Parcel in) {
            return new MatchLib();
        }

        @Override
        public MatchLib[] newArray(int size) {
            return new MatchLib[size];
        }
    };
}
