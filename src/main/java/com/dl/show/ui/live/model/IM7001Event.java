/*
 * Gift message carrying a text, a count, sender and group ids, the anchor's name and a nested gift
 * description. All three levels override toString, so printing the event writes the payload and
 * its gift as one string.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 自增数值
public class IM7001Event implements Serializable {
    public String type;
    public Gift7001Model content;

    @Override
    public String toString() {
        return "IM7001Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Narrower than GiftInfoModel: it holds only the id, icon, name and large effect, with no
     * count or sender.
     */
    public static class GiftMsgEntity implements Serializable {
        public int id; // 礼物id
        public String icon; // 礼物图标
        public String name; // 礼物名称
        public String big_effect; // 礼物大特效图

        @Override
        public String toString() {
            return "GiftMsgEntity{" +
                    "id=" + id +
                    ", icon='" + icon + '\'' +
                    ", name='" + name + '\'' +
                    ", big_effect='" + big_effect + '\'' +
                    '}';
        }
    }

    public static class Gift7001Model implements Serializable {
        public String text; // 用户赠送的留言内容（戳一戳时为空）
        public int num; // 用户赠送礼物的数量（戳一戳时为0）

        public String user_id; // 赠送人id 字符串
        public String group_id; // 群组id 字符串
        public String userAnchorName; // 主播昵称
        /**
         * Has no initializer, so it is null until set, and toString prints it as gift=null.
         */
        public GiftMsgEntity gift; // 礼物信息

        @Override
        public String toString() {
            return "Gift7001Model{" +
                    "text='" + text + '\'' +
                    ", num=" + num +
                    ", user_id='" + user_id + '\'' +
                    ", group_id='" + group_id + '\'' +
                    ", userAnchorName='" + userAnchorName + '\'' +
                    ", gift=" + gift +
                    '}';
        }
    }
}
