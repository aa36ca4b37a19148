/*
 * Holds the detail of one dynamic as public fields: its topic, the author and the author's status
 * values, the text, the url list, the watch, like and comment counts, the follow and like values,
 * type, official and delete values, id and creation time. toString prints every field, but not in
 * declaration order: url comes right after content and ahead of the counts. Strings are printed in
 * single quotes, while ints and the list are printed bare.
 */
package com.dl.show.ui.personal.dynamic.details;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态详情 实体
 */
public class DynamicDetailEntity implements Serializable {

    public String topic;
    public int topic_id;
    public String user_name;
    public String user_image;
    public int user_id;
    public int user_status;
    public int user_type;
    public int live_status;
    public String content;
    public int watch_num;
    public int like_num;
    public int comment_num;
    public int is_follow;
    public int is_like;
    public int type;
    public int is_official;
    public int is_delete;
    public int id;
    public String created_at;
    /**
     * May be null; toString then prints null in its place instead of failing.
     */
    public ArrayList<String> url;

    @Override
    public String toString() {
        return "DynamicDetailEntity{" +
                "topic='" + topic + '\'' +
                ", topic_id=" + topic_id +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", user_id=" + user_id +
                ", user_status=" + user_status +
                ", user_type=" + user_type +
                ", live_status=" + live_status +
                ", content='" + content + '\'' +
                ", url=" + url +
                ", watch_num=" + watch_num +
                ", like_num=" + like_num +
                ", comment_num=" + comment_num +
                ", is_follow=" + is_follow +
                ", is_like=" + is_like +
                ", type=" + type +
                ", is_official=" + is_official +
                ", is_delete=" + is_delete +
                ", id=" + id +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
