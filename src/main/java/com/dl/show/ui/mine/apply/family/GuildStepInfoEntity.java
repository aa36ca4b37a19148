/*
 * Holds what a family or guild application collects: leader and organization names, contact
 * numbers, location, certification images and a note. It also holds bank account details together
 * with the linked identity card and its front and back images. Every field is a public mutable
 * String, and toString prints each one quoted.
 */
package com.dl.show.ui.mine.apply.family;

import java.io.Serializable;

public class GuildStepInfoEntity implements Serializable {

    public String bank_code;          //银行卡号
    /**
     * Here bank_type is commented as where the card belongs, while in the anchor application it is
     * a 1/2 code.
     */
    public String bank_type;          //银行卡归属地
    public String bank_name;          //银行名称
    public String type;               //主播类型: popular 普通主播 , god 大神主播 , copilot 内推大神
    public String account_name;       //持卡人姓名
    public String guild_name;         //家族长企业/商家/团体名称
    public String experience;         //个人经历/展示
    public String name;               //真实姓名
    public String tel;                //主播微信号
    /**
     * Kept as a String here, so "1" and "2" are text, while the anchor application stores the same
     * meaning as an int.
     */
    public String cate_type;          //主播类型：1 户外主播 2 室内主播
    public String account_type;       //银行卡账户：1 个人 2 企业
    public String idcard;             //身份证
    public String notice;             //备注
    public String company_image;      //认证图
    public String idcard_image;
    public String province;
    public String city;
    /**
     * Both bank_num and bank_code are commented as the card number, and nothing in this class
     * keeps the two equal.
     */
    public String bank_num;           //银行卡号
    public String phone;              //手机号
    public String bank_idcard;        //银行卡关联身份证
    public String bank_idcard_front;
    public String bank_idcard_back;

    @Override
    public String toString() {
        return "GuildStepInfoEntity{" +
                "bank_code='" + bank_code + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", type='" + type + '\'' +
                ", account_name='" + account_name + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", experience='" + experience + '\'' +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", cate_type='" + cate_type + '\'' +
                ", account_type='" + account_type + '\'' +
                ", idcard='" + idcard + '\'' +
                ", notice='" + notice + '\'' +
                ", company_image='" + company_image + '\'' +
                ", idcard_image='" + idcard_image + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", bank_num='" + bank_num + '\'' +
                ", phone='" + phone + '\'' +
                ", bank_idcard='" + bank_idcard + '\'' +
                ", bank_idcard_front='" + bank_idcard_front + '\'' +
                ", bank_idcard_back='" + bank_idcard_back + '\'' +
                '}';
    }
}
