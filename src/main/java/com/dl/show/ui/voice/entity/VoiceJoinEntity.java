/*
 * Serializable aggregate of room state: identity and text fields, host and mute flags, the pk type
 * with its record and id, the seat list, paired brand info, several activity payloads, the fields
 * marked R in their comments, banner and frame lists, and hall battle info. It nests types from
 * other packages, and Java serialization of an instance works only if every non-null field's
 * runtime type is itself serializable. No serialVersionUID is declared, so the serial id is
 * computed from the class shape, and adding or removing a field makes earlier serialized copies
 * unreadable. toString prints every field and expands lists and nested objects through their own
 * toString.
 */
package com.dl.show.ui.voice.entity;

import com.dl.show.network.model.ActivityBannerModel;
import com.dl.show.ui.live.model.BaseGiftEvent;
import com.dl.show.ui.live.model.BaseIMBoxEventModel;
import com.dl.show.ui.live.model.IM6102Event;
import com.dl.show.ui.voice.entity.brand.VoiceBrandInfoEntity;
import com.dl.show.ui.voice.entity.hallbattle.HallBattle31033InfoEntity;
import com.dl.show.ui.voice.entity.recharge.RechargeListEntity;
import com.dl.show.ui.voice.entity.whole.WholeWheatInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceJoinEntity implements Serializable {
    public String voice_id;//语音直播房间id
    public String user_name;//用户名称
    public String user_image;//用户头像
    public String room_no;//房间号
    public String title;//标题
    public String desc;//公告
    public int line_num;//线路编号(2,5,8等有或者1,4无该值)
    /**
     * A String, so checks compare against "1" or "0" with equals rather than ==.
     */
    public String is_follow;//0:未关注 1:已关注
    public int is_presenter;//是否主持人 1-是 0不是
    public int is_game;//有值的话为游戏
    public int is_speak;//是否全员禁言 1-禁言   0-未禁言
    /**
     * The default for a new instance is 0, which the comment defines as plain audio.
     */
    public int type;//0:音频直播 1:pk直播 2:double pk
    public int pk_id;//pk对战记录id
    /**
     * Nothing here ties pk_id to pk_info.id, so the two can disagree unless both are set together.
     */
    public PKVoiceNowModel pk_info;//当前pk信息
    /**
     * Null until set, and each element is one VoiceJoinUserEntity seat entry.
     */
    public ArrayList<VoiceJoinUserEntity> voice_list;
    public VoiceBrandInfoEntity girl_info;//女方信息：pd
    public VoiceBrandInfoEntity boy_info;//男方信息：vs
    public BaseGiftEvent.BaseGiftModel bigEvent;//活动Gift
    public WholeWheatInfoEntity bigEventVoice;//全服上麦IM33003
    public IM6102Event bigEventShare;//活动Share
    public BaseIMBoxEventModel.GiftBoxModel bigEventList;//活动列表
    public String gid;//R守护标志，有值则显示
    public String live_id;//R直播id
    /**
     * A String flag, unlike the int flags above, so it compares against "1" with equals.
     */
    public String is_guard;//R是否有守护: 1: 有 0: 无
    public String user_id;//R主播id
    public String group_id;//R聊天室ID
    public String msg_id;//R消息id
    /**
     * A String, so the fee must be parsed before arithmetic.
     */
    public String gold_num;//R过门费
    public ArrayList<RechargeListEntity> recharge_list;//R充值半球日志
    public String room_id;//R弹幕id
    public String image;//R主播头像，用作多人PK时的头像缓存
    public int aid;//活动id
    /**
     * An int that defaults to 0 when not set.
     */
    public int delay_time;//入场延时
    public ArrayList<String> imageFrame;//头像框
    public ArrayList<ActivityBannerModel> bannerList;//底部banner
    public HallBattle31033InfoEntity hall_battle_info;//实时更新挑战赛信息

    @Override
    public String toString() {
        return "VoiceJoinEntity{" +
                "voice_id='" + voice_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                ", room_no='" + room_no + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", line_num=" + line_num +
                ", is_follow='" + is_follow + '\'' +
                ", is_presenter=" + is_presenter +
                ", is_game=" + is_game +
                ", is_speak=" + is_speak +
                ", type=" + type +
                ", pk_id=" + pk_id +
                ", pk_info=" + pk_info +
                ", girl_info=" + girl_info +
                ", boy_info=" + boy_info +
                ", bigEvent=" + bigEvent +
                ", bigEventVoice=" + bigEventVoice +
                ", bigEventShare=" + bigEventShare +
                ", bigEventList=" + bigEventList +
                ", gid='" + gid + '\'' +
                ", live_id='" + live_id + '\'' +
                ", is_guard='" + is_guard + '\'' +
                ", user_id='" + user_id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", msg_id='" + msg_id + '\'' +
                ", gold_num='" + gold_num + '\'' +
                ", room_id='" + room_id + '\'' +
                ", image='" + image + '\'' +
                ", aid=" + aid +
                ", delay_time=" + delay_time +
                ", imageFrame=" + imageFrame +
                ", recharge_list=" + recharge_list +
                ", bannerList=" + bannerList +
                ", voice_list=" + voice_list +
                ", hall_battle_info=" + hall_battle_info +
                '}';
    }
}
