/*
 * Serializable envelope with a String type and a Voice31002UserEntityModel body, so the user list
 * sits two levels deep at content.list.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class Voice31002UserListEntity implements Serializable {

    public String type;
    public Voice31002UserEntityModel content;

    @Override
    public String toString() {
        return "Voice31002UserListEntity{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
