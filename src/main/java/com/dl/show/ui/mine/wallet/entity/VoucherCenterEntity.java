/*
 * Serializable recharge-centre response: an is_pay int, the gold balance as a double, and the list
 * of VoucherCenterItemEntity options, which toString prints item by item.
 */
package com.dl.show.ui.mine.wallet.entity;

import java.io.Serializable;
import java.util.List;

public class VoucherCenterEntity implements Serializable {
    public int is_pay;
    public double gold;//金豆数量
    public List<VoucherCenterItemEntity> list;

    @Override
    public String toString() {
        return "VoucherCenterEntity{" +
                "is_pay=" + is_pay +
                ", gold=" + gold +
                ", list=" + list +
                '}';
    }
}
