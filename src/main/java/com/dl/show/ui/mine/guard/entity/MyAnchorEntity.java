/*
 * Holds the user's guard record with an anchor: ids, a score, level values and icons, the expiry
 * as both text and a long, and the anchor's display name and image. Every field except
 * expired_time has an explicit initial value (0, 0.0 or ""). Unset values therefore print as 0 or
 * an empty string instead of null.
 */
package com.dl.show.ui.mine.guard.entity;

import java.io.Serializable;

public class MyAnchorEntity implements Serializable {
    public int id = 0;
    public int user_id = 0;
    public int user_anchor_id = 0;
    public int guard_id = 0;
    public int level_id = 0;
    /**
     * These Doubles are boxed but preset to 0.0, so they become null only if something assigns
     * null to them.
     */
    public Double score = 0.0;
    public String expired_at = "";
    public String created_at = "";
    public String updated_at = "";
    public String user_name = "";
    public String image = "";
    /**
     * level_score and level_next_score, and level_value and level_next_value, are stored side by
     * side; this class neither computes nor checks any relation between them.
     */
    public Double level_score = 0.0;
    public Double level_next_score = 0.0;
    /**
     * This is the only field with no initializer; as a long it still defaults to 0, and its unit
     * is not defined here.
     */
    public long expired_time;
    public int level_value = 0;
    public String level_icon = "";
    public String guard_icon = "";
    public int level_next_value = 0;


    @Override
    public String toString() {
        // toString quotes expired_time even though it is a long, e.g. expired_time='0', and prints
        // the fields in a different order from their declarations.
        return "MyAnchorEntity{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", user_anchor_id=" + user_anchor_id +
                ", guard_id=" + guard_id +
                ", level_id=" + level_id +
                ", score=" + score +
                ", expired_at='" + expired_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", expired_time='" + expired_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", image='" + image + '\'' +
                ", level_score=" + level_score +
                ", level_next_score=" + level_next_score +
                ", level_value=" + level_value +
                ", level_icon='" + level_icon + '\'' +
                ", guard_icon='" + guard_icon + '\'' +
                ", level_next_value=" + level_next_value +
                '}';
    }
}
