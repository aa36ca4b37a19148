/*
 * Pairs an int type with an IM32021Entity content and prints the nested competition through
 * toString.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

public class IM32021Event implements Serializable {

    public int type;
    public IM32021Entity content;

    @Override
    public String toString() {
        return "IM32021Event{" +
                "type=" + type +
                ", content=" + content +
                '}';
    }

}
