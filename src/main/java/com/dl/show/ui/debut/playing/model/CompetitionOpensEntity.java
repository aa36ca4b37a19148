/*
 * Carries a user's name and id. Set them field by field after the no-argument constructor, or
 * together through the two-argument one. toString prints both.
 */
package com.dl.show.ui.debut.playing.model;

import java.io.Serializable;

/**
 * @description 线下pk开启自己
 */
public class CompetitionOpensEntity implements Serializable {
    public String name; //用户昵称
    public String user_id; //用户ID
    public CompetitionOpensEntity(){
    }

    @Override
    public String toString() {
        return "CompetitionOpensEntity{" +
                "name='" + name + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    /**
     * The id comes first and the name second, the reverse of the field order. A swapped call still
     * compiles but stores each value in the other field.
     */
    public CompetitionOpensEntity(String user_id, String name){
        this.name = name;
        this.user_id = user_id;
    }
}
