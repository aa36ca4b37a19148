/*
 * Pairs an int num with a list of DynamicCommentEntity items; toString prints both, with each list
 * entry printed by its own toString.
 */
package com.dl.show.ui.personal.dynamic.comment;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicCommentDataEntity implements Serializable {

    public int num;
    public ArrayList<DynamicCommentEntity> list;

    @Override
    public String toString() {
        return "DynamicCommentDataEntity{" +
                "num=" + num +
                ", list=" + list +
                '}';
    }
}
