/*
 * Holds one past match record as public fields: a time, an outcome, a user id, a flag, and two
 * sets of name, number and image fields, one of them prefixed self_. toString prints them all.
 */
package com.dl.show.ui.debut.pk;

import java.io.Serializable;

/**
 * @description pk历史实体类
 */
public class DebutPKRecordItemEntity implements Serializable {
    public String created_at;
    /**
     * Only 1 and 2 are described, so an unset field reads 0 and matches neither value.
     */
    public int result; //结果：1胜利2失败
    public String user_id;
    public int is_black; //0 不是黑名单 1是黑名单
    public String name; //昵称
    public String user_no; //ShowID
    public String image; //图片
    public String self_name; //挑战者
    public String self_user_no; //挑战者ShowID
    public String self_image; //挑战者图片

    @Override
    public String toString() {
        // String fields print inside single quotes and ints do not, so a null name prints as
        // name='null', not as name=null.
        return "DebutPKRecordItemEntity{" +
                "created_at='" + created_at + '\'' +
                ", result=" + result +
                ", user_id='" + user_id + '\'' +
                ", is_black=" + is_black +
                ", name='" + name + '\'' +
                ", user_no='" + user_no + '\'' +
                ", image='" + image + '\'' +
                ", self_name='" + self_name + '\'' +
                ", self_user_no='" + self_user_no + '\'' +
                ", self_image='" + self_image + '\'' +
                '}';
    }
}
