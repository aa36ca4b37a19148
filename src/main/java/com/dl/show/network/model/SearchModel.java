/*
 * One page of search results: the page number as text, the total page count, an is_accurate flag
 * and the list of hits.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间带搜索结果模型
 */

public class SearchModel implements Serializable {


    /**
     * Text, unlike the int totalPage, so parse it before any paging arithmetic.
     */
    public String pageNum ;
    public int is_accurate;
    public List<SearchResultModel> list;
    public int totalPage;

    /**
     * Static nested record, so it can be created without a SearchModel; its ids are text except
     * voice_user_id and voice_id.
     */
    public static class SearchResultModel implements Serializable {

        public String id;
        public int is_follow;
        public int voice_user_id;
        public int voice_id;
        public String title;
        public String image;
        public int fans_num;
        public String live_id;
        public String url;
        public String type;
        public String user_id;
        public String group_id;
        public String room_id;
        public String room_image;
        public String anchor_id;
        public String anchor_name;
        public String level;
        public String level_icon;
        public String description;
        public String tag_title;
        public int live_status;
        public String score;
        public String label_status;
        public String created_at;
        public String desc;
        public String user_name;
        public String updated_at;
    }
}
