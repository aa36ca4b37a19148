/*
 * Server-supplied image record. addUrlEntities keeps data as ossPath and appends it to the
 * getOssUrl prefix for display. It also copies status, which drives the -1 and -2 badges.
 */
package com.hn.common.widget.image;

import java.io.Serializable;

public class ImgArrayEntity implements Serializable {

    public String data;
    public int type;
    public int status;

    public ImgArrayEntity(String data, int status) {
        this.data = data;
        this.status = status;
    }

    @Override
    public String toString() {
        return "ImgArrayEntity{" +
                "data='" + data + '\'' +
                ", type=" + type +
                ", status=" + status +
                '}';
    }
}
