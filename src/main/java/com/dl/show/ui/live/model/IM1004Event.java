/*
 * Its content is a list of viewer avatar entries. Unlike IM10034Event it has no online count and
 * no toString overrides.
 */
package com.dl.show.ui.live.model;

import java.io.Serializable;
import java.util.ArrayList;

public class IM1004Event implements Serializable {
    public String type;
    public IM1004Model content;

    public static class IM1004Model implements Serializable {
        public ArrayList<IM1004ImageModel> list;
    }

    public static class IM1004ImageModel implements Serializable {
        public String image; // 用户头像图片地址
        public int is_secret; // 是否隐身观看   0：否，1：是
    }
}
