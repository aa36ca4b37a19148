/*
 * Serializable model of a message index entry holding a title, content text and an int count, with
 * a toString for logging.
 */
package com.dl.module.im.ui.entity;

import java.io.Serializable;

/**消息主页 接口实体类*/
public class MessageIndexEntity implements Serializable {

    public String title;
    public String content;
    public int count;

    @Override
    public String toString() {
        return "MessageIndexEntity{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", count=" + count +
                '}';
    }
}
