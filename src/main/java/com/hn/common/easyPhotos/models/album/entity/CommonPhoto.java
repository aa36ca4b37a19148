package com.hn.common.easyPhotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video picked in the album: its file path and, for a video, its length in
 * milliseconds. The album returns them under "keyOfEasyPhotosResult".
 */
public class CommonPhoto implements Parcelable {

    public String path;
    public long duration;

    public CommonPhoto(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    protected CommonPhoto(Parcel in) {
        path = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonPhoto> CREATOR = new Creator<CommonPhoto>() {
        @Override
        public CommonPhoto createFromParcel(Parcel in) {
            return new CommonPhoto(in);
        }

        @Override
        public CommonPhoto[] newArray(int size) {
            return new CommonPhoto[size];
        }
    };
}
