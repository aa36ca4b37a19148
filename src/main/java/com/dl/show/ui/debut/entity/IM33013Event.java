/*
 * Uses the same IMHangUpRefuseEntity content as the other hang-up events, but holds type as a
 * string and prints it in quotes.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class IM33013Event implements Serializable {
    //主播推送用户挂断其他主播
    public String type;
    public IMHangUpRefuseEntity content;

    @Override
    public String toString() {
        return "IM33013Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
