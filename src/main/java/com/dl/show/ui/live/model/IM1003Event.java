/*
 * Viewer count message; the count is held as a string, not a number, inside the content.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;

public class IM1003Event implements Serializable {
    public String type;
    public IM1003Model content;

    public static class IM1003Model implements Serializable {
        public String watchNum; // 观看人数
    }
}
