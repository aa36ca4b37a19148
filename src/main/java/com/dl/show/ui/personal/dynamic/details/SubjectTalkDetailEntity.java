/*
 * Holds one subject talk as public fields: id, title, image, the two counts, description, day and
 * timestamps. watch_num and news_num are strings, yet toString prints them without the single
 * quotes it puts around the other string fields, so a null count shows as bare null.
 */
package com.dl.show.ui.personal.dynamic.details;

import java.io.Serializable;

public class SubjectTalkDetailEntity implements Serializable {

    public int id;
    public String title;
    public String image;
    public String watch_num;
    public String news_num;
    public String description;
    public String day;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        return "SubjectTalkDetailEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", watch_num=" + watch_num +
                ", news_num=" + news_num +
                ", description='" + description + '\'' +
                ", day='" + day + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
