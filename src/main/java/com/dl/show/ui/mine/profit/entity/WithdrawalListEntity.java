/*
 * Holds one row: a boxed Double diamond amount and a text created_at, both printed by toString.
 * The diamond field may be null.
 */
package com.dl.show.ui.mine.profit.entity;

import java.io.Serializable;

//提现列表
public class WithdrawalListEntity implements Serializable {

    public Double diamond;
    public String created_at;

    @Override
    public String toString() {
        return "WithdrawalListEntity{" +
                "diamond=" + diamond +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
