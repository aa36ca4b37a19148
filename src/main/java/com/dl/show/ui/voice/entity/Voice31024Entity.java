/*
 * Serializable envelope with the same shape as Voice31022Entity. content carries a pk id and an
 * IMSMvpModel, whose conf field holds an IMSMvpConfModel with image and effect. Unlike IMMvpModel,
 * IMSMvpModel has no color or msg fields. Every nested class here is non-static and tied to an
 * outer Voice31024Entity.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31024Entity implements Serializable {

    public int type;//消息type
    public IM31024Model content;

    public class IMSMvpConfModel implements Serializable {
        public String image;//赠送点赞mvp官方头像，赠送弹幕mvp图片
        public String effect;//点赞、弹幕 贵族特效

        @Override
        public String toString() {
            return "IMSMvpConfModel{" +
                    "image='" + image + '\'' +
                    ", effect='" + effect + '\'' +
                    '}';
        }
    }

    public class IMSMvpModel implements Serializable {
        public String user_id;//点赞用户id
        public String num;//点赞数量
        /**
         * Both num and gold are Strings and must be parsed before arithmetic.
         */
        public String gold;//点赞的金币数量
        public IMSMvpConfModel conf;

        @Override
        public String toString() {
            return "IMSMvpModel{" +
                    "user_id='" + user_id + '\'' +
                    ", num='" + num + '\'' +
                    ", gold='" + gold + '\'' +
                    ", conf=" + conf +
                    '}';
        }
    }

    public class IM31024Model implements Serializable {

        public int pk_id;
        /**
         * Null until set, and readers reach the conf image as content.smvp.conf.image, checking
         * each step.
         */
        public IMSMvpModel smvp;

        @Override
        public String toString() {
            return "IM31024Model{" +
                    "pk_id=" + pk_id +
                    ", smvp=" + smvp +
                    '}';
        }
    }
}
