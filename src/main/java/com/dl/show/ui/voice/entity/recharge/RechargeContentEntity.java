/*
 * Holds one item of recharge content as four public strings: display name, icon, type and tag.
 * RechargeListEntity gathers these items in its content list.
 */
package com.dl.show.ui.voice.entity.recharge;

import java.io.Serializable;

public class RechargeContentEntity implements Serializable {
    @Override
    public String toString() {
        return "RechargeContentEntity{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }

    /**
     * icon : 动画
     * tag : 内容底部的标签文本
     */
    public String name;
    public String icon;
    public String type;
    public String tag;

}
