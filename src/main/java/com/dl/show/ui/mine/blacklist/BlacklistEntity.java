/*
 * Holds one blacklisted user as listed: id, user name, avatar image, a description, a secrecy flag
 * and an update time, all printed by toString.
 */
package com.dl.show.ui.mine.blacklist;

import java.io.Serializable;

public class BlacklistEntity implements Serializable {

    public int id;
    public String desc;
    /**
     * This int flag has no values defined here and defaults to 0 when unset.
     */
    public int is_secret;
    public String update_at;
    public String user_name;
    public String image;

    @Override
    public String toString() {
        return "BlacklistEntity{" +
                "id=" + id +
                ", desc='" + desc + '\'' +
                ", is_secret=" + is_secret +
                ", update_at='" + update_at + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
