/*
 * Describes one item by id, name, icon and image, a type, a gold amount, a description, three time
 * strings and ownership and expiry counts, plus a checked flag, all public and printed by
 * toString.
 */
package com.dl.show.ui.live.dialog.newguard;

import java.io.Serializable;

public class GuardconListEntity implements Serializable {

    /**
     * Boxed Boolean initialised to false, so it is non-null unless null is assigned later.
     */
    public Boolean checked = false;
    public int id;
    public String name;
    public String icon;
    public String image;
    public int type;
    /**
     * Boxed Double with no initialiser, so it stays null when never set and toString then prints
     * null.
     */
    public Double gold;
    public String description;
    public String created_at;
    public String updated_at;
    public String expired_at;
    public int is_have;

    /**
     * Plain int, 0 when unset, kept apart from the expired_at string.
     */
    public int expire_num;

    @Override
    public String toString() {
        return "GuardconListEntity{" +
                "checked=" + checked +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", image='" + image + '\'' +
                ", type=" + type +
                ", gold=" + gold +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", expired_at='" + expired_at + '\'' +
                ", is_have=" + is_have +
                ", expire_num=" + expire_num +
                '}';
    }
}
