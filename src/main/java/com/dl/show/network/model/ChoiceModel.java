/*
 * One page of the featured feed, split into a banner group and an anchor group. The page counters
 * are boxed Integers, so they stay null when not provided.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.List;

public class ChoiceModel implements Serializable {

    public BannerGroupModel banner;
    public AnchorGroupModel anchor;

    /**
     * Boxed, so the counters can be null. Comparing them with == checks object identity, so
     * compare with equals or unbox after a null check.
     */
    public Integer pageNum;
    public Integer totalPage;

    public static class BannerGroupModel implements Serializable {
        public List<BannerModel> list;

        public static class BannerModel implements Serializable {
            public String banner;
            public String jumpUrl;
        }
    }

    public static class AnchorGroupModel implements Serializable {
        public List<AnchorModel> list;
    }
}
