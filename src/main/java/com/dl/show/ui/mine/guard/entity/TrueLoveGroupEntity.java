/*
 * Holds a true-love group membership: user id, name, image, group name, a status code, and the
 * expiry both as text and as a long. toString prints every field.
 */
package com.dl.show.ui.mine.guard.entity;

import java.io.Serializable;

public class TrueLoveGroupEntity implements Serializable {
    public int user_id;
    public String expired_at;
    public String name;
    public String image;
    public int status;
    /**
     * This is stored apart from expired_at, and nothing here keeps the two in step.
     */
    public long expired_time;
    public String group_name;


    @Override
    public String toString() {
        return "TrueLoveGroupEntity{" +
                "user_id=" + user_id +
                ", expired_at='" + expired_at + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", status=" + status +
                ", expired_time=" + expired_time +
                ", group_name='" + group_name + '\'' +
                '}';
    }
}
