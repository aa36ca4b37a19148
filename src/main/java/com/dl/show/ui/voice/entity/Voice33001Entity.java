/*
 * Serializable envelope whose body carries a user id with rank, tag, stage and score. These are
 * the same fields as GranDanChorInfoEntity, but user_id is a String here. The outer class has no
 * toString override.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice33001Entity implements Serializable {
    public int type;
    public IM33001Model content;

    /**
     * Non-static inner class, tied to an outer Voice33001Entity.
     */
    public class IM33001Model implements Serializable{

        public String user_id;
        public int rank;//排名
        public String tag;//段位文案
        public int stage;//段位等级
        public String score;//积分

        @Override
        public String toString() {
            return "IM33001Model{" +
                    "tag='" + tag + '\'' +
                    ", stage=" + stage +
                    ", score='" + score + '\'' +
                    ", rank=" + rank +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }
    }
}
