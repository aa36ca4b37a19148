/*
 * Holds the current user's billboard entry. It has the same fields as a list row plus `is_list`,
 * but no user id.
 */
package com.dl.show.ui.voice.billboard.entity;

import java.io.Serializable;

public class VoiceCurrentInfoEntity implements Serializable {
    public String user_name;
    public int is_mysteryman;
    public String image;
    /**
     * An int flag that defaults to 0 and is not derived from `consume_score`.
     */
    public int is_list;
    public String wealth_icon;
    public double consume_score;

    /**
     * A double prints with a decimal point inside quotes, for example `consume_score='0.0'` when
     * it is unset.
     */
    @Override
    public String toString() {
        return "VoiceCurrentInfoEntity{" +
                "user_name='" + user_name + '\'' +
                ", is_mysteryman=" + is_mysteryman +
                ", image='" + image + '\'' +
                ", is_list=" + is_list +
                ", wealth_icon='" + wealth_icon + '\'' +
                ", consume_score='" + consume_score + '\'' +
                '}';
    }
}
