/*
 * Serializable event carrying one GIF URL string; the no-argument constructor leaves it null until
 * the public field is assigned directly.
 */
package com.hn.common.glide;

import java.io.Serializable;

public class GifAnimationEndEvent implements Serializable {

    /**
     * gif 动画播放完结
     */
    public String gifUrl;

    public GifAnimationEndEvent(){

    }

    public GifAnimationEndEvent(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    @Override
    public String toString() {
        return "GifAnimationEndEvent{" +
                "gifUrl='" + gifUrl + '\'' +
                '}';
    }
}
