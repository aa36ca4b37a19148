/*
 * Serializable wrapper around one int id; the no-argument constructor leaves it at 0.
 */
package com.dl.module.im.ui.web;

import java.io.Serializable;

public class MpReadSusEntity implements Serializable {

    public MpReadSusEntity() {
    }
    /**
     * Sets id directly; toString prints it unquoted.
     */
    public MpReadSusEntity(int id) {
        this.id = id;
    }

    public int id;

    @Override
    public String toString() {
        return "MpReadSusEntity{" +
                "id=" + id +
                '}';
    }
}
