/*
 * One day in a sign-in list, with the day number, int flags is_sign and is_patch, an int bonus,
 * and the w field.
 */
package com.dl.show.ui.mine.sign.entity;

import java.io.Serializable;

public class SignItemEntity implements Serializable {

    public int w;
    public int day;
    public int is_sign;
    public int is_patch;
    public int bonus;


    @Override
    public String toString() {
        // w is an int but is printed inside single quotes, so w = 3 shows as w='3'.
        return "SignItemEntity{" +
                "w='" + w + '\'' +
                ", day=" + day +
                ", is_sign=" + is_sign +
                ", is_patch=" + is_patch +
                ", bonus=" + bonus +
                '}';
    }
}
