/*
 * Server-wide gift scroll message whose content is a list of GiftInfoModel entries. The event and
 * its content both print through toString.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

// 全服礼物滚屏
public class IM5015Event implements Serializable {
    public String type;
    public IM5015Model content;

    @Override
    public String toString() {
        return "IM5015Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * A non-static inner class, so building it with plain Java needs an enclosing IM5015Event
     * instance.
     */
    public class IM5015Model implements Serializable {
        public ArrayList<GiftInfoModel> giftInfo;

        @Override
        public String toString() {
            return "IM5015Model{" +
                    "giftInfo=" + giftInfo +
                    '}';
        }
    }
}
