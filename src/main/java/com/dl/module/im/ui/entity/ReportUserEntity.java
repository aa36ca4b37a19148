/*
 * Serializable name and value string pair with a toString that quotes both fields.
 */
package com.dl.module.im.ui.entity;

import java.io.Serializable;

public class ReportUserEntity implements Serializable {

    public String name;
    public String value;

    @Override
    public String toString() {
        return "ReportUserEntity{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
