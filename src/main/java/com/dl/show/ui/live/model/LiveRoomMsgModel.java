/*
 * Groups the payload shapes of room messages as static nested classes. BaseUserInfoModel holds the
 * sender's profile, badges and flags, and it can link to a BeGiverModel for the receiving side.
 * MsgUserInfoModel and TheGiverModel reuse it through inheritance. GiftModel describes the item
 * itself and classifies it by comparing kind against its constants. The remaining classes are flat
 * field holders.
 */
package com.dl.show.ui.live.model;

import app.util.CommonUtil;

import java.io.Serializable;

public class LiveRoomMsgModel implements Serializable {
    /**
     * Adds three fields to everything in BaseUserInfoModel. wealth_level_type is an Integer, not
     * an int, so it stays null rather than 0 when a payload leaves it out.
     */
    public static class MsgUserInfoModel extends BaseUserInfoModel implements Serializable{

        public String guardEffect;//光圈动画
        public String level_name;//等级名称

//        用户类型：1-VIP，2-超管，3-房管，4-普通用户
        public Integer wealth_level_type;
    }

    /**
     * Profile shared by message senders. Most flags are ints where 1 means set, so an absent flag
     * reads as 0.
     */
    public static class BaseUserInfoModel implements Serializable{
        //        用户id
        public String user_id;
        //用户名称
        public String user_name;
        //用户头像
        public String image;
        //数量
        public int num;
        /**
         * bubbleEffect and bubbleBigEffect are held as plain strings next to the is_bubble int
         * flag, and nothing here links them.
         */
        public String bubbleEffect;
        public String bubbleBigEffect;
        public int is_bubble;

        //是否为贵宾厅身份
        public int is_guard;
        //贵宾厅级别 1=蓝钻，2=紫钻，3=黄钻 , 4= 超靓
        public int guardType;
        //贵宾厅图案
        public String guardIcon;

        //是否为官方 1=官方，0不是官方
        public int is_official;

        /**
         * Gives a display name without exposing hidden users. When is_mysteryman is 1 it returns a
         * fixed placeholder, whatever user_name holds.
         */
        public String getUserName(){
            if (is_mysteryman == 1) {
                return "神秘人";
            } else {
                // When is_mysteryman is not 1, it falls back to "" whenever
                // CommonUtil.isEmpty(user_name) holds; for example, user_name "abc" comes back
                // unchanged.
                return  CommonUtil.isEmpty(user_name) ? "" : user_name;
            }
        }

        //        有没有激光用户 0：无 1：有
        public int  flash_level;

        //medal_icon	string	徽章图标
        public String medal_icon;

        //wealth_level	string	财富等级
        public String wealth_level;

        /**
         * wealth_icon sits beside the String wealth_level and, like it, is kept as text.
         */
        public String wealth_icon;

        //car_icon	座驾图标
        public String car_icon;

        //vip_level	string	[vip等级`]
        public String vip_level;

//        1为神秘人
        public int is_mysteryman;

//        是否是房主 0 不是  1 是
        public int is_admin;

//        是否是主播0 不是  1 是
        public int is_anchor = 0;

//        vip靓号图标
        public String vip_icon;

        //vip类型id
        public String vip_id;

        //	靓号图标
        public String num_image;

        /**
         * Nested receiver details. It stays null unless the payload includes them.
         */
        public BeGiverModel beGiver;

        /**
         * room_id is an int here, while BeGiverModel.room_id is a String, so the two do not
         * compare directly.
         */
        public int room_id;

        public String beautiful_name;

        public String love_name;

        public int is_love;

    }

    /**
     * Receiver side of a gift. Its user_id and user_name mirror the sender's fields, but it has
     * its own is_mysteryman flag.
     */
    public static class BeGiverModel implements Serializable{
        //       被赠送者id
        public String user_id;
        //   被赠送者名称
        public String user_name;
        //        被赠送者房间图标
        public String room_image;
        //        被赠送者房间号
        public String room_id;
        //直播间id
        public String live_id;
//        是否是神秘人
        public int is_mysteryman;
//        群号
        public String group_id;
    }

    /**
     * Declares no members, so it has exactly the fields and the getUserName behaviour of
     * BaseUserInfoModel.
     */
    public static class TheGiverModel extends BaseUserInfoModel implements Serializable{

    }

    /**
     * Describes the item in a message. kind is matched against the four constants below.
     */
    public static class GiftModel implements Serializable{
        /**
         * Only GIFT and VIP have checker methods in this class; LOVE and GUARD are declared for
         * comparison elsewhere.
         */
        public static final String GIFT = "gift";//礼物
        public static final String VIP = "vip";//vip
        public static final String LOVE = "love";//靓号
        public static final String GUARD = "guard";

        public int is_event;//红包
        public String icon;//礼物图标
        public String kind;//后台赠送
        public String name;//自定义名
        /**
         * num is text here, unlike the int num in BaseUserInfoModel, so callers must parse it to
         * do arithmetic.
         */
        public String num;//数量
        public int runway;//摇动数量
        public int type;//连击
        public String imgeUrl;
        public String effect;
//        是否是跑道 1 是  0 否
        public int is_run;

        /**
         * Calls equals on kind, so kind must be non-null; a null kind throws NullPointerException.
         * kind "gift" gives true, and "vip" gives false.
         */
        public boolean isGift(){
            return kind.equals(GiftModel.GIFT);
        }
        /**
         * Same precondition as isGift: kind must be non-null or this throws.
         */
        public boolean isVip(){
            return kind.equals(GiftModel.VIP);
        }

        @Override
        public String toString() {
            return "GiftModel{" +
                    "kind='" + kind + '\'' +
                    ", name='" + name + '\'' +
                    ", num='" + num + '\'' +
                    ", runway=" + runway +
                    ", type=" + type +
                    ", imgeUrl='" + imgeUrl + '\'' +
                    ", icon='" + icon + '\'' +
                    ", effect='" + effect + '\'' +
                    ", is_event=" + is_event +
                    ", is_run=" + is_run +
                    '}';
        }
    }

    /**
     * Single image string.
     */
    public static class WatchImageModel implements Serializable{
        public String image;
    }


    /**
     * Name, id and image of a user, all held as strings.
     */
    public static class WealthLevelModel implements Serializable{
        public String user_id;
        public String user_name;
        public String image;
    }

    /**
     * Every field is a String, even the numeric-looking days, gold and sort, so callers parse any
     * value they compute with.
     */
    public static class RideInfoModel implements Serializable{
        public String id;
        public String name;
        public String type;
        public String days;
        public String icon;
        public String gold;
        public String bonus;
        public String status;
        public String sort;
        public String is_special;
        public String special_tag;
        public String effect;
        public String created_at;
        public String updated_at;
    }
}
