/*
 * Holds one voice id, an integer score and a list of user rows for that id.
 */
package com.dl.show.ui.voice.entity.hallbattle;

import java.io.Serializable;
import java.util.ArrayList;

public class HallBattle31037InfoEntity implements Serializable {

    public String voice_id;

    /**
     * score is an int here but a String in each HallBattle31037ListEntity row.
     */
    public int score;

    public ArrayList<HallBattle31037ListEntity> list;

    @Override
    public String toString() {
        return "HallBattle31037InfoEntity{" +
                "voice_id='" + voice_id + '\'' +
                ", score='" + score + '\'' +
                ", list=" + list +
                '}';
    }
}
