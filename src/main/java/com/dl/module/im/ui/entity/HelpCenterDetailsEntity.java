/*
 * Serializable model of a help-center entry with title, content and time strings, plus a toString
 * that quotes each value.
 */
package com.dl.module.im.ui.entity;

import java.io.Serializable;

/**帮助中心实体类*/
public class HelpCenterDetailsEntity implements Serializable {

    public String title;
    public String content;
    public String time;

    @Override
    public String toString() {
        return "HelpCenterDetailsEntity{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
