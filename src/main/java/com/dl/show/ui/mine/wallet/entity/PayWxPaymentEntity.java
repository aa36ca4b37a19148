/*
 * Serializable payment response: an int pay_type plus string fields for partner id, prepay id, app
 * id, timestamp, nonce, signature and sign type, a nested MiniAppDataEntity, a counter url and a
 * pre-order id. toString prints every field and appends the nested object through its own
 * toString, or null when it is absent.
 */
package com.dl.show.ui.mine.wallet.entity;

import java.io.Serializable;

public class PayWxPaymentEntity implements Serializable {
    public int pay_type;
    public String partnerid;
    public String prepayid;
    public String appId;
    public String timeStamp;
    public String nonceStr;
    public String paySign;
    public String signType;
    public MiniAppDataEntity miniapp_data;
    public String counter_url;
    public String pre_order_id;


    /**
     * A second group of plain strings; appid here is a separate field from appId above, and path
     * is separate from miniapp_data.path.
     */
    public  String id;
    public String query;
    public String path;
    public String  url;
    public String appid;

    @Override
    public String toString() {
        return "PayWxPaymentEntity{" +
                "pay_type=" + pay_type +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", appId='" + appId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", paySign='" + paySign + '\'' +
                ", signType='" + signType + '\'' +
                ", counter_url='" + counter_url + '\'' +
                ", id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", appid='" + appid + '\'' +
                ", path='" + path + '\'' +
                ", query='" + query + '\'' +
                ", pre_order_id='" + pre_order_id + '\'' +
                ", miniapp_data=" + miniapp_data +
                '}';
    }
}
