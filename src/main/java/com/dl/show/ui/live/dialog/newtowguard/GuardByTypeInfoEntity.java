/*
 * Serializable data holder for one guard type record: a numeric id and type, display text, icon
 * and image strings, a gold amount kept as a String, and two timestamp strings.
 */
package com.dl.show.ui.live.dialog.newtowguard;

import java.io.Serializable;

public class GuardByTypeInfoEntity implements Serializable {

    public int id;
    public String name;
    public String icon;
    public String image;
    public int type;
    public String gold;
    public String description;
    public String created_at;
    public String updated_at;

    /**
     * Prints all nine fields and quotes the String ones; a null field shows as null rather than
     * failing.
     */
    @Override
    public String toString() {
        return "GuardByTypeInfoEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", image='" + image + '\'' +
                ", type=" + type +
                ", gold='" + gold + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
