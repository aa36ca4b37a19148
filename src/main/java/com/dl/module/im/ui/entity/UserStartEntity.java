/*
 * Serializable user status record: an int user id, int follow and block flags, and a user name
 * string, with a toString listing all four fields.
 */
package com.dl.module.im.ui.entity;

import java.io.Serializable;

public class UserStartEntity implements Serializable {

    /**用户id*/
    public int id;
    /**
     * Both flags are ints rather than booleans, so toString prints their numbers.
     */
    public int is_follow;//是否已关注
    public int is_black;//是否已拉黑
    public String user_name;

    @Override
    public String toString() {
        return "UserStartEntity{" +
                "id=" + id +
                ", is_follow=" + is_follow +
                ", is_black=" + is_black +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
