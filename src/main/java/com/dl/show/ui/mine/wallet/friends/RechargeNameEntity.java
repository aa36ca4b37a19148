/*
 * Serializable pair of a user name and a user id, both strings, with an explicit no-argument
 * constructor and a toString printing both.
 */
package com.dl.show.ui.mine.wallet.friends;

import java.io.Serializable;

public class RechargeNameEntity implements Serializable {
    public String user_name;
    public String user_id;

    public RechargeNameEntity() {
    }


    @Override
    public String toString() {
        return "RechargeNameEntity{" +
                "user_name='" + user_name + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
