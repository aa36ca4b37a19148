/*
 * Holds a typed message whose content carries a single url string.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

/**
 * 恢复直播推流
 */
public class IM9002Event implements Serializable {
    public String type;

    public IM9002Model content;

    public static class IM9002Model implements Serializable {
        public String url;
    }
}
