/*
 * Wraps one amount as a boxed Double. Passing null to the constructor, or using the no-argument
 * constructor, leaves the amount null, and toString then prints "null".
 */
package com.dl.show.ui.mall.newmall.buy;

import java.io.Serializable;

public class MoneyEventEntity implements Serializable {
       public Double buyMoney; // 多少钱

    public MoneyEventEntity() {
    }

    @Override
    public String toString() {
        return "MoneyEventEntity{" +
                "buyMoney=" + buyMoney +
                '}';
    }

    public MoneyEventEntity(Double buyMoney) {
        this.buyMoney = buyMoney;
    }
}
