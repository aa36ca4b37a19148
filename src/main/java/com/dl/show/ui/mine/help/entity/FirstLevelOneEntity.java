/*
 * Holds one item with numeric id, pid and deep values plus text name and bkimg. toString prints
 * them all.
 */
package com.dl.show.ui.mine.help.entity;

import java.io.Serializable;

//意见反馈一级菜单
public class FirstLevelOneEntity implements Serializable {

    public int id;
    public String name;
    public int pid;
    public int deep;
    public String bkimg;

    @Override
    public String toString() {
        return "FirstLevelOneEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pid=" + pid +
                ", deep=" + deep +
                ", bkimg='" + bkimg + '\'' +
                '}';
    }
}
