/*
 * Serializable seat entry that mixes received fields with local state. The received fields are
 * seat number, ids, name, image, flags, gold, frames and love info. The local state covers gift
 * selection, speaking, grouping, heartbeat, wave updates, emote animation and position. The three
 * constructors fill only a few fields each and leave the rest at Java defaults: null references, 0
 * for ints and false for booleans.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VoiceJoinUserEntity implements Serializable {
    public int num;//第几号麦
    public String voice_id;//语音直播房间id
    public String user_id;//用户id      userId=0表示麦位没人
    public String user_name;//用户名称
    public String image;//用户头像
    public int is_mysteryman;//是否是神秘人
    public String gold;//钻石
    public int is_speak;//是否禁言 1 禁言 0未禁言
    public int is_lock;//是否锁麦 1 锁麦 0未锁麦
    /**
     * A String code, so matching compares with equals against "1", "2" or "3".
     */
    public String type;//游戏类型  1  夺宝   2 小萌拳  3  神龙
    public int userPic;//游戏用户页面显示图片
    public int userType;//类型，普通视图，-1，上麦视图，0
    public int is_anchor;//是否主播
    public VoiceLoveInfoEntity love_info;//大家爱
    public ArrayList<String> imageFrame;//头像框
    public boolean isCheckGift = false;//是否选中赠送麦上礼物的人
    public boolean isSpeakOut = false;//是否正处于说话状态
    /**
     * Both default to false, and toString prints them last.
     */
    public boolean isStartGroup = false;
    public boolean isStartHeartbeat = false;
    public int isUpdateWaveUi;//声波是否正在更新 1：更新 0 未更新
    public String emoteUrl;//表情URL
    public boolean emoteStart;//表情开始动画
    /**
     * Boxed Integers, so null means no position is set, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer userX;//空间位置x
    public Integer userY;//空间位置y

    public VoiceJoinUserEntity() {

    }

    /**
     * Sets only name, picture and view type. user_id stays null rather than the empty-seat marker
     * 0 from its comment, so code keyed on user_id must handle null too.
     */
    public VoiceJoinUserEntity(String user_name, int userPic, int userType) {
        this.user_name = user_name;
        this.userPic = userPic;
        this.userType = userType;
    }

    /**
     * Sets only gold, and every other field keeps its default.
     */
    public VoiceJoinUserEntity(String gold) {
        this.gold = gold;
    }

    @Override
    public String toString() {
        return "VoiceJoinUserEntity{" +
                "num=" + num +
                ", voice_id='" + voice_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                ", gold='" + gold + '\'' +
                ", is_speak=" + is_speak +
                ", is_lock=" + is_lock +
                ", type='" + type + '\'' +
                ", userPic=" + userPic +
                ", userType=" + userType +
                ", is_anchor=" + is_anchor +
                ", userX=" + userX +
                ", userY=" + userY +
                ", emoteUrl='" + emoteUrl + '\'' +
                ", emoteStart=" + emoteStart +
                ", love_info=" + love_info +
                ", imageFrame=" + imageFrame +
                ", isCheckGift=" + isCheckGift +
                ", isSpeakOut=" + isSpeakOut +
                ", isUpdateWaveUi=" + isUpdateWaveUi +
                ", isStartGroup=" + isStartGroup +
                ", isStartHeartbeat=" + isStartHeartbeat +
                '}';
    }
}
