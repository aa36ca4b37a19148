/*
 * Carries one row as public fields: numeric ids and a level, two timestamps kept as text, a
 * description and a price. toString lists all seven values.
 */
package com.dl.show.ui.mall.fragment.entity;

import java.io.Serializable;

public class LevelVipListEntity implements Serializable {
    public int id; // id
    public int num; // vip等级
    public int user_vip_id; // 购买用户

    public String created_at; // 创建时
    public String updated_at; // 修改时间
    public String description; // vip特权
    /**
     * Boxed Double, so it stays null until assigned and toString prints "null", unlike the int
     * fields, which start at 0.
     */
    public Double gold; // 金币

    public LevelVipListEntity() {
    }

    @Override
    public String toString() {
        return "LevelVipListEntity{" +
                "id=" + id +
                ", num=" + num +
                ", user_vip_id=" + user_vip_id +
                ", gold=" + gold +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
