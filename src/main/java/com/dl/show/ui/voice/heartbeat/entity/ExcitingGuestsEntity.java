/*
 * Describes one guest: a num, an int user_id, a selected flag, and name and image strings.
 */
package com.dl.show.ui.voice.heartbeat.entity;

import java.io.Serializable;

public class ExcitingGuestsEntity implements Serializable {
    @Override
    public String toString() {
        return "ExcitingGuestsEntity{" +
                "num=" + num +
                ", user_id='" + user_id + '\'' +
                ", selected=" + selected +
                ", user_name='" + user_name + '\'' +
                ", user_image='" + user_image + '\'' +
                '}';
    }

    public int num;
    /**
     * user_id is an int here, unlike the string user_id in IMInfoListModel.
     */
    public int user_id;
    public boolean selected;
    public String user_name;
    public String user_image;
}
