/*
 * Serializable model of a latest-notice summary with a title, a time string and an unread count,
 * plus a toString for logging.
 */
package com.dl.module.im.notice.entity;

import java.io.Serializable;

/**最新通知的实体类*/
public class LatestNoticeEntity implements Serializable {

    public String title;
    public String time;
    /**
     * toString wraps this int in quotes like the string fields.
     */
    public int noread;

    @Override
    public String toString() {
        return "LatestNoticeEntity{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", noread='" + noread + '\'' +
                '}';
    }
}
