/*
 * Serializable recharge option: price and gold as nullable Double, a custom amount as text, sort
 * and status ints, created and updated timestamps as strings, and an isChecked selection flag.
 */
package com.dl.show.ui.mine.wallet.entity;

import java.io.Serializable;

public class VoucherCenterItemEntity implements Serializable {
    public int id;//id
    public int type;//类型
    /**
     * Boxed Double, so it can be null, and toString then prints "null".
     */
    public Double price;//价格
    public int edtPrice;
    public Double gold;
    public int sort;//排序
    public int status;//状态
    public String customPrice;//自定义充值金额
    public String description;//描述
    public String created_at;//创建时间
    public String updated_at;//更新时间
    public int is_pay;
    /**
     * Starts false, so a new option is never shown as selected until code sets it.
     */
    public boolean isChecked=false;


    /**
     * Takes type before id, the reverse of the field order. Only these four fields are set; gold
     * stays null, and sort, status, edtPrice and is_pay stay 0.
     */
    public VoucherCenterItemEntity(int type, int id, String customPrice, Double price) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.customPrice = customPrice;
    }

    @Override
    public String toString() {
        return "VoucherCenterItemEntity{" +
                "id=" + id +
                ", type=" + type +
                ", price=" + price +
                ", edtPrice=" + edtPrice +
                ", gold=" + gold +
                ", sort=" + sort +
                ", status=" + status +
                ", customPrice='" + customPrice + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", is_pay=" + is_pay +
                ", isChecked=" + isChecked +
                '}';
    }
}
