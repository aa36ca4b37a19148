/*
 * Bundles a used count with an attribute string so both travel as a single object. The
 * two-argument constructor fills both fields, while the empty one leaves them at 0 and null.
 */
package com.dl.show.ui.mine.guildmanag.propertymaster;

import java.io.Serializable;

//使用成功事件
public class SuccessfullyUsedEvent implements Serializable {

    public int usedNum;
    public String attribute;

    /**
     * The text it produces shows usedNum alone; attribute does not appear in it.
     */
    @Override
    public String toString() {
        return "SuccessfullyUsedEvent{" +
                "usedNum=" + usedNum +
                '}';
    }

    public SuccessfullyUsedEvent(int usedNum, String attribute) {

        this.usedNum = usedNum;
        this.attribute = attribute;
    }

    public SuccessfullyUsedEvent() {
    }
}
