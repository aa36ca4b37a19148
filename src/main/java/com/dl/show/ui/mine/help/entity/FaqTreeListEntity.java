/*
 * Holds one leaf item with id and cate_id as ints. Every other field, including status, sort and
 * the three time fields, is a string that is never parsed here.
 */
package com.dl.show.ui.mine.help.entity;

import java.io.Serializable;

//意见反馈三级菜单
public class FaqTreeListEntity implements Serializable {

    public int id;
    public int cate_id;
    public String title;
    public String content;
    public String url;
    public String status;
    /**
     * Because this is kept as text, any ordering by its value compares characters, so "10" sorts
     * before "9".
     */
    public String sort;
    public String pub_time;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        return "FaqTreeListEntity{" +
                "id=" + id +
                ", cate_id=" + cate_id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", status='" + status + '\'' +
                ", sort='" + sort + '\'' +
                ", pub_time='" + pub_time + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
