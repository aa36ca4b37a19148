/*
 * Serializable row of user id, name, image, score, rank, stage and tag, printed field by field by
 * toString.
 */
package com.dl.show.ui.voice.entity;

import java.io.Serializable;

public class GranDanChorInfoEntity implements Serializable {

    /**
     * An int here, while other entities in this package such as VoiceJoinUserEntity hold user ids
     * as Strings, so comparing across them needs a conversion.
     */
    public int user_id;
    public String user_name;
    public String image;
    /**
     * A String, not a number, so sorting or adding scores requires parsing first.
     */
    public String score;
    public int rank;
    public int stage;
    public String tag;

    @Override
    public String toString() {
        return "GranDanChorInfoEntity{" +
                "user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", score='" + score + '\'' +
                ", rank=" + rank +
                ", stage=" + stage +
                ", tag='" + tag + '\'' +
                '}';
    }
}
