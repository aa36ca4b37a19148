/*
 * Describes one recharge option: a name, an int type, a selection flag, and a price range kept as
 * strings. It also holds the RechargeContentEntity items that belong to that option.
 */
package com.dl.show.ui.voice.entity.recharge;

import java.io.Serializable;
import java.util.ArrayList;

public class RechargeListEntity implements Serializable {
    @Override
    public String toString() {
        return "RechargeListEntity{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", isCheck=" + isCheck +
                ", min_price='" + min_price + '\'' +
                ", max_price='" + max_price + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * min_price, max_price : 金额区间
     */
    public String name;
    public int type;
    /**
     * isCheck defaults to false, and nothing in this class sets it.
     */
    public boolean isCheck;
    public String min_price;
    public String max_price;
    public ArrayList<RechargeContentEntity> content;

}
