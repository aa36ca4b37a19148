/*
 * Sign-in response with an overall is_sign flag, a bonus total, and the list of SignItemEntity
 * days. toString prints the list through each item's own toString.
 */
package com.dl.show.ui.mine.sign.entity;

import java.io.Serializable;
import java.util.List;

public class SignListEntity implements Serializable {
    public int is_sign;
    /**
     * bonus is a double here, while each SignItemEntity.bonus is an int.
     */
    public double bonus;
    public List<SignItemEntity> list;

    @Override
    public String toString() {
        return "SignListEntity{" +
                "is_sign=" + is_sign +
                ", bonus=" + bonus +
                ", list=" + list +
                '}';
    }
}
