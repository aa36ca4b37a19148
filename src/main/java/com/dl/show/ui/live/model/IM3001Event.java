/*
 * Room entry message: user info, source, promotion flag, channel, ride flag and data, new-user
 * flag and a text.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 进入房间
public class IM3001Event implements Serializable {

    public String type;

    public IM3001Model content;

    public static class IM3001Model implements Serializable {
        public LiveRoomMsgModel.MsgUserInfoModel userInfo;
        public String where; // 消息来源 1普通2推广
        public boolean is_promote; // 是否推广
        public String channel_name; // 渠道名称

        /**
         * This is a boxed Integer, so it can be null, unlike the int flags next to it. Unboxing it
         * while it is null throws a NullPointerException.
         */
        public Integer is_ride; // 是否有骑乘

        public int is_new_user; // 是否是新用户     0：否，1：是

        public LiveRoomMsgModel.RideInfoModel ride_info;

        public String msg; // 转圈hand消息
    }
}
