/*
 * Holds a titled header item with an id and a clickType flag, all three set through the only
 * constructor.
 */
package com.dl.show.ui.mine.fancard;

import java.io.Serializable;

public class CardHeadEntity implements Serializable{
    public int id;
    public String title;
    /**
     * Because this is a boolean rather than a code, it can mark only two states.
     */
    public boolean clickType;

    public CardHeadEntity(int id, String title, boolean clickType) {
        this.id = id;
        this.title = title;
        this.clickType = clickType;
    }

    @Override
    public String toString() {
        return "CardHeadEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", clickType=" + clickType +
                '}';
    }
}
