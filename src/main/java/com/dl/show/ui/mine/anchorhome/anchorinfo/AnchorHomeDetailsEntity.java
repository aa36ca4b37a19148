/*
 * Holds three text values, a name, a phone number and an ID card number, and toString prints all
 * three as stored.
 */
package com.dl.show.ui.mine.anchorhome.anchorinfo;

import java.io.Serializable;

public class AnchorHomeDetailsEntity implements Serializable {
    public String name; // 姓名
    /**
     * Kept as a String, so leading zeros and any separators survive exactly as given.
     */
    public String tel; // 手机号
    public String idcard_num; // 身份证号码

    public AnchorHomeDetailsEntity() {
    }

    @Override
    public String toString() {
        return "AnchorHomeDetailsEntity{" +
                "name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", idcard_num='" + idcard_num + '\'' +
                '}';
    }

}
