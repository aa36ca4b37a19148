/*
 * Gift message shaped like BaseGiftEvent's payload, but it holds a list of gifts instead of one
 * and has neither the word fields nor the trimmed-copy method.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

// 普通用户赠送礼物
public class IM5011Event implements Serializable {
    public String type;
    public Gift5011Model content;

    public static class Gift5011Model implements Serializable {
        public LiveRoomMsgModel.TheGiverModel theGiver; // 赠送者信息
        public LiveRoomMsgModel.BeGiverModel beGiver; // 被赠送者信息
        /**
         * A list, so one message can carry several gifts. It has no initializer and stays null
         * until set.
         */
        public ArrayList<LiveRoomMsgModel.GiftModel> gift; // 礼物信息
        public String giftSendTime; // 送礼时间
        public String gameName; // 直播间名
        public String time; // 消息创建时间
        public String trickId; // 戳一戳规则ID
        public String trickName; // 戳一戳规则
        public int is_love; // 是否是主播粉丝团，1是，0不是
        public int is_mysteryman; // 0 否，1是
    }
}
