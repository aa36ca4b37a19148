/*
 * Holds a followed-users list: the outer object wraps a list of items. Each item holds the user's
 * ids, name, wealth level, description, fan count and avatar, plus follow, anchor and live-status
 * flags. The wrapper's toString prints every item through the list's own toString.
 */
package com.dl.show.ui.mine.follow;

import java.io.Serializable;
import java.util.List;

public class FollowListEntity implements Serializable {

    public List<FollowListItemEntity> list;

    @Override
    public String toString() {
        return "FollowListEntity{" +
                "list=" + list +
                '}';
    }

    /**
     * This is a non-static inner class, so it is created through an enclosing FollowListEntity, as
     * in outer.new FollowListItemEntity().
     */
    public class FollowListItemEntity implements Serializable {

        public int id;
        public int aid;
        /**
         * user_id is a String while id and aid are ints, so toString quotes it and comparing it
         * needs equals, not ==.
         */
        public String user_id;
        public String user_name;
        /**
         * wealth_level is also text, so ordering levels would need parsing first.
         */
        public String wealth_level;
        public String desc;
        public int fans_num;
        public String image;
        public int is_follow;
        public int is_anchor;
        public int live_status;

        @Override
        public String toString() {
            return "FollowListItemEntity{" +
                    "id=" + id +
                    ", aid=" + aid +
                    ", user_id='" + user_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", wealth_level='" + wealth_level + '\'' +
                    ", desc='" + desc + '\'' +
                    ", fans_num=" + fans_num +
                    ", image='" + image + '\'' +
                    ", is_follow=" + is_follow +
                    ", is_anchor=" + is_anchor +
                    ", live_status=" + live_status +
                    '}';
        }
    }
}
