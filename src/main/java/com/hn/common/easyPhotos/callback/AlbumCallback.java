package com.hn.common.easyPhotos.callback;

/**
 * A listener a screen may attach to an album it opened (CommonAlbumBuilder.setCallback); the
 * builder holds it weakly.
 */
public interface AlbumCallback {
}
