/*
 * Plain serializable data holder for one list item: every field is public and mutable, so callers
 * read and write them directly, and toString prints them all in declaration order for logging.
 */
package com.dl.show.ui.homepage.voicetab;

import java.io.Serializable;

public class HomeVoiceListEntity implements Serializable {

    public int voice_id;
    public String top_start_time;
    public String top_end_time;
    public String room_no;
    public String image;
    public String title;
    public int pk_id;
    /**
     * gold and watch_people_num are held as text rather than numbers, so no parsing or range check
     * happens here.
     */
    public String gold;
    public int weight;
    public int voice_type;
    public String user_image;
    public String user_name;
    public String guild_name;
    public String watch_people_num;
    public String tag_title;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while int fields print bare, so a null String
        // shows as 'null'.
        return "HomeVoiceListEntity{" +
                "voice_id=" + voice_id +
                ", top_start_time='" + top_start_time + '\'' +
                ", top_end_time='" + top_end_time + '\'' +
                ", room_no='" + room_no + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", pk_id=" + pk_id +
                ", gold='" + gold + '\'' +
                ", weight=" + weight +
                ", voice_type=" + voice_type +
                ", user_image='" + user_image + '\'' +
                ", user_name='" + user_name + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", watch_people_num='" + watch_people_num + '\'' +
                ", tag_title='" + tag_title + '\'' +
                '}';
    }
}
