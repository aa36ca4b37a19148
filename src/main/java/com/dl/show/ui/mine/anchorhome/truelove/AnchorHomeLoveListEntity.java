/*
 * Holds one row with an int id, a name, an avatar and an expiry time kept as a string, so any date
 * comparison needs parsing first. As a top-level class, its rows carry no reference to the
 * grouping object.
 */
package com.dl.show.ui.mine.anchorhome.truelove;

import java.io.Serializable;

public class AnchorHomeLoveListEntity implements Serializable {

    public int id; // ID
    public String user_name; // 用户名称
    public String image; // 头像
    public String expired_at; // 过期时间

    public AnchorHomeLoveListEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHomeLoveEntity{" +
                "id=" + id +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", expired_at='" + expired_at + '\'' +
                '}';
    }
}
