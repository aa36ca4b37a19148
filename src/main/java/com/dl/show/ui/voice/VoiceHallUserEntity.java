/*
 * Holds one displayed user: an image given either as an int `imgPic` or a String `imgUrl`, with a
 * selector `imgType`, plus a name and a `userNum` String.
 */
package com.dl.show.ui.voice;

import java.io.Serializable;

public class VoiceHallUserEntity implements Serializable {
    public VoiceHallUserEntity() {
    }

    /**
     * Prints four fields and leaves out `imgType`, so two objects that differ only in `imgType`
     * print the same.
     */
    @Override
    public String toString() {
        return "VoiceHallUserEntity{" +
                "imgPic=" + imgPic +
                ", imgUrl='" + imgUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", userNum='" + userNum + '\'' +
                '}';
    }

    /**
     * Parameters are stored in the order given; `imgPic` and `imgType` are both int, so swapped
     * arguments still compile.
     */
    public VoiceHallUserEntity(int imgType, int imgPic, String imgUrl, String userName, String userNum) {
        this.imgType = imgType;
        this.imgPic = imgPic;
        this.imgUrl = imgUrl;
        this.userName = userName;
        this.userNum = userNum;
    }

    public int imgType;
    public int imgPic;
    public String imgUrl;
    public String userName;
    /**
     * A String rather than a number, so any formatting such as separators is kept as given.
     */
    public String userNum;
}
