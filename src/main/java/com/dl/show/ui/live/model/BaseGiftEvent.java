/*
 * Holds one gift message as a type tag plus a payload with giver, receiver, gift, times, rule
 * fields and text. Several gift event classes extend it, and the payload can build a trimmed copy
 * of itself.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class BaseGiftEvent implements Serializable {
    public String type;
    public BaseGiftModel content;

    public static class BaseGiftModel implements Serializable {
        public LiveRoomMsgModel.TheGiverModel theGiver; // 赠送者信息
        public LiveRoomMsgModel.BeGiverModel beGiver; // 被赠送者信息
        public LiveRoomMsgModel.GiftModel gift; // 礼物信息
        public String giftSendTime; // 送礼时间
        public String gameName; // 直播间名
        public String time; // 消息创建时间
        public String trickId; // 戳一戳规则ID
        public String trickName; // 戳一戳规则
        public String word; // 文字

        public String word_icon; // 弹幕规则使用的动画图片
        public int is_love; // 是否是主播粉丝团，1是，0不是
        public int is_mysteryman; // 0 否，1是

        /**
         * Builds a new model that points at the same giver, receiver and gift objects, so a change
         * to one of those nested objects shows in both models. gameName, time, trickId and
         * trickName are not copied and stay null in the result.
         */
        public BaseGiftModel getTrickModel() {
            BaseGiftModel model = new BaseGiftModel();
            model.theGiver = theGiver;
            model.beGiver = beGiver;
            model.gift = gift;
            model.giftSendTime = giftSendTime;
            model.word = word;
            model.word_icon = word_icon;
            model.is_love = is_love;
            model.is_mysteryman = is_mysteryman;
            return model;
        }
    }
}
