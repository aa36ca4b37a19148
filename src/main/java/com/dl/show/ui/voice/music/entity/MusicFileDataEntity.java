/*
 * Describes one music file record: numeric id and user_id; name, singer, url, size and time
 * strings; int is_open, is_sheet and is_play values; string timestamps; and two booleans, isPay
 * and isPause.
 */
package com.dl.show.ui.voice.music.entity;

import java.io.Serializable;

public class MusicFileDataEntity implements Serializable {

    @Override
    public String toString() {
        return "MusicFileDataEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", music_name='" + music_name + '\'' +
                ", singer_name='" + singer_name + '\'' +
                ", url='" + url + '\'' +
                ", size='" + size + '\'' +
                ", time='" + time + '\'' +
                ", is_open=" + is_open +
                ", is_sheet=" + is_sheet +
                ", isPay=" + isPay +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", is_play=" + is_play +
                '}';
    }

    public boolean isPay;

    /**
     * isPause starts false, like isPay, until assigned.
     */
    public boolean isPause;

    public int id;
    public int user_id;
    public String user_name;
    public String music_name;
    public String singer_name;
    public String url;
    public String size;
    public String time;
    /**
     * is_open, is_sheet and is_play are ints rather than booleans, so they can hold any value, not
     * only 0 or 1.
     */
    public int is_open;
    public int is_sheet;
    public String created_at;
    public String updated_at;
    public int is_play;
}
