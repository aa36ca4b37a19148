/*
 * Serializable list item flattened from several kinds of entries: a type string sits beside room,
 * anchor, live, voice and pk identifiers, display strings, status integers and two nested lists of
 * articles and banners. Any field not assigned after construction keeps its Java default, which is
 * null for objects, including the boxed level, and 0 for ints. Several values such as gold, score
 * and the anchor figures are held as strings rather than numbers. toString prints every field,
 * including the nested lists through their elements' own toString.
 */
package com.dl.show.ui.homepage.entity;

import com.dl.show.network.model.ActivityBannerModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperListNewItemEntity implements Serializable {
    public String type;
    public String id;
    public int weight;
    public int top;
    public int fix;
    public String room_id;
    public String score;
    public String room_image;
    public String user_name;
    /**
     * A boxed Integer, unlike the other int fields, so it is null when unset and unboxing it
     * without a check throws NullPointerException.
     */
    public Integer level;
    public int label_status;
    public int week_status;
    public String url;
    public String group_id;
    public int live_id;
    public String city;
    public String anchor_name;
    public String user_id;
    public String level_icon;
    public int watch_people_num;
    public int voice_id;
    public int pk_id;
    public int voice_type;
    public String gold;
    /**
     * Start and end times are kept as plain strings; nothing here parses or compares them.
     */
    public String top_start_time;
    public String top_end_time;
    public String room_no;
    public String image;
    public String title;    // 标题
    public String tag_title;    // 标签
    public String frame;
    public String anchor_hour;
    public String anchor_gold;
    public String anchor_play_num;
    public String anchor_effective_num;
    public String guild_name;
    /**
     * Both nested lists are null unless assigned, so check them before iterating.
     */
    public ArrayList<SuperArticleListEntity> article_list;
    public ArrayList<ActivityBannerModel> banner_list; // banner列表

    @Override
    public String toString() {
        return "SuperListNewItemEntity{" +
                "type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", weight=" + weight +
                ", top=" + top +
                ", fix=" + fix +
                ", room_id='" + room_id + '\'' +
                ", score='" + score + '\'' +
                ", room_image='" + room_image + '\'' +
                ", user_name='" + user_name + '\'' +
                ", level=" + level +
                ", label_status=" + label_status +
                ", week_status=" + week_status +
                ", url='" + url + '\'' +
                ", group_id='" + group_id + '\'' +
                ", live_id=" + live_id +
                ", city='" + city + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", level_icon='" + level_icon + '\'' +
                ", watch_people_num=" + watch_people_num +
                ", voice_id=" + voice_id +
                ", pk_id=" + pk_id +
                ", voice_type=" + voice_type +
                ", gold='" + gold + '\'' +
                ", top_start_time='" + top_start_time + '\'' +
                ", top_end_time='" + top_end_time + '\'' +
                ", room_no='" + room_no + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", tag_title='" + tag_title + '\'' +
                ", frame='" + frame + '\'' +
                ", anchor_hour='" + anchor_hour + '\'' +
                ", anchor_gold='" + anchor_gold + '\'' +
                ", anchor_play_num='" + anchor_play_num + '\'' +
                ", anchor_effective_num='" + anchor_effective_num + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", article_list=" + article_list +
                ", banner_list=" + banner_list +
                '}';
    }
}
