/*
 * Holds a user id and image pair, both Strings; it can be built empty or fully.
 */
package com.dl.show.ui.voice.crossroompk.battlebegins;

import java.io.Serializable;

public class MultiBallBattleBeginsEntity implements Serializable {

    public String user_id;
    public String image;

    public MultiBallBattleBeginsEntity() {
    }

    /**
     * Prints only `user_id`, so `image` never appears in the output.
     */
    @Override
    public String toString() {
        return "MultiBallBattleBeginsEntity{" +
                "user_id='" + user_id + '\'' +
                '}';
    }

    /**
     * Stores the arguments as given, with no null check.
     */
    public MultiBallBattleBeginsEntity(String user_id, String image) {
        this.user_id = user_id;
        this.image = image;
    }
}
