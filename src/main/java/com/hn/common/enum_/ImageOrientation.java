package com.hn.common.enum_;

/**
 * Shape of the image an image view shows, which picks its placeholder.
 */
public enum ImageOrientation {
    VERTICAL,
    HORIZONTAL
}
