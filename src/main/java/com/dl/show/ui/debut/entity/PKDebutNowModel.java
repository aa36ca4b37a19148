/*
 * Describes a current PK through two user ids, a PK name, a win count, a title, an int type, a
 * creation time string and an embedded OtherAnchorEntity.
 */
package com.dl.show.ui.debut.entity;

import java.io.Serializable;

public class PKDebutNowModel implements Serializable {

    public String from_user_id;
    public String to_user_id;
    public String pk_name;
    public int win_num;
    public String title;
    public int type;
    public String created_at;
    /**
     * When other_anchor is null, toString prints the word null instead of failing, because string
     * concatenation converts null references.
     */
    public OtherAnchorEntity other_anchor;

    @Override
    public String toString() {
        return "PKDebutNowModel{" +
                "from_user_id='" + from_user_id + '\'' +
                ", to_user_id='" + to_user_id + '\'' +
                ", pk_name='" + pk_name + '\'' +
                ", win_num=" + win_num +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", other_anchor=" + other_anchor +
                '}';
    }
}
