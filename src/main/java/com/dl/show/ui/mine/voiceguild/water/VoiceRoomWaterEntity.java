/*
 * Serializable record of one user's gold total in a voice room: an int user id, the gold sum kept
 * as text, and the user's name and image, all printed by toString.
 */
package com.dl.show.ui.mine.voiceguild.water;

import java.io.Serializable;

public class VoiceRoomWaterEntity implements Serializable {
    public int user_id;
    public String sumGold;
    public String user_name;
    public String user_image;

    @Override
    public String toString() {
        return "VoiceRoomWaterEntity{" +
                "user_id=" + user_id +
                ", sumGold='" + sumGold + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }

}
