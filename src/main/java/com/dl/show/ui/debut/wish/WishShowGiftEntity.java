/*
 * Serializable summary of a set of chosen gifts: an id and a count, gold and money as strings, two
 * integer status fields, and the ChooseWishGiftEntity list whose entries carry their own counts
 * and selection flags.
 */
package com.dl.show.ui.debut.wish;

import java.io.Serializable;
import java.util.ArrayList;

public class WishShowGiftEntity implements Serializable {
    public int id;
    public int num;
    public String gold;
    public String money;
    public int is_complete;
    public int isClearType;
    public ArrayList<ChooseWishGiftEntity> list;

    @Override
    public String toString() {
        return "WishShowGiftEntity{" +
                "id=" + id +
                ", num=" + num +
                ", gold='" + gold + '\'' +
                ", money='" + money + '\'' +
                ", is_complete=" + is_complete +
                ", isClearType=" + isClearType +
                ", list=" + list +
                '}';
    }
}
