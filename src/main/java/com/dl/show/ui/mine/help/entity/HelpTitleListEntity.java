/*
 * Wraps a total count and a list of titleListEntity rows, a type nested in this class. The total
 * is a separate field and is not derived from the list size.
 */
package com.dl.show.ui.mine.help.entity;

import java.io.Serializable;
import java.util.List;

public class HelpTitleListEntity implements Serializable {
    public int total;
    public List<titleListEntity> list;

    @Override
    public String toString() {
        return "HelpTitleListEntity{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * This is a non-static inner class, so every instance needs an enclosing HelpTitleListEntity
     * and keeps a hidden reference to it. Java serialization writes that reference out too.
     */
    public class titleListEntity implements Serializable {
        public int id;
        public String url;
        public String title;
        public int cate_id;
        public String time;

        @Override
        public String toString() {
            return "titleListEntity{" +
                    "id=" + id +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", cate_id=" + cate_id +
                    ", time='" + time + '\'' +
                    '}';
        }
    }
}
