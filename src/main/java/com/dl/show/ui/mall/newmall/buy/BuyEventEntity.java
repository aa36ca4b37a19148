/*
 * Bundles an item id with an item type code as two ints. The two-argument constructor sets both at
 * once, while the no-argument one leaves both at 0.
 */
package com.dl.show.ui.mall.newmall.buy;

import java.io.Serializable;

public class BuyEventEntity implements Serializable {
        public int giftId; // 商品ID
        public int giftType; // 商品类型

    public BuyEventEntity() {
    }

    @Override
    public String toString() {
        return "BuyEventEntity{" +
                "giftId=" + giftId +
                ", giftType=" + giftType +
                '}';
    }

    public BuyEventEntity(int giftId, int giftType) {
        this.giftId = giftId;
        this.giftType = giftType;
    }
}
