/*
 * Wraps a type tag and a payload holding a single avatar frame image address.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1002Event implements Serializable {
    public String type;
    public IM1002Model content;

    public static class IM1002Model implements Serializable {
        public String guardImage; // 头像框地址
    }
}
