/*
 * Holds a room's viewer avatars and a guard avatar, and flattens the viewers into a list of image
 * strings for display.
 */
package com.dl.show.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 直播间头像列表模型
 */

public class RoomTopHeadModel implements Serializable {

    public ArrayList<ImageModel> watch;
    public ImageModel guard;

    /**
     * Copies each watch entry's image in order, then pads with empty strings up to three items.
     * For example, one viewer gives [img, "", ""], a null or empty watch gives three empty
     * strings, and five viewers give five items with none removed. The guard avatar is never
     * added.
     */
    public ArrayList<String> getList () {
        ArrayList<String> list = new ArrayList<>();

        if (watch != null && watch.size() > 0) {
            for (int i = 0; i < watch.size(); i++) {
                list.add(watch.get(i).image);
            }
        }

        if (list.size() < 3) {
            int add = 3 - list.size();
            for (int i = 0; i < add; i ++) {
                list.add("");
            }
        }

        return list;
    }

    @Override
    public String toString() {
        return "RoomTopHeadModel{" +
                "guard=" + guard +
                ", watch=" + watch +
                '}';
    }

    public static class ImageModel implements Serializable {
        public String image;
        public int is_secret;

        @Override
        public String toString() {
            return "ImageModel{" +
                    "image='" + image + '\'' +
                    ", is_secret=" + is_secret +
                    '}';
        }

        public ImageModel(String image, int is_secret) {
            this.image = image;
            this.is_secret = is_secret;
        }

        public ImageModel() {
        }
    }
}
