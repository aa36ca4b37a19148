/*
 * Profile detail data: identity, state flags, a promotion note, wealth and anchor level records,
 * and lists of medals, gifts and photo-wall images. The nested types are static Serializable
 * records, so each can be built on its own, and each must stay Serializable for the whole profile
 * to serialize. The class has no logic. The flags are boxed Integer fields, so they can be null as
 * well as 0 or 1, and callers should check for null before unboxing.
 */
package com.dl.show.network.model;

import com.hn.common.widget.image.ImgArrayEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 本类用于   人物详情模型
 */

public class UserDetailModel implements Serializable {

    public String user_id;
    public String user_no;
    public String user_name;
    public String status;//状态
    public String image;
    public String love_num; //送出的爱心数量
    public String beautiful_name;//属性
    public ArrayList<String> imageFrame;// 头像边框
    public PromotionNoteEntity note;//推广
    public Integer sex;//性别
    public String age;//年龄
    public Integer is_follow;//是否关注0未关注1已关注
    public Integer from_follow;//是否关注0未关注1已关注
    public String desc;//个人简介
    public Integer is_black;//是否拉黑0正常1拉黑
    public Integer is_anchor;//是否是主播 0不是1是
    public WealthLevelModel wealth_level;//财富等级
    public AnchorLevelModel anchor_level;//主播魅力等级
    public ArrayList<MedalListModel> medal_list;//勋章
    public ArrayList<GiftListModel> gift_list;//礼物
    /**
     * ImgArrayEntity must itself be Serializable for this model to serialize with default Java
     * serialization.
     */
    public ArrayList<ImgArrayEntity> image_arr;//照片墙
    /**
     * Both ratios are text, so parse them before computing.
     */
    public String medal_rate;//勋章比例
    public String gift_rate;//礼物比例
    /**
     * Plain int, so an unset value reads as 0, which counts as not mysterious.
     */
    public int isMysterious;//是否神秘人 1是 其余时候不是
    /**
     * Same field layout as WealthLevelModel but a separate type, so one cannot be assigned to the
     * other.
     */
    public static class AnchorLevelModel implements Serializable {
        public String id;
        public String level_name;
        public String level_value;
        public String level_score;
        public String level_type;
        public String level_image;
        public String level_icon;
        public String desc;
        public String created_at;
        public String updated_at;

    }

    public static class WealthLevelModel implements Serializable {
        public String id;
        public String level_name;
        public String level_value;
        public String level_score;
        public String level_type;
        public String level_image;
        public String level_icon;
        public String desc;
        public String created_at;
        public String updated_at;
    }

    public static class MedalListModel implements Serializable {
        public String id;
        public String name;
        public String image;
        public String icon;
        public String is_have;
    }

    public static class GiftListModel implements Serializable {
        public String id;
        public String name;
        public String icon;
        public String tag;
        public String effect;
        public String is_have;
    }
}
