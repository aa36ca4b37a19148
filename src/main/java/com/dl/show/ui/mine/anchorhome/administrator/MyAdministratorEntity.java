/*
 * Describes one listed account with two separate int ids, a name, an avatar, a level icon and
 * name, and a numeric wealth level.
 */
package com.dl.show.ui.mine.anchorhome.administrator;

import java.io.Serializable;

public class MyAdministratorEntity implements Serializable {
    /**
     * admin_uid and user_id are independent fields. Nothing here keeps them equal or otherwise
     * related.
     */
    public int admin_uid; // 管理员UID
    public int user_id; // 用户id
    public String user_name; // 用户昵称
    public String image; // 头像
    public String level_icon; // 等级图标
    public String level_name; // 等级名称
    public int wealth_level; // 财富等级

    public MyAdministratorEntity() {
    }

    @Override
    public String toString() {
        return "MyAdministratorEntity{" +
                "admin_uid=" + admin_uid +
                ", user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", wealth_level=" + wealth_level +
                ", level_icon='" + level_icon + '\'' +
                ", level_name='" + level_name + '\'' +
                '}';
    }
}
