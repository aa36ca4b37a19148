/*
 * Describes one song by title, singer and file path, with size as a long and duration as an int;
 * toString labels it Song.
 */
package com.dl.show.ui.voice.music;

import java.io.Serializable;

public class SongEntity implements Serializable {
    @Override
    public String toString() {
        return "Song{" +
                "song='" + song + '\'' +
                ", singer='" + singer + '\'' +
                ", size=" + size +
                ", duration=" + duration +
                ", path='" + path + '\'' +
                '}';
    }

    public String song;
    public String singer;
    public long size;
    public int duration;
    public String path;
}
