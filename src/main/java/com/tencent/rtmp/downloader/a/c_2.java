/*
 * Download record that fills the fields it inherits from TXVodDownloadMediaInfo through short
 * setters and carries them across processes as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, including the userName entry,
 * which exists only when dataSource is null. CREATOR rebuilds instances through that constructor.
 * On read, zero or missing values are replaced: resolution falls back to -1, and the total and
 * playable sizes fall back to the int size fields.
 */
package com.tencent.rtmp.downloader.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.liteav.txcvodplayer.b.d_2;
import com.tencent.rtmp.TXPlayerDrmBuilder;
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo;

public class c_2 extends TXVodDownloadMediaInfo implements Parcelable {
    private static final String a = c_2.class.getName();

    public c_2() {
        super();
    }

    public final void a(a dataSource) {
        this.dataSource = dataSource;
    }

    public final void b(int playableDuration) {
        this.playableDuration = playableDuration;
    }

    public final void c(int tid) {
        this.tid = tid;
    }

    public final void d(int downloadState) {
        this.downloadState = downloadState;
    }

    public final void e(int speed) {
        this.speed = speed;
    }

    public final void f(int encryptedLevel) {
        this.mEncryptedLevel = encryptedLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so that the reader knows, before it reaches the userName slot, whether
        // dataSource is null.
        dest.writeParcelable(this.dataSource, 0);
        dest.writeInt(this.duration);
        dest.writeInt(this.size);
        dest.writeInt(this.downloadSize);
        dest.writeInt(this.segments);
        dest.writeInt(this.downloadSegments);
        dest.writeString(this.playPath);
        dest.writeString(this.url);
        // Uses the same condition as the reader, and if either side changed, every later field
        // would be read from the wrong position.
        if (this.dataSource == null) {
            dest.writeString(this.userName);
        }
        dest.writeInt(this.downloadState);
        dest.writeInt(this.playableDuration);
        dest.writeLong(this.preferredResolution);
        // An empty string marks the absence of DRM, and the reader only builds a
        // TXPlayerDrmBuilder for a non-empty URL.
        dest.writeString(drmBuilder != null ? drmBuilder.getKeyLicenseUrl() : "");
        dest.writeInt(this.speed);
        dest.writeLong(this.totalSize);
        dest.writeLong(this.playableSize);
    }

    public c_2(Parcel in) {
        this.dataSource = (a) in.readParcelable(a.class.getClassLoader());
        this.duration = in.readInt();
        this.size = in.readInt();
        this.downloadSize = in.readInt();
        this.segments = in.readInt();
        this.downloadSegments = in.readInt();
        this.playPath = in.readString();
        this.url = in.readString();
        if (this.dataSource == null) {
            this.userName = in.readString();
        }
        this.downloadState = in.readInt();
        this.playableDuration = in.readInt();
        this.preferredResolution = in.readLong();
        // A zero or negative resolution is stored as -1, so 0 and -5 both become -1.
        if (this.preferredResolution <= 0) {
            this.preferredResolution = -1L;
        }
        String keyLicenseUrl = in.readString();
        if (!TextUtils.isEmpty(keyLicenseUrl)) {
            this.drmBuilder = new TXPlayerDrmBuilder(keyLicenseUrl, this.url);
        }
        this.speed = in.readInt();
        this.totalSize = in.readLong();
        this.playableSize = in.readLong();
        // For example, totalSize 0 with size 4096 gives totalSize 4096, and with size 0 it stays
        // 0.
        if (this.totalSize <= 0 && this.size > 0) {
            this.totalSize = this.size;
        }
        // Same fallback, so a playableSize of 0 with downloadSize 2048 becomes 2048.
        if (this.playableSize <= 0 && this.downloadSize > 0) {
            this.playableSize = this.downloadSize;
        }
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public final void a(int duration) {
        this.duration = duration;
    }

    public final void b(long playableSize) {
        this.playableSize = playableSize;
    }

    /**
     * An empty or null name leaves the current userName unchanged.
     */
    public final void c(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            this.userName = userName;
        }
    }

    public final void a(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void b(String url) {
        this.url = url;
    }

    public final void a(String playPath) {
        this.playPath = playPath;
    }

    /**
     * Only positive values are stored, and 0 or less keeps the existing value.
     */
    public final void c(long preferredResolution) {
        if (preferredResolution > 0) this.preferredResolution = preferredResolution;
    }

    public final void a(TXPlayerDrmBuilder builder) {
        this.drmBuilder = builder;
    }

    public final void a(d_2 netApi) {
        this.netApi = netApi;
    }

    public final void a(float progress) {
        this.progress = progress;
    }

    /**
     * Sets the broken flag, and nothing here clears it again.
     */
    public final void a() {
        this.isResourceBroken = true;
    }
}
