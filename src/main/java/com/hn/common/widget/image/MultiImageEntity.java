/*
 * Holds the state of one grid image, which is either picked locally or returned by the server. A
 * local pick has isUrl false and a file path in compressPath. A server image has isUrl true, the
 * full URL in compressPath and the raw path in ossPath. The adapter reads status for the badges
 * and for delete visibility, and reads isError for the retry mark.
 */
package com.hn.common.widget.image;

import android.net.Uri;

import java.io.Serializable;

public class MultiImageEntity implements Serializable {
    public String id;
    public String compressPath; //图片的压缩后的路径 ，url为完整路径
    public boolean isUrl; //是否是后台传回的路径
    public String ossPath; //oss存储的路径，本地选择为null
    public int status;
    public boolean isUpload; //是否已经上传到服务器上
    public boolean isError; //是否报错
    public String originalPath;
    public Uri pathUri;


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof MultiImageEntity) {
                MultiImageEntity imageItem = (MultiImageEntity) obj;
                // Equality depends only on compressPath, so two entities with the same path match
                // in list lookups even when their other fields differ.
                if (this.compressPath.equals(imageItem.compressPath)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public String toString() {
        return "MultiImageEntity{" +
                "id='" + id + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", isUrl=" + isUrl +
                ", ossPath='" + ossPath + '\'' +
                ", status=" + status +
                ", isUpload=" + isUpload +
                ", isError=" + isError +
                ", originalPath='" + originalPath + '\'' +
                ", pathUri=" + pathUri +
                '}';
    }
}
