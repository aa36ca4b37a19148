/*
 * One page of followed anchors with page counters, plus a separate list of random anchors that
 * carry only an image.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AttentionModel implements Serializable {
    public int pageNum;

    public int totalPage;

    public ArrayList<AnchorModel> list;

    public ArrayList<RandanchorModel> randanchor;

    public static class RandanchorModel implements Serializable{
        public String image;
    }
}
