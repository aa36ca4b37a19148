/*
 * Carries one record of text detail fields plus the int account_type, all public and changeable by
 * any caller. Its toString prints every field in full, including idcard and the bank fields, so
 * any log of this object shows them.
 */
package com.dl.show.ui.mine.guildmanag.guildetail;

import java.io.Serializable;

//工会资料
public class GuildDetailInfoEntity implements Serializable {
    public String guild_name;
    public String tel;
    public String name;
    public String idcard;
    /**
     * As a primitive int this defaults to 0 when never set.
     */
    public int account_type;
    public String account_name;
    public String bank_code;
    public String bank_type;
    public String bank_name;

    @Override
    public String toString() {
        return "GuildDetailInfoEntity{" +
                "guild_name='" + guild_name + '\'' +
                ", tel='" + tel + '\'' +
                ", name='" + name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", account_type=" + account_type +
                ", account_name='" + account_name + '\'' +
                ", bank_code='" + bank_code + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", bank_name='" + bank_name + '\'' +
                '}';
    }
}
