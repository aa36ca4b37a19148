/*
 * Holds a nickname with the rename-card and anchor flags as public, unchecked fields, and toString
 * prints all four of them on one line.
 */
package com.dl.show.ui.personal.edit;

import java.io.Serializable;

public class SimpleNameInfoEntity implements Serializable{


    /**
     * 用户昵称
     */
    public String user_name;

    /**
     * 是否用过改名卡0:没用过 1:用过
     */
    public int name_change;

    /**
     * 剩余改名卡
     */
    public int rename_card;

    /**
     *  是否主播  /是否可开通主播（0：可开主播，1：已是主播，2：资质不符）
     */
    public int is_anchor;

    @Override
    public String toString() {
        return "SimpleNameInfoEntity{" +
                "user_name='" + user_name + '\'' +
                ", name_change=" + name_change +
                ", rename_card=" + rename_card +
                ", is_anchor=" + is_anchor +
                '}';
    }
}
