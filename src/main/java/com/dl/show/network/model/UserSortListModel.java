/*
 * Wraps a list of user rows, each with a name, avatar, frames, levels, badge icons and role flags.
 * UserSortModel is an inner non-static class, so constructing one directly needs an enclosing
 * UserSortListModel. Its toString prints every field.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 本类用于   用户列表 json模型
 *
 */

public class UserSortListModel implements Serializable {

    public ArrayList<UserSortModel> list;

    public class UserSortModel implements Serializable {
        /**
         * This and the other int flags default to 0 when unset, which reads as no.
         */
        public int is_mysteryman;// 是否是神秘人 1--是
        public String user_name;
        public int wealth_level;
        public ArrayList<String> imageFrame;// 头像边框
        public String image;
        public int is_guard;
        public String user_id;
        /**
         * vip_level is text while wealth_level is an int, so the two cannot be compared without
         * parsing.
         */
        public String vip_level;
        public int flash_level;//靓号等级
        /**
         * Only 1 is documented as meaning yes; flash_level holds the level itself.
         */
        public int is_official;// 是否是靓号 1--是
        public int is_anchor;// 是否是主播 1--是
        public int is_admin;//0--普通用户 1--管理员
        public String vip_icon;//贵族等级图标
        public String wealth_icon;//财富等级图标
        public String medal_icon;//勋章图标
        public String guardIcon;//守护图标
        public int cash_tag;//0：默认 1:微信 2:支付宝
        public String love_name;//爱豆名称

        @Override
        public String toString() {
            return "UserSortModel{" +
                    "user_name='" + user_name + '\'' +
                    ", wealth_level=" + wealth_level +
                    ", image='" + image + '\'' +
                    ", is_guard=" + is_guard +
                    ", user_id='" + user_id + '\'' +
                    ", vip_icon='" + vip_icon + '\'' +
                    ", wealth_icon='" + wealth_icon + '\'' +
                    ", medal_icon='" + medal_icon + '\'' +
                    ", guardIcon='" + guardIcon + '\'' +
                    ", cash_tag=" + cash_tag +
                    ", is_admin=" + is_admin +
                    ", is_mysteryman=" + is_mysteryman +
                    ", vip_level='" + vip_level + '\'' +
                    ", flash_level=" + flash_level +
                    ", is_official=" + is_official +
                    ", is_anchor=" + is_anchor +
                    ", love_name='" + love_name + '\'' +
                    ", imageFrame=" + imageFrame +
                    '}';
        }
    }
}
