/*
 * Serializable row for a visitor list: aid, visitor user id, live status, name, image, a time
 * string and an int num, all printed by toString.
 */
package com.dl.show.ui.mine.visitor;

import java.io.Serializable;

public class VisitorListEntity implements Serializable {
    public int aid;
    public int user_id;
    public int live_status;
    public String user_name;
    public String image;
    /**
     * time is kept as an unparsed string, so any ordering by time must parse it first.
     */
    public String time;
    public int num;


    @Override
    public String toString() {
        return "VisitorListEntity{" +
                "aid=" + aid +
                ", user_id=" + user_id +
                ", live_status=" + live_status +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", time='" + time + '\'' +
                ", num=" + num +
                '}';
    }
}
