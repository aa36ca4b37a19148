/*
 * Describes one purchasable item as public fields: numeric codes and counts, two boxed prices, and
 * text fields such as names, effect addresses and timestamps. Every String field starts as an
 * empty string, so reading one on a new instance gives "" rather than null. toString prints all
 * eighteen fields in declaration order.
 */
package com.dl.show.ui.mall.fragment.entity;

import java.io.Serializable;

public class PropVipListEntity implements Serializable {
    public int id; // 商品ID
    public String tag = ""; // 商品标识
    public String name = ""; // 商品名称
    public String icon = ""; // 商品头像
    public String effect = ""; // 特效地址
    /**
     * Holds a plain int code. An unset value is 0, which is not one of the seven listed codes.
     */
    public int type; //类型 1座驾 2皮肤 3超级VIP 4金卡会员 5银卡会员 6铜卡会员 7体验会员
    public int days; // 商品时效 ，多久时间内有效
    /**
     * gold and bonus are boxed Doubles with no initial value, so unlike the strings they stay null
     * until set.
     */
    public Double gold; // 价格
    public Double bonus; // 赠送蓝钻
    public int sort; // 排序
    /**
     * Defaults to 0, so a new instance reads as the first listed state unless assigned.
     */
    public int status; // 状态0.有效1.无效
    public int is_special; // 是否为豪华座驾 0.非豪华座驾1.豪华座驾
    public String desc = ""; // 描述
    public String big_effect = ""; // 全屏特效地址
    public String special_tag = ""; // 特殊标识
    public String created_at = ""; // 创建时间
    public String updated_at = ""; // 修改时间
    public String category_name = ""; // 商品类型

    public PropVipListEntity() {
    }

    @Override
    public String toString() {
        return "PropVipListEntity{" +
                "id=" + id +
                ", tag='" + tag + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", type=" + type +
                ", days=" + days +
                ", gold=" + gold +
                ", bonus=" + bonus +
                ", sort=" + sort +
                ", status=" + status +
                ", is_special=" + is_special +
                ", desc='" + desc + '\'' +
                ", big_effect='" + big_effect + '\'' +
                ", special_tag='" + special_tag + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", category_name='" + category_name + '\'' +
                '}';
    }
}
