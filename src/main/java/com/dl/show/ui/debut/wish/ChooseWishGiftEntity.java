/*
 * Serializable record of one selectable gift: id, name, icon and gold kept as strings, two integer
 * counts, and a selection flag.
 */
package com.dl.show.ui.debut.wish;

import java.io.Serializable;

public class ChooseWishGiftEntity implements Serializable {
    public String id;
    public String name;
    public String icon;
    public String gold;
    public int num;
    public int give_num;
    /**
     * A boxed Boolean that starts as false, so a new entry is unselected, though it can still be
     * set to null.
     */
    public Boolean isChecked = false;

    @Override
    public String toString() {
        return "ChooseWishGiftEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", gold='" + gold + '\'' +
                ", num=" + num +
                ", give_num=" + give_num +
                ", isChecked=" + isChecked +
                '}';
    }
}
