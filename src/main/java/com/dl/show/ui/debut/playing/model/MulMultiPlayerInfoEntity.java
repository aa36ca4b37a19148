/*
 * Holds a generation mode, an anchor total and an anchor list, and prints them in toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MulMultiPlayerInfoEntity implements Serializable {
    public int type; //生成情况（0=自动，1=手动）
    /**
     * Stored separately from the list, and nothing here keeps it equal to list.size().
     */
    public int all_wheat; //主播总数
    public ArrayList<VideoAnchorInfoEntity> list;

    @Override
    public String toString() {
        return "MulMultiPlayerInfoEntity{" +
                "type=" + type +
                ", all_wheat=" + all_wheat +
                ", list=" + list +
                '}';
    }
}
