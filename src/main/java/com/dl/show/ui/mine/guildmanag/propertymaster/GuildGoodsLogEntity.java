/*
 * Holds one log row of goods data: int identifiers and counts next to text description, time and
 * user fields, all public. toString prints every field.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster;

import java.io.Serializable;

//背包记录
public class GuildGoodsLogEntity implements Serializable {

    /**
     * Primitive ints like this one default to 0 when never assigned, so 0 cannot be told apart
     * from a missing value.
     */
    public int to_user_id;
    public int type;
    public int goods_type;
    public int num;// 赠送数量
    public String description;
    public String created_at;
    public String user_no;
    public String user_name;

    @Override
    public String toString() {
        return "GuildGoodsLogEntity{" +
                "to_user_id=" + to_user_id +
                ", type=" + type +
                ", goods_type=" + goods_type +
                ", num=" + num +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", user_no='" + user_no + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
