/*
 * Holds what an anchor application collects: bank account details, room cover images, profile and
 * contact fields, guild membership and three identity-card image references. All are public
 * mutable fields, and toString prints every one of them.
 */
package com.dl.show.ui.mine.apply.anchor;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorStepInfoEntity implements Serializable {

    public String bank_code;          //银行卡号
    /**
     * Kept as a String, so the codes 1 and 2 are stored as the text "1" and "2".
     */
    public String bank_type;          //银行卡类型：1 中国银行卡 2 国际银行卡
    public String bank_name;          //银行卡名称
    /**
     * toString prints this list through ArrayList's own toString, so a null list shows as null and
     * an empty one as [].
     */
    public ArrayList<String> room_image;      //直播间封面
    public String account_name;       //持卡人姓名
    public String account_type;       //银行卡账户：1 个人 2 企业

    public String type;               //主播类型: popular 普通主播 , god 大神主播 , copilot 内推大神 ,boy 帅哥主播 ,girl 美女主播
    public String name;               //主播昵称
    public String gid;                //自己或认证自己的护花使者
    /**
     * This is an int, unlike the other code fields here, so an unset value reads as 0, which is
     * neither listed code.
     */
    public int cate_type;          //主播类型：1 户外主播 2 室内主播
    public String experience;         //个人经历/展示
    public String tel;                //联系方式
    public String idcard_num;         //身份证
    public String address;            //现居住地
    public String guild_name;         //公会名称
    public String guild_no;           //所属公会ID(成功会返回个YC码)

    /**
     * The three identity-card fields are plain strings; this class enforces no format on them.
     */
    public String idcard_front;
    public String idcard_back;
    public String idcard_hand;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and room_image and cate_type are not, so a
        // null string prints as 'null'.
        return "AnchorStepInfoEntity{" +
                "bank_code='" + bank_code + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", room_image=" + room_image +
                ", account_name='" + account_name + '\'' +
                ", account_type='" + account_type + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", gid='" + gid + '\'' +
                ", cate_type=" + cate_type +
                ", experience='" + experience + '\'' +
                ", tel='" + tel + '\'' +
                ", idcard_num='" + idcard_num + '\'' +
                ", address='" + address + '\'' +
                ", guild_name='" + guild_name + '\'' +
                ", guild_no='" + guild_no + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", idcard_hand='" + idcard_hand + '\'' +
                '}';
    }
}
