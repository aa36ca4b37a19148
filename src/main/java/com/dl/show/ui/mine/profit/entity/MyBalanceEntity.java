/*
 * Holds four boxed Double totals in public fields. Each may be null, which toString prints as null
 * and which unboxing rejects with an exception.
 */
package com.dl.show.ui.mine.profit.entity;

import java.io.Serializable;

//我的总额
public class MyBalanceEntity implements Serializable {

    public Double gold;
    public Double diamond;
    public Double money;
    public Double withdrawMoney;

    @Override
    public String toString() {
        return "MyBalanceEntity{" +
                "gold=" + gold +
                ", diamond=" + diamond +
                ", money=" + money +
                ", withdrawMoney=" + withdrawMoney +
                '}';
    }
}
