/*
 * A node that holds a name, bkimg and a child list of FaqTreeListEntity items. toString nests each
 * child's text.
 */
package com.dl.show.ui.mine.help.entity;

import java.io.Serializable;
import java.util.ArrayList;

//意见反馈二级菜单
public class FaqTreeHeadEntity implements Serializable {

    public String name;
    public String bkimg;
    /**
     * This is null when unset, because nothing here creates an empty list.
     */
    public ArrayList<FaqTreeListEntity> child;

    @Override
    public String toString() {
        return "FaqTreeHeadEntity{" +
                "name='" + name + '\'' +
                ", bkimg='" + bkimg + '\'' +
                ", child=" + child +
                '}';
    }
}
