/*
 * Serializable event carrying one time string; toString prints it inside single quotes.
 */
package com.hn.common.event;

import java.io.Serializable;

public class PickerOptionTimeEvent implements Serializable {
    /**
     * 时间
     */
    public String contentTime;



    @Override
    public String toString() {
        return "PickerOptionTimeEvent{" +
                "contentTime='" + contentTime + '\'' +
                '}';
    }
}
