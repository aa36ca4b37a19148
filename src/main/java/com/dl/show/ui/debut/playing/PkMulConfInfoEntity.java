/*
 * Groups PK configuration values as public fields: two strings, a list of string choices, and two
 * nested objects that hold per-mode switch flags and per-mode point values. toString prints the
 * top-level fields and calls each nested object's toString, so the whole tree appears on one line.
 */
package com.dl.show.ui.debut.playing;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description pk配置实体类
 */
public class PkMulConfInfoEntity implements Serializable {
    /**
     * This is a String, so callers must parse it before doing arithmetic and must handle a null or
     * non-numeric value.
     */
    public String chat_time; //唱歌时长
    public String break_num; //禁麦图标
    public ArrayList<String> pk_time; // pk 时长

    /**
     * This is a non-static inner class. Each instance holds a hidden reference to an enclosing
     * PkMulConfInfoEntity, so it can only be created as outer.new PkSwitchModelEntity(), and
     * serializing it also serializes that enclosing object.
     */
    public class PkSwitchModelEntity implements Serializable {
        /**
         * Flags are strings, so compare them with equals, not ==. A null value matches neither
         * state.
         */
        public String all; //总开关（0 = 关闭，1 = 开启）
        public String bipin; //闭屏
        public String doudizhu; //斗地主
        public String tuanzhantwo; //二人团战

        @Override
        public String toString() {
            // The printed label is SwitchModelEntity, which differs from the class name, so log
            // searches must use that label.
            return "SwitchModelEntity{" +
                    "all='" + all + '\'' +
                    ", bipin='" + bipin + '\'' +
                    ", doudizhu='" + doudizhu + '\'' +
                    ", tuanzhantwo='" + tuanzhantwo + '\'' +
                    '}';
        }
    }

    /**
     * This is also a non-static inner class and is tied to an enclosing instance in the same way
     * as PkSwitchModelEntity.
     */
    public class PkShowTimeModelEntity implements Serializable {
        public String bipin; //奖励秀点（闭屏）
        public String doudizhu; //奖励秀点（斗地主）
        public String tuanzhantwo; //奖励秀点（二人PK）

        @Override
        public String toString() {
            return "PkShowTimeModelEntity{" +
                    "bipin='" + bipin + '\'' +
                    ", doudizhu='" + doudizhu + '\'' +
                    ", tuanzhantwo='" + tuanzhantwo + '\'' +
                    '}';
        }
    }

    /**
     * Either nested object may be null. toString then prints mode_switch=null or show_time=null
     * instead of failing.
     */
    public PkSwitchModelEntity mode_switch;
    public PkShowTimeModelEntity show_time;

    @Override
    public String toString() {
        return "PkMulConfInfoEntity{" +
                "chat_time='" + chat_time + '\'' +
                ", break_num='" + break_num + '\'' +
                ", pk_time=" + pk_time +
                ", mode_switch=" + mode_switch +
                ", show_time=" + show_time +
                '}';
    }
}
