/*
 * Holds one summary record (month, gold and effective_num) in public fields, and toString prints
 * all three. Any String field left unset prints as the word null.
 */
package com.dl.show.ui.mine.guildmanag.anchorflow;

import java.io.Serializable;

//工会主播流水总计
public class GuildAnchorDetailInfoEntity implements Serializable {
    public String month;
    public String gold;
    public int effective_num;

    @Override
    public String toString() {
        return "GuildAnchorDetailInfoEntity{" +
                "month='" + month + '\'' +
                ", gold='" + gold + '\'' +
                ", effective_num=" + effective_num +
                '}';
    }
}
