/*
 * Wraps a single GiftInfoModel as content, so printing the event shows every gift field through
 * GiftInfoModel's toString.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

// 自定义礼物抽奖房间礼物更新
public class IM33014Event implements Serializable {
    public String type;
    public GiftInfoModel content;

    @Override
    public String toString() {
        return "IM33014Event{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
