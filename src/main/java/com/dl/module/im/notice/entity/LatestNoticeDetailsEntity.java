/*
 * Serializable holder for one notice's time, title and content strings, with a toString that
 * prints each field in single quotes for logging.
 */
package com.dl.module.im.notice.entity;

import java.io.Serializable;

/**每个最新消息详情的实体类*/
public class LatestNoticeDetailsEntity implements Serializable {

    public String time;
    public String title;
    public String content;

    @Override
    public String toString() {
        // A null field prints as the text null between the quotes.
        return "LatestNoticeDetailsEntity{" +
                "time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
