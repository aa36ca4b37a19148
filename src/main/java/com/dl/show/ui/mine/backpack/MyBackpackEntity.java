/*
 * Holds one item in the user's backpack: its ids, count, an enabled flag, expiry text, display
 * name, icon, effect, tags and a gold value. toString prints all of them.
 */
package com.dl.show.ui.mine.backpack;

import java.io.Serializable;

public class MyBackpackEntity implements Serializable {
    public int id;
    public int relation_id;
    public int type;
    public int num;
    public int enabled;
    public String expired_at;
    public String name;
    public String icon;
    public String effect;
    public String tag;
    /**
     * This is a boxed Double, so it can be null; unboxing it into a double would then throw
     * NullPointerException.
     */
    public Double gold;
    public int prop_type;
    public String special_tag;

    @Override
    public String toString() {
        return "MyBackpackEntity{" +
                "id=" + id +
                ", relation_id=" + relation_id +
                ", type=" + type +
                ", num=" + num +
                ", enabled=" + enabled +
                ", expired_at='" + expired_at + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", tag='" + tag + '\'' +
                ", gold=" + gold +
                ", prop_type=" + prop_type +
                ", special_tag='" + special_tag + '\'' +
                '}';
    }
}
