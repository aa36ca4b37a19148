/*
 * Serializable wrapper around one public text string, built either empty or with the text, with a
 * toString for logging.
 */
package com.dl.show.ui.live;

import java.io.Serializable;

public class EventBusTXMsgPost implements Serializable {
    public EventBusTXMsgPost(){

    }
    public EventBusTXMsgPost(String text){
        this.text = text;
    }

    public String text;

    @Override
    public String toString() {
        return "EventBusTXMsgPost{" +
                "text='" + text + '\'' +
                '}';
    }
}
