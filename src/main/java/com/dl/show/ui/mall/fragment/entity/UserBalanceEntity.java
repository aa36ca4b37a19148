/*
 * Pairs a name with a balance. gold is a primitive double, so it reads 0.0 rather than null when
 * unset, and toString prints the balance before the name.
 */
package com.dl.show.ui.mall.fragment.entity;

import java.io.Serializable;

public class UserBalanceEntity implements Serializable {
    public String user_name; // 聊天名
    public double gold; // 钻石

    public UserBalanceEntity() {
    }

    @Override
    public String toString() {
        return "UserBalanceEntity{" +
                "gold=" + gold +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
