/*
 * Holds a typed message with an anchor_user and follow_num payload, plus a local isShow flag that
 * starts false.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 关注
 */

public class IM9001Event implements Serializable {
    public String type;

    public IM9001Model content;

    public boolean isShow = false;

    public static class IM9001Model implements Serializable {
        public String anchor_user;
        public String follow_num;
    }
}
