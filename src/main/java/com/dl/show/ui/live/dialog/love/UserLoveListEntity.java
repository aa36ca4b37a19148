/*
 * Holds a total count next to a list of love models; total is stored separately, so it need not
 * equal the list size, and an unset list is null.
 */
package com.dl.show.ui.live.dialog.love;

import com.dl.show.network.model.UserLoveModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UserLoveListEntity implements Serializable {

    public int total;
    public ArrayList<UserLoveModel> list;

    @Override
    public String toString() {
        return "UserLoveListEntity{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
