/*
 * Serializable event carrying an unread total as a plain int; the no-argument constructor leaves
 * it at zero, and toString prints it unquoted.
 */
package com.hn.common.event;

import java.io.Serializable;

/**
 * 未读消息总数
 */
public class TotalUnreadMegCount implements Serializable {

    public int totalCount;

    public TotalUnreadMegCount(){

    }

    public TotalUnreadMegCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "TotalUnreadMegCount{" +
                "totalCount=" + totalCount +
                '}';
    }
}
