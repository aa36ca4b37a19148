/*
 * Holds one entry's data as public, serializable fields that the two adapters read directly.
 */
package com.dl.show.widget.viewpager;

import java.io.Serializable;

public class VipBannerEntity implements Serializable {

    /**
     * BannerPagerAdapter reads is_buy, vip_expired_at, type, vip_icon, user_name and image, while
     * MallGuardHeadAdapter reads name, type and image.
     */
    public int id;
    public int is_buy;
    public String level;
    public String image;
    public int vip_level;
    public String vip_expired_at;
    public String user_name;
    public int current_vip;
    public int user_vip_id;
    public int num;

    public String name;
    public String icon;
    public int type;
    /**
     * Boxed Double, so either value may be null, and toString then prints null.
     */
    public Double gold;
    public Double vip_gold;
    public String vip_icon;
    public String vip_image;
    public String description;

    public String created_at;
    public String updated_at;

    /**
     * Lists every field; null references print as null through string concatenation.
     */
    @Override
    public String toString() {
        return "VipBannerEntity{" +
                "id=" + id +
                ", is_buy=" + is_buy +
                ", level='" + level + '\'' +
                ", image='" + image + '\'' +
                ", vip_level=" + vip_level +
                ", vip_expired_at='" + vip_expired_at + '\'' +
                ", user_name='" + user_name + '\'' +
                ", current_vip=" + current_vip +
                ", user_vip_id=" + user_vip_id +
                ", num=" + num +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                ", gold=" + gold +
                ", vip_gold=" + vip_gold +
                ", vip_icon='" + vip_icon + '\'' +
                ", vip_image='" + vip_image + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
