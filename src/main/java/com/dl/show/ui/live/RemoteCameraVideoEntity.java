/*
 * Serializable holder pairing two int identifiers and a channel name with an Android FrameLayout,
 * built either through the four-argument constructor or empty and then filled field by field.
 */
package com.dl.show.ui.live;

import android.widget.FrameLayout;

import java.io.Serializable;

public class RemoteCameraVideoEntity implements Serializable {
    public int videoUid;
    public String channelName;
    public int channelUserId;
    public FrameLayout frameLayout;

    @Override
    public String toString() {
        // videoUid and channelUserId are ints but are printed inside quotes like Strings, and
        // frameLayout prints through the view's own toString.
        return "RemoteCameraVideoEntity{" +
                "videoUid='" + videoUid + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelUserId='" + channelUserId + '\'' +
                ", frameLayout=" + frameLayout +
                '}';
    }

    public RemoteCameraVideoEntity(int videoUid, String channelName, int channelUserId, FrameLayout frameLayout) {
        this.videoUid = videoUid;
        this.channelName = channelName;
        this.channelUserId = channelUserId;
        this.frameLayout = frameLayout;
    }

    public RemoteCameraVideoEntity(){

    }
}
