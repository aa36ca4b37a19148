/*
 * Holds one user row in a battle list: an id, a name, an image, a string score, a position and an
 * integer flag.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;

public class HallBattle31037ListEntity implements Serializable {
    public String user_id;

    public String user_name;

    public String image;

    public String score;

    public int position;

    public int is_mysteryman;


    /**
     * The empty constructor leaves position and is_mysteryman at 0 and every string null.
     */
    public HallBattle31037ListEntity() {
    }

    /**
     * The five-argument form sets every field except is_mysteryman, which stays 0 until assigned.
     */
    public HallBattle31037ListEntity(String user_id, String user_name, String image, String score, int position) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.image = image;
        this.score = score;
        this.position = position;
    }

    @Override
    public String toString() {
        return "HallBattle31037ListEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", score='" + score + '\'' +
                ", position=" + position +
                ", is_mysteryman=" + is_mysteryman +
                '}';
    }
}
