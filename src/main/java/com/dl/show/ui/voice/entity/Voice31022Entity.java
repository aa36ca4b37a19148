/*
 * Serializable envelope for a three-level body. content holds a pk id and an IMMvpModel, and that
 * model holds an IMMvpConfModel with image and effect. Readers walk content.mvp.conf, and any
 * level may be null because nothing here initializes it. All three nested classes are non-static,
 * so each carries a reference to its outer Voice31022Entity.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31022Entity implements Serializable {

    public int type;//消息type
    public IM31022Model content;


    public class IMMvpConfModel implements Serializable {

        public String image;//通知点赞mvp官方头像，通知弹屏mvp图片
        public String effect;//点赞、弹幕 贵族特效

        @Override
        public String toString() {
            return "IMMvpConfModel{" +
                    "image='" + image + '\'' +
                    ", effect='" + effect + '\'' +
                    '}';
        }
    }

    public class IMMvpModel implements Serializable {
        public String color;//通知字体颜色
        public String msg;//点赞消息
        public String user_id;//点赞用户id
        /**
         * num and gold are Strings, so totals or comparisons need parsing first.
         */
        public String num;//点赞数量
        public String gold;//点赞的金币数量
        public IMMvpConfModel conf;


        @Override
        public String toString() {
            return "IMMvpModel{" +
                    "color='" + color + '\'' +
                    ", msg='" + msg + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", num='" + num + '\'' +
                    ", gold='" + gold + '\'' +
                    ", conf=" + conf +
                    '}';
        }
    }

    public class IM31022Model implements Serializable {

        public IMMvpModel mvp;
        /**
         * An int that defaults to 0. toString prints it before mvp, which is not declaration
         * order.
         */
        public int pk_id;

        @Override
        public String toString() {
            return "IM31022Model{" +
                    "pk_id=" + pk_id +
                    ", mvp=" + mvp +
                    '}';
        }
    }
}
