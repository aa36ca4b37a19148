/*
 * Serializable wrapper around one notification string, set through the one-argument constructor or
 * the public field; the no-argument constructor leaves it null.
 */
package com.dl.module.im.notice.entity;

import java.io.Serializable;

public class NotificationClickedEntity implements Serializable {

    public NotificationClickedEntity() {
    }
    /**
     * Stores the given string as is, null included.
     */
    public NotificationClickedEntity(String notification) {
        this.notification = notification;
    }

    public String notification;

    @Override
    public String toString() {
        return "NotificationClickedEntity{" +
                "notification='" + notification + '\'' +
                '}';
    }
}
