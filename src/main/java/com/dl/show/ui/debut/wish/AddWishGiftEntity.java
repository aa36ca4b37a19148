/*
 * Serializable pair of a gift id and a count, built either empty or from both values; toString
 * prints both.
 */
package com.dl.show.ui.debut.wish;

import java.io.Serializable;

public class AddWishGiftEntity implements Serializable{
    public int gid;
    public int num;

    /**
     * Leaves gid and num at 0 until they are assigned.
     */
    public AddWishGiftEntity() {
    }

    @Override
    public String toString() {
        return "AddWishGiftEntity{" +
                "gid=" + gid +
                ", num=" + num +
                '}';
    }

    public AddWishGiftEntity(int gid, int num) {
        this.gid = gid;
        this.num = num;
    }
}
