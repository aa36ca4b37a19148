/*
 * Serializable page of SuperListNewItemEntity results: the page number, total count, total page
 * count and an is_show integer sit beside the item list, and toString prints all five fields.
 */
package com.dl.show.ui.homepage.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperListNewEntity implements Serializable {
    public int pageNum;
    public int total;
    public int is_show;
    public int totalPage;
    public ArrayList<SuperListNewItemEntity> list;

    @Override
    public String toString() {
        return "SuperListNewEntity{" +
                "pageNum=" + pageNum +
                ", total=" + total +
                ", is_show=" + is_show +
                ", totalPage=" + totalPage +
                ", list=" + list +
                '}';
    }
}
