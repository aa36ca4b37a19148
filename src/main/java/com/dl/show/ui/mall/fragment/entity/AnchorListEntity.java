/*
 * Holds one entry as a numeric id plus a display name in public, mutable fields, with a toString
 * that prints both values.
 */
package com.dl.show.ui.mall.fragment.entity;

import java.io.Serializable;

public class AnchorListEntity implements Serializable {
    public int id; // 主播ID
    public String user_name; // 用户昵称

    public AnchorListEntity() {
    }

    @Override
    public String toString() {
        return "AnchorListEntity{" +
                "id=" + id +
                ", user_name='" + user_name + '\'' +
                '}';
    }

}
