/*
 * Serializable holder for one followable anchor's room, carrying room and status fields plus
 * several optional event payloads. The payloads are typed with UI-package classes. isFollow is the
 * only logic: it turns the string is_follow into a boolean. toString prints the fields in
 * declaration order, with one exception noted at that method.
 */
package com.dl.show.network.model;

import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionEntity;
import com.dl.show.ui.live.model.BaseGiftEvent;
import com.dl.show.ui.live.model.BaseIMBoxEventModel;
import com.dl.show.ui.live.model.IM6102Event;
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**热门可关注主播实体类
 */
public class AnchorRoomModel implements Serializable {

    public String id;
    public String anchor_name;
    public String type;
    public String image;
    public String user_image;
    public String room_id;
    public String room_name;
    public String room_image;
    public String status;
    /**
     * Here live_status is a String, while AnchorModel stores the same name as an int. Code that
     * moves values between the two needs a conversion.
     */
    public String live_status;
    public String draw_status;
    public String is_approved;
    public String content_status;
    public String label_status;
    public String level;
    public String score;
    public String gid;
    public String url;
    public String desc;
    public String created_at;
    public String updated_at;
    public String fans_num;
    public String group_id;
    public String live_id;
    /**
     * pk_id, pk_type, is_chat and is_link are ints that default to 0 when unset, but is_pk is a
     * String, so the two groups are compared differently.
     */
    public int pk_id;
    public int pk_type;
    public int is_chat;
    public int is_link;
    public String is_pk;
    public int is_black_house;
    /**
     * The top window bounds are kept as text; nothing here parses or orders them.
     */
    public String top_start_time;
    public String top_end_time;
    public String user_name;
    public String user_no;
    public int is_game;

    /**
     * Reads is_follow as a number: "1" gives true, and "0", "2" or "-1" give false.
     */
    public boolean isFollow() {
        boolean anBoolean = false;
        // Integer.parseInt throws NumberFormatException when is_follow is null, empty or not a
        // decimal integer such as "yes", so is_follow must hold a number before this is called.
        int follow = Integer.parseInt(is_follow);
        // Only exactly 1 counts as followed.
        anBoolean= follow==1?true:false;
        return anBoolean;
    }

    /**
     * 是否关注
     */
    public String is_follow;
    /**
     * 是否有守护
     */
    public String is_guard;
    /**
     * 心动团名称
     */
    public String love_group_name;
    /**
     * 用户关注数
     */
    public String userFollowNum;
    /**
     * 在线人数
     */
    public String onlineNum;
    /**
     * 主播收益
     */
    public String anchorGiftLogGoldNum;


    /**
     * Java serialization of this object also serializes these payload objects. If any of them is
     * not Serializable, writeObject throws NotSerializableException.
     */
    public BaseGiftEvent.BaseGiftModel bigEvent;//大礼物
    public WholeWheatInfoEntity bigEventVoice;
    public IM6102Event bigEventShare;
    public BaseIMBoxEventModel.GiftBoxModel bigEventList;//礼物盒子相关

    public int win_num;//幸运盒子中奖次数
    public int guard_level_id;//等级ID

    /**
     * A list of strings that may be null when unset. Code that iterates it must check for null
     * first.
     */
    public ArrayList<String> imageFrame;
    public int hot;//人气值

    public int is_zymt;//是否是主页面改版

    /**
     * Left out of toString, so connection requests do not appear in the printed form.
     */
    public ArrayList<ApplyConnectionEntity> link_list;//用户连麦对象


    @Override
    public String toString() {
        // Nested payloads and lists print through their own toString. A null payload prints as
        // null.
        return "AnchorRoomModel{" +
                "id='" + id + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", user_image='" + user_image + '\'' +
                ", room_id='" + room_id + '\'' +
                ", room_name='" + room_name + '\'' +
                ", room_image='" + room_image + '\'' +
                ", status='" + status + '\'' +
                ", live_status='" + live_status + '\'' +
                ", draw_status='" + draw_status + '\'' +
                ", is_approved='" + is_approved + '\'' +
                ", content_status='" + content_status + '\'' +
                ", label_status='" + label_status + '\'' +
                ", level='" + level + '\'' +
                ", score='" + score + '\'' +
                ", gid='" + gid + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", fans_num='" + fans_num + '\'' +
                ", group_id='" + group_id + '\'' +
                ", live_id='" + live_id + '\'' +
                ", pk_id=" + pk_id +
                ", pk_type=" + pk_type +
                ", is_chat=" + is_chat +
                ", is_link=" + is_link +
                ", is_pk='" + is_pk + '\'' +
                ", is_black_house=" + is_black_house +
                ", top_start_time='" + top_start_time + '\'' +
                ", top_end_time='" + top_end_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", is_game=" + is_game +
                ", is_follow='" + is_follow + '\'' +
                ", is_guard='" + is_guard + '\'' +
                ", love_group_name='" + love_group_name + '\'' +
                ", userFollowNum='" + userFollowNum + '\'' +
                ", onlineNum='" + onlineNum + '\'' +
                ", anchorGiftLogGoldNum='" + anchorGiftLogGoldNum + '\'' +
                ", bigEvent=" + bigEvent +
                ", bigEventVoice=" + bigEventVoice +
                ", bigEventShare=" + bigEventShare +
                ", bigEventList=" + bigEventList +
                ", win_num=" + win_num +
                ", guard_level_id=" + guard_level_id +
                ", imageFrame=" + imageFrame +
                ", hot=" + hot +
                ", is_zymt=" + is_zymt +
                '}';
    }
}
