package com.hn.common.easyPhotos.setting;

import com.hn.common.easyPhotos.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's configuration, set by CommonAlbumBuilder before the album opens and read by
 * CommonEasyPhotosActivity. Static, so one configuration exists at a time; clear() restores the
 * defaults.
 */
public class Setting {
    /** How many items may be picked. */
    public static int count = 1;
    /** Pictures and videos allowed in a mixed pick; -1 when not set. */
    public static int pictureCount = -1;
    public static int videoCount = -1;
    /** Where the camera saves its pictures; null for the album's own folder. */
    public static String path = null;
    public static String fileProviderAuthority = null;
    public static boolean showCamera = false;
    public static boolean onlyStartCamera = false;
    public static boolean showOriginal = false;
    public static boolean optionEnabled = true;
    public static boolean showGif = false;
    public static boolean showVideo = false;
    /** Media types to show ("gif", "video", ...); empty shows pictures only. */
    public static List<String> filterTypes = new ArrayList<>();
    public static ImageEngine imageEngine = null;

    public static void clear() {
        count = 1;
        pictureCount = -1;
        videoCount = -1;
        path = null;
        fileProviderAuthority = null;
        showCamera = false;
        onlyStartCamera = false;
        showOriginal = false;
        optionEnabled = true;
        showGif = false;
        showVideo = false;
        filterTypes = new ArrayList<>();
        imageEngine = null;
    }

    public static boolean hasFilterType(String type) {
        return filterTypes.contains(type);
    }

    /** True when the album is asked for videos and nothing else. */
    public static boolean isOnlyVideo() {
        return filterTypes.size() == 1 && "video".equals(filterTypes.get(0));
    }
}
