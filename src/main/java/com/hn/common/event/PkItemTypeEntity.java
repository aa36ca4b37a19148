/*
 * Serializable holder for one item name, set through the constructor or the public field; the
 * no-argument constructor leaves it null.
 */
package com.hn.common.event;

import java.io.Serializable;

public class PkItemTypeEntity implements Serializable {

    public String pkItemName;

    public PkItemTypeEntity(String pkItemName) {
        this.pkItemName = pkItemName;
    }

    public PkItemTypeEntity(){

    }

    @Override
    public String toString() {
        return "PkItemTypeEntity{" +
                "pkItemName='" + pkItemName + '\'' +
                '}';
    }
}
