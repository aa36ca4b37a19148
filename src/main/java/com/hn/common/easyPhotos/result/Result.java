package com.hn.common.easyPhotos.result;

import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;

import java.util.ArrayList;

/**
 * The items picked in the album so far; cleared whenever a new album is configured.
 */
public class Result {
    public static final ArrayList<CommonPhoto> photos = new ArrayList<>();

    public static void clear() {
        photos.clear();
    }
}
