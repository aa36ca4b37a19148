/*
 * Holds one chat message as a type tag plus a content payload with the anchor id, group id, text,
 * fan flag and sender info; IM2001Event, IM2002Event and IM2003Event extend it to share this
 * shape.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class BaseChatEvent implements Serializable {
    public String type;
    public BaseChatModel content;

    public static class BaseChatModel implements Serializable {
        public String anchor_user_id; // 主播ID
        public String anchoGroupId; // 群组Id
        public String msg; // 消息内容
        public int is_love; // 是否是主播粉丝团，1 是， 0 不是
        public int is_mysteryman;
        public LiveRoomMsgModel.MsgUserInfoModel userInfo; // 用户信息
    }
}
