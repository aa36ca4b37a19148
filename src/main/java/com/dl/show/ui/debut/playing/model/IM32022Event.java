/*
 * Pairs an int type with an IM32022Entity content and prints the nested competition through
 * toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32022Event implements Serializable {

    public int type;
    public IM32022Entity content;

    @Override
    public String toString() {
        return "IM32022Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

}
