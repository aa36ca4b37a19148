/*
 * Holds one voice tag with id, title, image, status, a String `sort`, String timestamps and a
 * local `isShowType` flag.
 */
package com.dl.show.ui.voice.create;

import java.io.Serializable;

public class VoiceTagEntity implements Serializable {
    public int id;
    public String title;
    public String img;
    public int status;
    /**
     * A String, so ordering by it compares text; for example "10" sorts before "9".
     */
    public String sort;
    public String created_at;
    public String updated_at;
    /**
     * Camel case, unlike the other fields, and false by default; only callers set it.
     */
    public boolean isShowType;

    @Override
    public String toString() {
        return "VoiceTagEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", status=" + status +
                ", sort='" + sort + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", isShowType=" + isShowType +
                '}';
    }
}
