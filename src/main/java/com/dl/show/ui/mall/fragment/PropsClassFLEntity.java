/*
 * Serializable item holding an id, a name, an integer type and a mutable select flag. It is
 * created either empty with defaults (0, null, 0, false) or fully through the four-argument
 * constructor.
 */
package com.dl.show.ui.mall.fragment;

import java.io.Serializable;

public class PropsClassFLEntity implements Serializable {
    public int id;
    public String name;
    public int type;
    /**
     * Public and writable, so toggling it changes the one instance everywhere it is referenced.
     */
    public boolean select;

    public PropsClassFLEntity() {
    }

    @Override
    public String toString() {
        return "PropsClassFLEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", select=" + select +
                '}';
    }

    public PropsClassFLEntity( int id, String name, int type, boolean select) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.select = select;
    }
}
