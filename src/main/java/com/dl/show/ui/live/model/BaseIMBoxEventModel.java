package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shared blind-box payload for IM5111, IM5112 and IM5113.
 */
public class BaseIMBoxEventModel implements Serializable {
    public String type;
    public GiftBoxModel content;

    public static class GiftBoxModel implements Serializable {
        public LiveRoomMsgModel.TheGiverModel theGiver; // 赠送者信息
        public LiveRoomMsgModel.BeGiverModel beGiver; // 被赠送者信息
        public BaseGiftBoxModel gift; // 盲盒信息
        public String time; // 消息时间， 格式 YYYY 年 MM 月 dd 日 时：mm：ss
    }

    public static class BaseGiftBoxModel implements Serializable {
        /**
         * One box can carry several gifts, so this is a list rather than the single gift in
         * BaseGiftEvent.
         */
        public ArrayList<LiveRoomMsgModel.GiftModel> data; // 盲盒包含的礼物信息
        public int gold; // 每次消耗/累积金币个数
    }
}
